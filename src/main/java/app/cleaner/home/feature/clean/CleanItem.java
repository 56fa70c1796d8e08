package app.cleaner.home.feature.clean;

import app.clean.scenes.model.CleanCard;

/**
 * A cleaner item whose card comes from createCleanInfo().
 */
public abstract class CleanItem extends com.scenes.ui.model.item.CleanItem {

    public abstract CleanCard createCleanInfo();

    @Override
    protected CleanCard newCard() {
        return createCleanInfo();
    }
}
