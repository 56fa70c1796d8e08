package com.scenes.item.guide;

import com.scenes.guide.model.ui.GuideUiBean;

/**
 * The header row of a result page's guide list: the page's title and the guide's text.
 */
public class GuideHeaderItem {
    public final String title;
    public final GuideUiBean uiBean;

    public GuideHeaderItem(String title, GuideUiBean uiBean) {
        this.title = title;
        this.uiBean = uiBean;
    }

    /** The Kotlin default-argument form; the third argument (defaulted by bit 2) is unused. */
    public GuideHeaderItem(String title, GuideUiBean uiBean, Object extra, int defaults) {
        this(title, uiBean);
    }
}
