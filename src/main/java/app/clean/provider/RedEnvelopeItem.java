/*
 * Defines the red-envelope guide item, whose card leaves its completion texts empty and ends its
 * constructor arguments with null and 256. A click sends a wifi_action_money intent within the
 * app, then continues through the base class navigation and returns true.
 */
package app.clean.provider;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.clean.scenes.model.CleanCard;
import app.clean.scenes.guide.item.CleanItem;
import cn.zrandroidlc.yeuctssonar.jb.R;
import kotlin.jvm.internal.Intrinsics;

public final class RedEnvelopeItem extends CleanItem {

    @Override
    public CleanCard createItem() {
        CleanCard item = new CleanCard(29, "red_envelope", "领取清理红包", "你有大额红包待领取", "", "领取红包", "",
                "", null, 256);
        return item;
    }

    @Override
    public boolean onItemClick(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent("wifi_action_money");
        // LocalBroadcastManager reaches only receivers registered with it in this process, so
        // other apps never see this intent.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        CleanItem.navigate$default(this, (String) null, 1, (Object) null);
        return true;
    }

    @Override
    public int getIconRes() {
        return R.drawable.scenes_icon_guide_red_envelope;
    }
}
