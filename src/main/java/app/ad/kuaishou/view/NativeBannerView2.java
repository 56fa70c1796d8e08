/*
 * Renders one native ad as a banner. The constructor inflates a fixed layout and caches its child
 * views. bind sizes that layout from the ad's subStyle, fills in title, description, media and
 * button, starts a pulsing button animation and adds the banner to an ADContainer. close removes
 * the banner and reports through the ad's param, but only after bind has set nativeAd.
 * BannerImageListener writes into largeImage when an icon load succeeds.
 */
package app.ad.kuaishou.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.e.R;
import com.brilavan.ad.common.ADContainer;
import com.brilavan.ad.nat.NativeAdData;
import com.brilavan.core.common.img.PictureLoader;

import java.util.ArrayList;

import app.core.common.base.utils.AppUtil;

public class NativeBannerView2 extends FrameLayout {

    public TextView tittle, desc, button;
    public ImageView logoImage,closeImg, largeImage;
    public NativeAdData nativeAd;
    public FrameLayout minVideo;
    public RelativeLayout bigLayout,rootLayout;
    /**
     * Kept so that a repeat bind or a close can cancel the running pulse instead of stacking
     * another infinite animation on the button.
     */
    private AnimatorSet pulseAnim;
    public NativeBannerView2(Context context) {
        super(context, null);
        // With attachToRoot true, the inflated layout is added under this FrameLayout, so the
        // findViewById calls below search it.
        LayoutInflater.from(context).inflate(R.layout.mix_native_all_banner, this, true);

        tittle=(TextView)this.findViewById(R.id.mix_tv_tittle);
        desc=(TextView)this.findViewById(R.id.mix_tv_desc);
        button=(TextView)this.findViewById(R.id.mix_tv_btn);
        logoImage=(ImageView)this.findViewById(R.id.mix_img_logo);
        closeImg=(ImageView)this.findViewById(R.id.mix_img_close);
        largeImage=(ImageView)this.findViewById(R.id.mix_img_big);
        minVideo=(FrameLayout)this.findViewById(R.id.mix_min_video);
        bigLayout=(RelativeLayout)this.findViewById(R.id.mix_big_layout);
        rootLayout=(RelativeLayout)this.findViewById(R.id.mix_native_root);

    }

    /**
     * 绑定数据
     *
     * @param ad 广告素材
     */
    public void bind(NativeAdData ad, ADContainer view) {
        Log.e("MixNativeBanner", "bitmap:" + ad.bigBitmap + ",media:" + ad.mediaView);

        // subStyle picks the banner size. A result of -1 is treated as style 0, and any value
        // outside 0 to 4 takes the default branch, which matches style 0.
        int style = ad.mADParam.oOoOo0O0("subStyle");
        if (style == -1)
            style = 0;

        //宽高单位直接为dp
        LinearLayout.LayoutParams t2;
        // Each style sets four things: root height in dp (0: 50, 1: 80, 2: 100, 3: 120, 4: 150),
        // bigLayout weight (1, 1.5, 1.6, 2, 2.1), button text size in sp (14, 16, 16, 18, 20), and
        // a top margin shared by title and description (6, 14, 16, 20, 22) with a 2dp left margin.
        // Example: subStyle 2 gives a 100dp-tall banner whose title and description both sit 16dp
        // from the top.
        switch (style) {
            case 0:
                // Width -1 is MATCH_PARENT, so the banner spans its parent and only the height
                // varies by style.
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, AppUtil.dp2px(getContext(), 50)));
                // With zero width and a weight, bigLayout's width comes from its weight share of
                // the space in its LinearLayout parent. Height -1 matches that parent, and a
                // larger weight widens the image area.
                bigLayout.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 1f));
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                t2 =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                t2.topMargin = AppUtil.dp2px(getContext(), 6);
                t2.leftMargin = AppUtil.dp2px(getContext(), 2);

                tittle.setLayoutParams(t2);
                LinearLayout.LayoutParams f2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                f2.leftMargin =  AppUtil.dp2px(getContext(), 2);
                f2.topMargin = AppUtil.dp2px(getContext(), 6);
                break;
            case 1:
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, AppUtil.dp2px(getContext(), 80)));
                bigLayout.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 1.5f));
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                f2 =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                f2.topMargin = AppUtil.dp2px(getContext(), 14);
                f2.leftMargin = AppUtil.dp2px(getContext(), 2);

                tittle.setLayoutParams(f2);
                t2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                t2.leftMargin =  AppUtil.dp2px(getContext(), 2);
                t2.topMargin = AppUtil.dp2px(getContext(), 14);
                break;
            case 2:
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, AppUtil.dp2px(getContext(), 100)));
                bigLayout.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 1.6f));
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                f2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                f2.topMargin = AppUtil.dp2px(getContext(), 16);
                f2.leftMargin = AppUtil.dp2px(getContext(), 2);

                tittle.setLayoutParams(f2);
                t2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                t2.topMargin = AppUtil.dp2px(getContext(), 16);
                t2.leftMargin = AppUtil.dp2px(getContext(), 2);
                break;
            case 3:
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, AppUtil.dp2px(getContext(), 120)));
                bigLayout.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 2f));
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                f2 =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                f2.topMargin = AppUtil.dp2px(getContext(), 20);
                f2.leftMargin = AppUtil.dp2px(getContext(), 2);

                tittle.setLayoutParams(f2);
                t2 =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                t2.topMargin = AppUtil.dp2px(getContext(), 20);
                t2.leftMargin = AppUtil.dp2px(getContext(), 2);
                break;
            case 4:
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, AppUtil.dp2px(getContext(), 150)));
                bigLayout.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 2.1f));
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                f2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                f2.topMargin = AppUtil.dp2px(getContext(), 22);
                f2.leftMargin = AppUtil.dp2px(getContext(), 2);

                tittle.setLayoutParams(f2);
                t2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                t2.topMargin = AppUtil.dp2px(getContext(), 22);
                t2.leftMargin = AppUtil.dp2px(getContext(), 2);
                break;
            default:
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, AppUtil.dp2px(getContext(), 50)));
                bigLayout.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 1f));
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                f2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                f2.topMargin = AppUtil.dp2px(getContext(), 6);
                f2.leftMargin = AppUtil.dp2px(getContext(), 2);

                tittle.setLayoutParams(f2);
                t2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                t2.leftMargin =  AppUtil.dp2px(getContext(), 2);
                t2.topMargin = AppUtil.dp2px(getContext(), 6);
                break;
        }

        // Every branch assigns t2, so desc always gets the style's margins; in style 0 it is the
        // same params object the title already holds.
        desc.setLayoutParams(t2);
        // Stored so close can reach this ad's param; it replaces whatever ad an earlier bind held.
        this.nativeAd = ad;
        String tit = ad.mTitle;
        // A null title or description hides its view, so stale text from an earlier bind is not
        // left showing; an empty string is still shown.
        if (tit != null) {
            this.tittle.setText(tit);
            this.tittle.setVisibility(View.VISIBLE);
        } else {
            this.tittle.setVisibility(View.GONE);
        }

        String content = ad.mDesc;
        if (content != null) {
            desc.setText(content);
            this.desc.setVisibility(View.VISIBLE);
        } else {
            this.desc.setVisibility(View.GONE);
        }
        // A media view takes priority over a big bitmap, and the icon URL is loaded only when both
        // are missing. Example: an ad with both a media view and a bitmap shows only the media
        // view.
        if(ad.mediaView!=null){
            // Clearing first keeps a rebind from stacking media views. It also detaches this same
            // mediaView if an earlier bind added it here, since addView throws for a child that
            // already has a parent.
            minVideo.removeAllViews();
            FrameLayout.LayoutParams wlp=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
            minVideo.addView(ad.mediaView,wlp);
            largeImage.setVisibility(GONE);
            minVideo.setVisibility(VISIBLE);
        }
        else if(ad.bigBitmap!=null){
            largeImage.setImageBitmap(ad.bigBitmap);
            minVideo.setVisibility(GONE);
            largeImage.setVisibility(View.VISIBLE);
        }
        else{
            // Both slots stay hidden unless BannerImageListener later receives the icon; a failed
            // or absent icon leaves largeImage hidden.
            largeImage.setVisibility(View.GONE);
            minVideo.setVisibility(View.GONE);
            if(ad.mIconUrl!=null){
                PictureLoader.o0000oo().O00Oo0O(getContext(),ad.mIconUrl,new BannerImageListener(this));
            }
            else{
                largeImage.setVisibility(GONE);
            }
        }
        if (ad.mLogoBitmap != null) {
            this.logoImage.setImageBitmap(ad.mLogoBitmap);
        }
        this.button.setVisibility(View.VISIBLE);
        this.button.setText(ad.mButtonText);

        // The button and the whole banner are passed together to o0ooooo, along with this view's
        // current layout params. Those params are null if none have been set on the banner yet.
        ArrayList<View> acts = new ArrayList<>();
        acts.add(button);
        acts.add(this);

        ad.o0ooooo(NativeBannerView2.this, acts, (FrameLayout.LayoutParams) NativeBannerView2.this.getLayoutParams());

        // The button pulses from full scale to 80% and back once a second. Both animators repeat
        // forever until the next bind or close cancels them.
        if (pulseAnim != null) {
            pulseAnim.cancel();
        }
        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator animY = null, animX = null;
        animX = ObjectAnimator.ofFloat(button, "scaleX", 1.0f, 0.8f, 1.0f);
        animY = ObjectAnimator.ofFloat(button, "scaleY", 1.0f, 0.8f, 1.0f);
        animX.setRepeatCount(ValueAnimator.INFINITE);
        animY.setRepeatCount(ValueAnimator.INFINITE);


        // setDuration on the set applies 1000 ms to each child, and play(animX).with(animY) starts
        // them together so both axes stay in step.
        animSet.setDuration(1000);
        animSet.play(animX).with(animY);
        animSet.start();
        pulseAnim = animSet;

        // A fresh listener replaces the previous one, so repeated binds leave a single close
        // handler that calls close.
        closeImg.setOnClickListener(null);
        closeImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    NativeBannerView2.this.close();
                }
            });
        // Added to the container under the "banner" tag only after layout, content and listeners
        // are set up, and before ooOOooO is reported.
        view.addADView(this,"banner");

        ad.mADParam.ooOOooO();

    }

    /**
     * Cancels the pulse in every case, while the detach and oO000 run only once an ad has been
     * bound. The null parent check covers a view that is already detached, and oO000 is still
     * called in that case.
     */
    public void close() {
        if (pulseAnim != null) {
            pulseAnim.cancel();
        }
        if (nativeAd != null) {
            ViewGroup parent=(ViewGroup)getParent();
            if(parent!=null)
            {
                parent.removeView(NativeBannerView2.this);
            }
            nativeAd.mADParam.oO000();
        }
    }
}
