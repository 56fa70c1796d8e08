package app.clean.scenes.guide.item;

import app.clean.scenes.model.CleanCard;

/**
 * A cleaner item whose card comes from createItem().
 */
public abstract class CleanItem extends com.scenes.ui.model.item.CleanItem {

    public abstract CleanCard createItem();

    @Override
    protected CleanCard newCard() {
        return createItem();
    }
}
