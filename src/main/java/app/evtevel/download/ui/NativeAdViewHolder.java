/*
 * Plain mutable holder for one plaque ad. NativeAdLoadCallback fills its view and ad fields, and
 * CloseClickListener cancels its dialog. The nested interfaces carry load results, and show, click
 * and close events, to the caller.
 */
package app.evtevel.download.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.evtevel.download.NativeAd;

public class NativeAdViewHolder {
    public RelativeLayout plaqueLayout;
    public Context context;
    public NativeAd nativeAd;
    public FrameLayout mediaContainer;
    public ImageView iconImage;
    public TextView titleText;
    public TextView descText;
    public ImageView bigImage;
    public ImageView logoImage;
    public ImageView closeButton;
    public int countDown;
    public Dialog dialog;
    public Bitmap bigBitmap;
    public String placementId;

    public interface AdEventListener {
        void onAdShow();
        void onAdClicked();
        void onAdClose();
    }

    public interface AdLoadListener{
        void onAdLoaded();
        void onAdLoadFail(String errorMsg);
    }

    public NativeAdViewHolder(Context context,String placementId) {
        this.context = context;
        this.placementId=placementId;
    }

    /**
     * Leaves context null; it must be assigned before a load inflates the layout.
     */
    public NativeAdViewHolder(){

    }
}
