/*
 * Turns a loaded ad list into a filled plaque view stored on a NativeAdViewHolder. loadSuccess
 * takes only the first ad and rejects any whose adType is not plaque. It then inflates the layout,
 * binds the holder's view fields, and starts image loads for the icon and the big picture. Success
 * reaches the AdLoadListener only from the big-picture callback with a non-null bitmap, while each
 * rejection or load error goes to onAdLoadFail. The holder's context must be set beforehand, since
 * inflation and both image loaders use it.
 */
package app.evtevel.download.ui;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.libAD.Evtevel.R;

import java.util.List;

import app.evtevel.ImageLoader;
import app.evtevel.download.AdCallbacks;
import app.evtevel.download.NativeAd;

public class NativeAdLoadCallback implements AdCallbacks.LoadCallback {
    public final NativeAdViewHolder adView;
    public final NativeAdViewHolder.AdLoadListener listener;

    public NativeAdLoadCallback(NativeAdViewHolder adView, NativeAdViewHolder.AdLoadListener listener){
        this.adView=adView;
        this.listener=listener;
    }

    @Override
    public void loadSuccess(List<NativeAd> adList) {
        // A null or empty list, or a null first element, is rejected before anything is stored.
        if (adList==null||adList.size()==0||adList.get(0)==null){
            listener.onAdLoadFail("Interstitial return empty");
            return;
        }
        // The ad is stored before the type check, so a rejected non-plaque ad stays on the holder.
        adView.nativeAd =adList.get(0);
        if (!adView.nativeAd.adType.equals("plaque")){
            listener.onAdLoadFail("PlacementId is not plaque type");
            return;
        }
        // Inflated with no parent view, so the root's layout params are not applied until it is
        // attached somewhere.
        adView.plaqueLayout = (RelativeLayout) LayoutInflater.from(adView.context).inflate(R.layout.evtevel_native_plaque_layout,null);

        RelativeLayout plaqueContainer = (RelativeLayout) adView.plaqueLayout.findViewById(com.qq.e.R.id.rl_plaque_container);
        LinearLayout linearHead = (LinearLayout) adView.plaqueLayout.findViewById(com.qq.e.R.id.plaque_linear_head);
        adView.iconImage = (ImageView) adView.plaqueLayout.findViewById(com.qq.e.R.id.img_icon);
        adView.titleText = (TextView) adView.plaqueLayout.findViewById(com.qq.e.R.id.tv_tittle);
        adView.descText = (TextView) adView.plaqueLayout.findViewById(com.qq.e.R.id.tv_desc);
        adView.mediaContainer = (FrameLayout) adView.plaqueLayout.findViewById(com.qq.e.R.id.media_container);
        adView.bigImage = (ImageView) adView.plaqueLayout.findViewById(com.qq.e.R.id.img_big);
        adView.logoImage = (ImageView) adView.plaqueLayout.findViewById(com.qq.e.R.id.img_logo);
        adView.closeButton = (ImageView) adView.plaqueLayout.findViewById(com.qq.e.R.id.img_close);
        // The icon is optional: a missing url or failed load hides it, while a successful load
        // with a null bitmap leaves the view as inflated.
        if (adView.nativeAd.iconUrl!=null){
            ImageLoader iconLoader =new ImageLoader(adView.context);
            iconLoader.load(adView.nativeAd.iconUrl, new ImageLoader.ImageLoadCallback() {
                @Override
                public void onLoadSuccess(Bitmap bitmap) {
                    if (bitmap!=null){
                        adView.iconImage.setImageBitmap(bitmap);
                    }
                }

                @Override
                public void onLoadFail() {
                    adView.iconImage.setVisibility(View.GONE);
                }
            });
        }else {
            adView.iconImage.setVisibility(View.GONE);
        }

        // The big picture is required; without a first url the load is reported failed, yet the
        // title, description, logo and media binding below still runs.
        List<String> imageList=adView.nativeAd.urls;
        if (imageList==null||imageList.size()<=0||adView.nativeAd.urls.get(0)==null){
            listener.onAdLoadFail("Picture url is null");
        }else {
            ImageLoader bigImageLoader =new ImageLoader(adView.context);
            bigImageLoader.load(adView.nativeAd.urls.get(0), new ImageLoader.ImageLoadCallback() {
                @Override
                public void onLoadSuccess(Bitmap bitmap) {
                    // onAdLoaded fires only here, after the picture is set and bigBitmap saved; a
                    // null bitmap counts as a failure.
                    if (bitmap!=null){
                        adView.bigImage.setImageBitmap(bitmap);
                        adView.bigBitmap=bitmap;
                        listener.onAdLoaded();
                    }else {
                        listener.onAdLoadFail("Get picture failed");
                    }
                }

                @Override
                public void onLoadFail() {
                    listener.onAdLoadFail("Get picture failed");
                }
            });
        }

        // An empty or null title or description hides its view instead of showing blank text.
        if (!TextUtils.isEmpty(adView.nativeAd.title)){
            adView.titleText.setText(adView.nativeAd.title);
        }else {
            adView.titleText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(adView.nativeAd.description)){
            adView.descText.setText(adView.nativeAd.description);
        }else {
            adView.descText.setVisibility(View.GONE);
        }

        adView.logoImage.setImageBitmap(adView.nativeAd.logoBitmap);

        // An ad-supplied media view, when present, is added into the media container.
        if (adView.nativeAd.mediaView!=null){
            adView.mediaContainer.addView(adView.nativeAd.mediaView);
        }
    }

    @Override
    public void loadFailed(String errorMsg) {
        listener.onAdLoadFail(errorMsg);
    }
}
