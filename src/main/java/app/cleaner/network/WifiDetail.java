package app.cleaner.network;

/**
 * The detail of a Wi-Fi network (what a Repository's loadDetail answers).
 */
public class WifiDetail {
}
