/*
 * Inflates the banner layout once at construction and keeps its child views in public fields for
 * BannerLoader to fill and later clear. The layout is inflated with no parent, so it stays
 * unattached until the caller adds the view passed to onBannerLoaded. BannerCallback carries the
 * load, failure, show, click and close events.
 */
package nativebanner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qq.e.R;

public class BannerView {
    public Context mContext;
    public String mPlacementId;
    public FrameLayout bannerLayout;
    public ImageView iconView;
    public TextView titleView;
    public TextView descView;
    public TextView ctaView;
    public ImageView logoView;
    public ImageView closeView;

    public BannerView(Context context, String placementId) {
        this.mContext = context;
        this.mPlacementId = placementId;
        // The cast requires the inflated layout's root to be a FrameLayout. The child views are
        // then looked up by id inside it.
        this.bannerLayout = (FrameLayout) LayoutInflater.from(context)
                .inflate(com.libAD.Evtevel.R.layout.evtevel_native_banner_layout, null);
        this.iconView = bannerLayout.findViewById(R.id.img_icon);
        this.titleView = bannerLayout.findViewById(R.id.tv_tittle);
        this.descView = bannerLayout.findViewById(R.id.tv_desc);
        this.ctaView = bannerLayout.findViewById(R.id.tv_btn);
        this.logoView = bannerLayout.findViewById(R.id.img_logo);
        this.closeView = bannerLayout.findViewById(R.id.img_close);
    }

    public interface BannerCallback {
        void onBannerLoaded(View view);
        void onBannerLoadFail(String error);
        void onBannerShow();
        void onBannerClicked();
        void onBannerClose();
    }
}
