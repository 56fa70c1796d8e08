package ad.manager.status.model;

/**
 * What an ad reports to its caller, in the order of the ad state machine (callers switch on the
 * ordinals: 3 shown, 4 clicked, 6 closed, 7 failed).
 */
public enum AdEvent {
    NORMAL,
    LOAD_SUCCESS,
    LOAD_END,
    SHOW_SUCCESS,
    CLICK,
    REWARD,
    CLOSE,
    ERROR
}
