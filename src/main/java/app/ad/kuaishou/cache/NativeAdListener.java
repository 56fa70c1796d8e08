/*
 * Turns the first native ad of a load result into a NativeAdData for one ADParam request. The ad's
 * material type decides how it is filled: as a video view, as one image, or as a group of image
 * URLs. Any shortfall reports a failure through oOoOOO0 and returns before anything is cached. On
 * success the data is put in the shared AdCache's nativeAds and given a RegisterListener that
 * binds the SDK's click and show handling to the host's views. It is then passed on through O0O0.
 * SDK download and video events are forwarded to whichever listeners are set on the NativeAdData.
 */
package app.ad.kuaishou.cache;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.ad.manager.AdManager;

import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsAppDownloadListener;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.nat.NativeAdData;
import com.brilavan.ad.nat.NativeData;

import java.util.ArrayList;
import java.util.List;

public class NativeAdListener implements KsLoadManager.NativeAdListener{
    public final AdCache cache;

    public final ADParam adParam;

    public NativeAdListener(AdCache cache, ADParam adParam) {
        this.cache = cache;
        this.adParam = adParam;
    }

    public void onError(int code, String msg) {
        Log.e(this.cache.logTag, "Msg load fail,errorCode=" + code + "errorMsg=" + msg);
        this.adParam.oOoOOO0(code + "", msg);
    }

    public void onNativeAdLoad(List<KsNativeAd> list) {
        // LOADDATA is passed before the list is checked, so even an empty or null result records
        // it.
        this.adParam.oo0o0o0o( ADParam.o0000oo.LOADDATA);
        // The first element must also be non-null, since every later step reads from it; only that
        // element is used.
        if (null != list && list.size() > 0 && null != list.get(0)) {
            Log.e(this.cache.logTag, "Msg load data loaded");
            final KsNativeAd ksNativeAd = list.get(0);
            final NativeAdData nativeAdData = new NativeAdData(AdManager.getInstance().application,  this.adParam);
            nativeAdData.mLogoBitmap = ksNativeAd.getSdkLogo();
            nativeAdData.mTitle = ksNativeAd.getAppName();
            nativeAdData.mDesc = ksNativeAd.getAdDescription();
            nativeAdData.mIconUrl = ksNativeAd.getAppIconUrl();
            nativeAdData.mButtonText = null != ksNativeAd.getActionDescription() ? ksNativeAd.getActionDescription() : "立即下载";
            // The final button text depends only on the interaction type: 2 gets one fixed label,
            // any other value gets the other.
            if (ksNativeAd.getInteractionType() == 2) {
                nativeAdData.mButtonText = "立即查看";
            } else {
                nativeAdData.mButtonText = "立即下载";
            }

            // Each callback checks mDownloadListener for null, since nothing here sets one; idle
            // and started events are not forwarded.
            KsAppDownloadListener ksAppDownloadListener = new KsAppDownloadListener() {
                public void onDownloadFailed() {
                    if (null != nativeAdData.mDownloadListener) {
                        // The SDK callback carries no failure detail, so a fixed -1 code and an
                        // empty message are passed.
                        nativeAdData.mDownloadListener.downloadFailed(-1, "");
                    }

                }

                public void onDownloadFinished() {
                    if (null != nativeAdData.mDownloadListener) {
                        nativeAdData.mDownloadListener.downloadFinished();
                    }

                }

                public void onIdle() {
                }

                public void onInstalled() {
                    if (null != nativeAdData.mDownloadListener) {
                        nativeAdData.mDownloadListener.appInstalled();
                    }

                }

                public void onDownloadStarted() {
                }

                public void onProgressUpdate(int progress) {
                    if (null != nativeAdData.mDownloadListener) {
                        nativeAdData.mDownloadListener.downloadActive(progress);
                    }

                }
            };
            ksNativeAd.setDownloadListener(ksAppDownloadListener);
            // Material type 1 is video, 2 is a single image and 3 is a group of images; any other
            // value fails. A case that fails returns from the method, while a case that is filled
            // breaks out to the caching step below.
            switch(ksNativeAd.getMaterialType()) {
            case 1:
                Log.i(this.cache.logTag, "Msg is video type");
                ksNativeAd.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
                    public void onVideoPlayComplete() {
                        Log.i(NativeAdListener.this.cache.logTag, "Msg onVideoPlayComplete");
                        if (null != nativeAdData.mMediaListener) {
                            nativeAdData.mMediaListener.onVideoAdComplete();
                        }

                    }

                    public void onVideoPlayError(int code, int extra) {
                        Log.i(NativeAdListener.this.cache.logTag, "Msg onVideoPlayError,what=" + code + ",extra=" + extra);
                        if (null != nativeAdData.mMediaListener) {
                            nativeAdData.mMediaListener.onVideoError(code, "extra:" + extra);
                        }

                    }

                    public void onVideoPlayStart() {
                        Log.i(NativeAdListener.this.cache.logTag, "Msg onVideoPlayStart");
                        if (null != nativeAdData.mMediaListener) {
                            nativeAdData.mMediaListener.onVideoAdStartPlay();
                        }

                    }
                });
                // Sound starts off, and the video may start by itself on mobile data.
                KsAdVideoPlayConfig ksAdVideoPlayConfig = (new KsAdVideoPlayConfig.Builder()).videoSoundEnable(false).dataFlowAutoStart(true).build();
                List<String> videoList = new ArrayList();
                // The cover image URL goes in the image list, so a video ad also carries a still
                // picture.
                videoList.add(ksNativeAd.getVideoCoverImage().getImageUrl());
                nativeAdData.mImageList.addAll(videoList);
                View videoView = ksNativeAd.getVideoView(AdManager.getInstance().application, ksAdVideoPlayConfig);
                // On Android a view that already has a parent cannot be added to another
                // container, so such a view fails just like a null one.
                if (videoView != null && videoView.getParent() == null) {
                    nativeAdData.mediaView = videoView;
                    nativeAdData.renderType = "video";
                    break;
                } else {
                    this.adParam.oOoOOO0("", "Ad type is video,but video is null");
                    return;
                }
            case 2:
                Log.i(this.cache.logTag, "Msg is single image type");
                if (null != ksNativeAd.getImageList() && !ksNativeAd.getImageList().isEmpty()) {
                    KsImage ksImage = (KsImage)ksNativeAd.getImageList().get(0);
                    // Only the first image is checked; a null or invalid one fails the ad rather
                    // than trying the next one.
                    if (ksImage == null || !ksImage.isValid()) {
                        this.adParam.oOoOOO0("", "Img url is null");
                        return;
                    }

                    List<String> imageList = new ArrayList();
                    imageList.add(ksImage.getImageUrl());
                    nativeAdData.mImageList.addAll(imageList);
                    nativeAdData.renderType = "SignleImg";
                    break;
                } else {
                    this.adParam.oOoOOO0("", "Img list is null");
                    return;
                }
            case 3:
                Log.i(this.cache.logTag, "Msg is group image type");
                List<KsImage> imageList = ksNativeAd.getImageList();
                List<String> imageUrls = new ArrayList();
                if (null != imageList && !imageList.isEmpty()) {
                    // Null or invalid images are skipped, not failed. With three images of which
                    // one is invalid, two URLs are kept. Only when none is valid does the ad fail.
                    for(int i = 0; i < imageList.size(); ++i) {
                        KsImage image = (KsImage)ksNativeAd.getImageList().get(i);
                        if (image != null && image.isValid()) {
                            imageUrls.add(image.getImageUrl());
                        }
                    }

                    if (imageUrls.isEmpty()) {
                        this.adParam.oOoOOO0("", "Image urls is null");
                        return;
                    }

                    nativeAdData.mImageList.addAll(imageUrls);
                    nativeAdData.renderType = "GroupImgs";
                    break;
                }

                this.adParam.oOoOOO0("", "Msg is group image list is null");
                Log.i(this.cache.logTag, "Msg is group image list is null");
                return;
            default:
                Log.i(this.cache.logTag, "Msg is unknown type");
                this.adParam.oOoOOO0("", "Msg is unknown type");
                return;
            }

            // This is reached only from a case that broke out of the switch, so only fully filled
            // data is cached.
            this.cache.nativeAds.put(this.adParam.O00ooo0O(), nativeAdData);
            // Set before O0O0 below, so the data already carries it when passed on; the captured
            // ksNativeAd is what the host's views are bound to.
            nativeAdData.mRegisterListener = new NativeData.RegisterListener() {
                public void registerAd(ViewGroup parent, List<View> clickables, FrameLayout.LayoutParams layoutParams) {
                    ksNativeAd.registerViewForInteraction(parent, clickables, new KsNativeAd.AdInteractionListener() {
                        public void onAdClicked(View view, KsNativeAd nativeAd) {
                            // The toast is shown on every click, before the null check on the ad.
                            Toast.makeText(AdManager.getInstance().application, "正在下载...", Toast.LENGTH_SHORT).show();
                            if (null != nativeAd) {
                                Log.i(NativeAdListener.this.cache.logTag, "Msg clicked");
                                NativeAdListener.this.adParam.o0oo0Oo();
                            }

                        }

                        public void onAdShow(KsNativeAd nativeAd) {
                            if (null != nativeAd) {
                                Log.i(NativeAdListener.this.cache.logTag, "Msg showed");
                                // A show calls ooOOooO and then oo0O0oo0, both only when the SDK
                                // passes a non-null ad.
                                NativeAdListener.this.adParam.ooOOooO();
                                NativeAdListener.this.adParam.oo0O0oo0();
                            }

                        }

                        public boolean handleDownloadDialog(DialogInterface.OnClickListener clickListener) {
                            return false;
                        }
                    });
                }
            };
            this.adParam.O0O0(nativeAdData);
        } else {
            Log.e(this.cache.logTag, "Msg load fail,data return empty");
            this.adParam.oOoOOO0("", "Msg load fail,data return empty");
        }
    }
}
