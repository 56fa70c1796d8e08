package com.feature.unlock.popup.style.factory.params;

import com.feature.unlock.core.flow.model.PopupModel;

/**
 * What an unlock popup is made from: its model, and whether it may be closed.
 */
public final class PopupParams {
    public final CloseFlag closeFlag;
    private final PopupModel model;

    public PopupParams(PopupModel model, boolean close) {
        this.model = model;
        this.closeFlag = new CloseFlag(close);
    }

    public PopupModel getModel() {
        return model;
    }

    public static final class CloseFlag {
        private final boolean close;

        public CloseFlag(boolean close) {
            this.close = close;
        }

        public boolean isClose() {
            return close;
        }
    }
}
