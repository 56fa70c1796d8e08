/*
 * Two outcomes, success or failure, with no other data attached.
 */
package app.ad.manager;

public enum ResultCode {
    SUCCESS,
    FAIL
}
