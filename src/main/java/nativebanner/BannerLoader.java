/*
 * Turns a load result into a filled banner. It takes the first returned item, checks that it is a
 * banner, fills a BannerView's views and binds the layout to the ad to report show and click
 * events. On success, onBannerLoaded is called once. It fires right away when there is no image
 * URL, or after the image load ends, whether that load succeeds or not. The close button detaches
 * the layout, reports the close, releases the ad and nulls every view field of the BannerView.
 */
package nativebanner;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.evtevel.ImageLoader;
import app.evtevel.download.AdCallbacks;
import app.evtevel.download.NativeAd;

public class BannerLoader implements AdCallbacks.AdLoadCallback {
    public final BannerView bannerView;
    public final BannerView.BannerCallback listener;

    public BannerLoader(BannerView bannerView, BannerView.BannerCallback listener) {
        this.bannerView = bannerView;
        this.listener = listener;
    }

    @Override
    public void loadSuccess(List<NativeAd> dataArray) {
        if (dataArray == null || dataArray.size() <= 0 || dataArray.get(0) == null) {
            listener.onBannerLoadFail("Banner return empty");
            return;
        }

        NativeAd nativeAd = dataArray.get(0);
        // The type must match banner exactly and is case-sensitive.
        if (nativeAd == null || !nativeAd.adType.equals("banner")) {
            listener.onBannerLoadFail("PlacementId is not banner type");
            return;
        }

        if (nativeAd.imageUrl != null) {
            new ImageLoader(bannerView.mContext).load(nativeAd.imageUrl,
                    new ImageLoader.ImageLoadCallback() {
                        @Override
                        public void onLoadSuccess(Bitmap bitmap) {
                            // A null bitmap hides the icon instead of failing, and the banner is
                            // still reported as loaded.
                            if (bitmap != null) {
                                bannerView.iconView.setImageBitmap(bitmap);
                                listener.onBannerLoaded(bannerView.bannerLayout);
                            } else {
                                bannerView.iconView.setVisibility(View.GONE);
                                listener.onBannerLoaded(bannerView.bannerLayout);
                            }
                        }

                        @Override
                        public void onLoadFail() {
                            // An image failure is treated like a null bitmap, so the banner loads
                            // without its icon.
                            bannerView.iconView.setVisibility(View.GONE);
                            listener.onBannerLoaded(bannerView.bannerLayout);
                        }
                    });
        } else {
            // With no image URL, onBannerLoaded fires before the logo, texts, close handler and
            // binding below are set up.
            listener.onBannerLoaded(bannerView.bannerLayout);
        }

        bannerView.logoView.setImageBitmap(nativeAd.logoBitmap);
        bannerView.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The layout is removed only if it is attached, so closing a banner that was never
                // added just reports the close and releases the ad.
                if (bannerView.bannerLayout != null && bannerView.bannerLayout.getParent() != null) {
                    ((ViewGroup)(bannerView.bannerLayout.getParent())).removeView(bannerView.bannerLayout);
                }

                listener.onBannerClose();

                // The ad is released after onBannerClose, and the view fields are then nulled,
                // leaving this BannerView with no views.
                nativeAd.release();
                bannerView.bannerLayout = null;
                bannerView.iconView = null;
                bannerView.titleView = null;
                bannerView.descView = null;
                bannerView.ctaView = null;
                bannerView.logoView = null;
                bannerView.closeView = null;
            }
        });

        // The call-to-action view is always hidden in this banner, and missing title or
        // description text becomes an empty string.
        bannerView.ctaView.setVisibility(View.GONE);
        bannerView.titleView.setText(nativeAd.title != null ? nativeAd.title : "");
        bannerView.descView.setText(nativeAd.description != null ? nativeAd.description : "");

        // The whole layout is bound, so its show and click events reach the banner callback.
        nativeAd.bindView(bannerView.bannerLayout, new AdCallbacks.ClickShowListener() {
            @Override
            public void onShow() {
                listener.onBannerShow();
            }

            @Override
            public void onClick() {
                listener.onBannerClicked();
            }
        });
    }

    @Override
    public void loadFailed(String error) {
        listener.onBannerLoadFail(error);
    }
}
