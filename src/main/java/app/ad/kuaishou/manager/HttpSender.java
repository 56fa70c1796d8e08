package app.ad.kuaishou.manager;

/**
 * The sender that owns the ad reports' POST tasks (PostRequestTask).
 */
public class HttpSender {
}
