/*
 * Three award kinds: red packet, gift bag and gold.
 */
package app.lottery.redpacket.dialog;

public enum AwardType {
    REDPACKET,
    GIFTBAG,
    GOLD
}
