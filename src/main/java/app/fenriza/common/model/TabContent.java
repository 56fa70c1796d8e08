package app.fenriza.common.model;

import java.util.List;

import app.camera.result.model.ChangeBgCard;

/**
 * The content of a magic-camera home tab: its change-background template cards.
 */
public final class TabContent {
    public final List<ChangeBgCard> cards;

    public TabContent(List<ChangeBgCard> cards) {
        this.cards = cards;
    }
}
