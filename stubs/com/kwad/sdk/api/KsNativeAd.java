/*
 * Stand-in for the Kuaishou ad SDK (not served): a native (feed) ad, a video one whose video view is
 * the placeholder. Registered views report a click on tap and the impression once shown.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

/**
 * Ad data here is fixed text, null URLs and empty images rather than a served ad's, and the video
 * view is a placeholder that reports play start on each attach but, unlike the SDK's player, never
 * completion or an error.
 */
public class KsNativeAd {
    public static final int MATERIAL_VIDEO = 1;
    private KsAppDownloadListener downloadListener;
    private VideoPlayListener videoPlayListener;

    /**
     * A solid block in the placeholder colour, not the SDK's logo.
     */
    public Bitmap getSdkLogo() {
        Bitmap logo = Bitmap.createBitmap(24, 12, Bitmap.Config.ARGB_8888);
        logo.eraseColor(PlaceholderAd.COLOR);
        return logo;
    }

    public String getAppName() {
        return "Ad";
    }

    public String getAdDescription() {
        return "native video ad";
    }

    public String getAppIconUrl() {
        return null;
    }

    public String getActionDescription() {
        return null;
    }

    /** 2: opens a landing page. */
    public int getInteractionType() {
        return 2;
    }

    public int getMaterialType() {
        return MATERIAL_VIDEO;
    }

    public List<KsImage> getImageList() {
        return Collections.emptyList();
    }

    public KsImage getVideoCoverImage() {
        return new KsImage("");
    }

    public View getVideoView(Context context, KsAdVideoPlayConfig config) {
        View view = PlaceholderAd.view(context, "native video");
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (videoPlayListener != null) {
                    videoPlayListener.onVideoPlayStart();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    public void setDownloadListener(KsAppDownloadListener listener) {
        downloadListener = listener;
    }

    public void setVideoPlayListener(VideoPlayListener listener) {
        videoPlayListener = listener;
    }

    public void registerViewForInteraction(ViewGroup parent, List<View> clickViews, AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        if (parent.isAttachedToWindow()) {
            listener.onAdShow(this);
        } else {
            parent.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    listener.onAdShow(KsNativeAd.this);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    public interface VideoPlayListener {
        void onVideoPlayStart();

        void onVideoPlayComplete();

        void onVideoPlayError(int code, int extra);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);
    }
}
