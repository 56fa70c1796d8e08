package ad.manager.status.model;

/**
 * The public status of an ad, as the ad layer reports it to the app. Callers switch on the
 * ordinals (3 shown, 4 clicked, 5 rewarded, 6 closed, 7 failed), so the order is fixed.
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
