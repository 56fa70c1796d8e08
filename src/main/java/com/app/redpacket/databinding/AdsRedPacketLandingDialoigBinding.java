/*
 * Binds the red-packet landing dialog layout. A static table gives each of four view ids a slot
 * index, the constructor collects the views into those slots and keeps them as typed fields, and
 * inflate creates the binding through DataBindingUtil.
 */
package com.app.redpacket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.camera.ui.dialog.databinding.LayoutBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of layout/ads_red_packet_landing_dialoig.xml.
 */
public class AdsRedPacketLandingDialoigBinding extends LayoutBinding {
    /**
     * Maps each view id to its slot in the bindings array; every index must stay below the count
     * passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.redPacketLandingClose, 1);
        sViewsWithIds.put(R.id.redPacketLandingAwardTitle, 2);
        sViewsWithIds.put(R.id.redPacketLandingOpen, 3);
        sViewsWithIds.put(R.id.redPacketLandingAd, 4);
    }

    public final TextView redPacketLandingClose;
    public final TextView redPacketLandingAwardTitle;
    public final Button redPacketLandingOpen;
    public final FrameLayout redPacketLandingAd;

    public AdsRedPacketLandingDialoigBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Five slots cover indices 0 to 4, so a new view needs both an id entry in the table and a
        // larger count here.
        Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.redPacketLandingClose = (TextView) bindings[1];
        this.redPacketLandingAwardTitle = (TextView) bindings[2];
        this.redPacketLandingOpen = (Button) bindings[3];
        this.redPacketLandingAd = (FrameLayout) bindings[4];
        // Tagging the root with this binding lets data binding return it again for the same view.
        root.setTag(R.id.dataBinding, this);
    }

    /**
     * The generic inflate returns whatever binding the mapper gives for this layout; the return
     * type here only casts it.
     */
    public static AdsRedPacketLandingDialoigBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ads_red_packet_landing_dialoig, root, attachToRoot);
    }
}
