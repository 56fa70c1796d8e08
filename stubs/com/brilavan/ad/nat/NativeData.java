/*
 * Stand-in for the brilavan ad SDK (not served): the content of a loaded native ad.
 */
package com.brilavan.ad.nat;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brilavan.ad.common.ADParam;

import java.util.ArrayList;
import java.util.List;

public class NativeData {
    public ADParam mADParam;
    public String mIconUrl;
    public Bitmap mLogoBitmap;
    /** "SignleImg", "GroupImgs" or "video". */
    public String renderType;
    public List<String> mImageList = new ArrayList<>();
    public MediaListener mMediaListener;
    public DownloadListener mDownloadListener;
    public RegisterListener mRegisterListener;

    /** The title. */
    public String o0OoOoO0() {
        return null;
    }

    /** The description. */
    public String O00Oo0O() {
        return null;
    }

    /** The button text. */
    public String o0000oo() {
        return null;
    }

    /** The media (video) view. */
    public View ooOOOO() {
        return null;
    }

    /** Registers the ad's views for clicks and impressions. */
    public void o0ooooo(ViewGroup parent, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        if (mRegisterListener != null) {
            mRegisterListener.registerAd(parent, clickViews, layoutParams);
        }
    }

    public interface MediaListener {
        void onVideoAdStartPlay();

        void onVideoAdComplete();

        void onVideoError(int code, String msg);
    }

    public interface DownloadListener {
        void appInstalled();

        void downloadActive(int progress);

        void downloadFailed(int code, String msg);

        void downloadFinished();
    }

    public interface RegisterListener {
        void registerAd(ViewGroup parent, List<View> clickViews, FrameLayout.LayoutParams layoutParams);
    }
}
