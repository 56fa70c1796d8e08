/*
 * Maps a guide object to the header text and tap action of a result page, choosing by the object's
 * runtime type.
 */
package com.scenes.guide;

import com.scenes.guide.model.ui.GuideUiBean;
import com.scenes.guide.model.ui.type.BackGuide;
import com.scenes.guide.model.ui.type.SingleGuide;

/**
 * The header text of a result page's guide.
 */
public final class GuideUiMapper {
    private GuideUiMapper() {
    }

    public static GuideUiBean toUiBean(Object guide) {
        if (guide instanceof BackGuide) {
            // A BackGuide is the only kind that carries a tap action, its onBack listener.
            return new GuideUiBean("手机已是最佳状态，点击返回", ((BackGuide) guide).onBack);
        }
        if (guide instanceof SingleGuide) {
            return new GuideUiBean("还有一项可以优化", null);
        }
        // Any other object, null included, gets the several-items text.
        return new GuideUiBean("还有以下项目可以优化", null);
    }
}
