/*
 * Handles a close click on a NativeMsgView. The view is detached first, and then its o0oo0Oo close
 * listener, if one is set, gets closeClicked; with no listener, the click only detaches the view.
 */
package app.ad.kuaishou.view;

import android.view.View;

import com.brilavan.ad.nat.NativeMsgView;

import app.core.common.base.utils.AppUtil;

public class CloseClickHandler implements View.OnClickListener {
    public final NativeMsgView msgView;

    public CloseClickHandler(NativeMsgView msgView) {
        this.msgView = msgView;
    }

    @Override
    public void onClick(View v) {
        AppUtil.removeFromParent(msgView);
        NativeMsgView.CloseClickListener closeClickListener = msgView.o0oo0Oo;
        if (null != closeClickListener) {
            closeClickListener.closeClicked();
        }
    }
}
