package app.clean.feature.item.base;

import app.clean.scenes.model.CleanCard;

/**
 * A cleaner item whose card comes from createCard().
 */
public abstract class CleanItem extends com.scenes.ui.model.item.CleanItem {

    public abstract CleanCard createCard();

    @Override
    protected CleanCard newCard() {
        return createCard();
    }
}
