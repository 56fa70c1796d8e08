/*
 * Wraps one native ad's data and drives its life on screen. bindView attaches it to a container,
 * reports the first visible attach to a URL built from baseUrl, polls an APK download for pkgName
 * that already exists, and installs the click handler. Video ads go through loadVideo or
 * startVideoDownload: DownloadListener receives the file, and its PrepareListener relays player
 * events to videoListener, while videoLoaded and videoError keep outcomes for a listener set
 * later. loadWebPage shows a page full screen or inside container, and release detaches callbacks
 * and drops references.
 */
package app.evtevel.download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.libAD.Evtevel.R;
import com.qapp.appunion.sdk.newapi.MediaView;
import com.qq.xcw.l.Xlvf;
import com.brilavan.core.kinetic.common.param.Utils;
import app.evtevel.ad.core.RewardVideoManager;
import app.common.text.codec.TextCodec;

import java.io.Serializable;
import java.util.List;
import java.util.Timer;

public class NativeAd implements Serializable{
    //上下文
    public Context context;
    //广告数据
    public String adId;
    public Bitmap logoBitmap;
    public String appUrl;
    public String description;
    public String title;
    public String iconUrl;
    public String imageUrl;
    public List<String> urls;
    public String summary;
    public String adType;
    public String packageName;
    public String name;
    public int status;
    //上报点击状态的回调
    public AdCallbacks.ClickListener clickCallback;
    //上报展示状态的回调
    public AdCallbacks.ShowListener showListener;
    /**
     * Cleared after the first attach that finds the container shown, so the show callback and
     * report fire at most once per instance, even across repeated attaches.
     */
    public boolean firstShow = true;
    //视频加载状态回调
    public AdCallbacks.VideoListener videoListener;
    /**
     * Together with videoError, records the video outcome so setVideoListener can replay it to a
     * listener registered after the load ended.
     */
    public boolean videoLoaded = false;
    public String videoError = null;
    public int loadCount = 0;
    public WebView webView;
    public boolean enabled = true;
    /**
     * Base of the show report; bindView appends the id, pid, t and source query parameters to it.
     */
    public String baseUrl;
    /**
     * Key of the APK download task in DownloadManager, used both for progress polling in bindView
     * and for detaching downloadCallback in release.
     */
    public String pkgName;
    public String fallbackUrl;
    public String videoUrl;
    public MediaView mediaView;
    /**
     * Set by bindView; loadWebPage adds the page into it for the plaqueVideo and video types, so
     * bindView must run first for those.
     */
    public ViewGroup container;
    /**
     * Built by setDownloadListener; release removes it from the callback list of the task keyed by
     * pkgName.
     */
    public DownloadManager.DownloadCallback downloadCallback;

    public NativeAd(Context context) {
        this.context = context;
    }

    public void bindView(final ViewGroup rootView, AdCallbacks.ShowListener listener) {
        this.container = rootView;
        this.showListener = listener;
        // 添加监听器
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // 在此处检查 rootView 的可见性
                if (rootView.isShown() && firstShow) {
                    showListener.onShow();
                    firstShow = false;
                    AdActionListener actionListener = AdActionListener.getInstance();
                    // Stays empty when building the URL throws, and the request below is still
                    // sent with the empty address.
                    String reportUrl = "";
                    String pid = Utils.get_prjid();
                    // 拼接失败时上报空地址
                    try {
                        String source;
                        // Source precedence: first entry of urls, then videoUrl, then fallbackUrl,
                        // else an empty string. A null or empty urls list falls through to the
                        // other sources.
                        if (urls != null && !urls.isEmpty() && !TextUtils.isEmpty(urls.get(0))) {
                            source = TextCodec.encode(urls.get(0));
                        } else if (!TextUtils.isEmpty(videoUrl)) {
                            source = TextCodec.encode(videoUrl);
                        } else if (TextUtils.isEmpty(fallbackUrl)) {
                            source = "";
                        } else {
                            source = TextCodec.encode(fallbackUrl);
                        }
                        // With baseUrl B, adId 7 and pid 3 at time 1000 and no source, this yields
                        // B?id=7&pid=3&t=1000&source= ; a null baseUrl or adId is concatenated as
                        // the text null.
                        reportUrl = baseUrl + "?id=" + adId + "&pid=" + pid + "&t=" + System.currentTimeMillis() + "&source=" + source;
                    } catch (Exception e) {
                    }
                    actionListener.request(context, reportUrl, new WxUserInfo(NativeAd.this));
                } else {
                    Log.i("EvtevelNativeAd", "rootView is not visible");
                }
            }
            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        DownloadManager downloadManager = DownloadManager.getInstance();
        DownloadManager.ProgressListener progressListener = new DownloadManager.ProgressListener() {
        };
        // 定时轮询 APK 下载进度
        boolean activityExist = (downloadManager.findTask(pkgName) != null);
        if (activityExist) {
            final Timer timer = new Timer();
            // Runs DownloadProgressTask with no initial delay and then every 200 ms on the Timer's
            // own thread.
            timer.schedule(new DownloadProgressTask(downloadManager, progressListener, pkgName), 0L, 200L);
        } else {
            Log.i("EvtevelNativeDownloader", "APK Download not start");
        }

        // Posted to the view's queue, so the click listener is installed on the UI thread after
        // bindView returns rather than during it.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                // 设置点击事件
                rootView.setOnClickListener(new AdClickListener(NativeAd.this));
            }
        });
    }

    /**
     * Builds a WebView for url, wraps it in a full-size FrameLayout with a close button at the top
     * right, and shows the wrapper; adType must be non-null because it picks where the wrapper
     * goes.
     */
    public final void loadWebPage(String url) {
        this.webView = new WebView(context);
        WebSettings webSettings = webView.getSettings();
        webView.setVerticalScrollBarEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");    //设置文本编码
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        // Compatibility mode lets a secure page load some insecure subresources, such as images,
        // while blocking the rest.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setAllowContentAccess(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSupportMultipleWindows(true);

        webView.setWebViewClient(new AdWebViewClient(this));
        webView.loadUrl(url);

        // 新建一个容器布局
        final FrameLayout videoContainer = new FrameLayout(context);
        // 将webview移出原父布局并加入容器中
        if (webView != null) {
            ViewGroup parentView = (ViewGroup) webView.getParent();
            if (parentView != null) {
                parentView.removeView(webView);
            }
            videoContainer.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }

        // 容器右上角添加关闭按钮
        ImageView closeBtn = new ImageView(context);
        closeBtn.setImageResource(R.drawable.evtevel_video_close);

        // dp converts at the screen density: at density 2.0 the button is 56x56 px with a 40 px
        // top margin and a 20 px right margin.
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(dp(28), dp(28));
        closeParams.gravity = Gravity.RIGHT | Gravity.TOP;
        closeParams.topMargin = dp(20);
        closeParams.rightMargin = dp(10);
        videoContainer.addView(closeBtn, closeParams);

        // Every type other than plaqueVideo or video is shown full screen; the wrapper is handed
        // over through the static RewardVideoManager.contentView, which has to be set before the
        // Xlvf activity starts.
        if (!adType.equals("plaqueVideo") && !adType.equals("video")) {
            // 交给全屏Activity展示
            RewardVideoManager.contentView = videoContainer;
            Intent intent = new Intent(context, Xlvf.class);
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK,
            // otherwise Android throws.
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else {
            // Inline types fill container from bindView on a white background.
            container.setBackgroundColor(Color.WHITE);
            container.addView(videoContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // 设置关闭事件
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the wrapper from whichever parent holds it now; for full-screen types
                // the hosting activity is then closed as well.
                ViewGroup parentView = (ViewGroup) videoContainer.getParent();
                if (parentView != null) {
                    parentView.removeView(videoContainer);
                }
                if (!adType.equals("plaqueVideo") && !adType.equals("video")) {
                    RewardVideoManager.closeActivity(context);
                }
            }
        });
    }

    /**
     * Stops the player, detaches downloadCallback, then drops references; the callback removal
     * must come before pkgName is nulled, since the task lookup uses it.
     */
    public void release() {
        if (mediaView != null) {
            if (mediaView.o0ooooo != null) {
                mediaView.o0ooooo.stop();
            }
            mediaView.destroyDrawingCache();
            mediaView = null;
        }

        if (downloadCallback != null) {
            DownloadManager downloadManager = DownloadManager.getInstance();
            // The task map is read directly; a missing task or callback list simply skips the
            // removal.
            DownloadInfo task = downloadManager.tasks.get(pkgName);
            if (task != null) {
                List<DownloadManager.DownloadCallback> callbacks = task.callbacks;
                if (callbacks != null) {
                    callbacks.remove(downloadCallback);
                }
            }
        }

        iconUrl = null;
        appUrl = null;
        fallbackUrl = null;
        logoBitmap = null;
        summary = null;
        urls = null;
        packageName = null;
        videoUrl = null;
        videoListener = null;
        mediaView = null;
        pkgName = null;
        title = null;
        webView = null;
        clickCallback = null;
    }

    /**
     * Opens another installed app through its launcher intent; a null name or the host app's own
     * package does nothing, and an app without a launcher intent only logs.
     */
    public final void launchApp(String appPackageName) {
        PackageManager packageManager = context.getPackageManager();
        boolean self;

        if (appPackageName == null || appPackageName.equals(context.getPackageName())) {
            self = true;
        } else {
            self = false;
        }

        if (!self) {
            Intent launchAppIntent = packageManager.getLaunchIntentForPackage(appPackageName);

            if (launchAppIntent != null) {
                //非Activity上下文启动时需要开辟新任务
                if (!(context instanceof Activity)) {
                    launchAppIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(launchAppIntent);
            } else {
                Log.i("EvtevelNativeAd", "App is not installed");
            }
        }
    }
    public final int dp(int px) {
        // Converts the value from dp to pixels and rounds to nearest by adding 0.5 before
        // truncating: 28 at density 2.625 gives 73.5 + 0.5 = 74.
        return (int) (px * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void startVideoDownload() {
        // A null or empty videoUrl fails at once through videoListener and starts no download.
        if (TextUtils.isEmpty(videoUrl)) {
            if (videoListener != null) {
                videoListener.onVideoLoadFailed("视频下载地址为空");
            }
            return;
        }

        // Created before the download so DownloadListener.onFinish finds it; if release has nulled
        // it by then, onFinish returns without preparing.
        mediaView = new MediaView(context);

        DownloadManager downloadManager = DownloadManager.getInstance();
        downloadManager.download(context, videoUrl, 0, new DownloadListener(this));
    }

    /**
     * 设置加载视频监听回调
     *
     * @param listener 视频监听回调
     */
    /** Loads the ad's video (into its MediaView); the listener hears how it goes. */
    public void loadVideo(AdCallbacks.VideoListener listener) {
        // The listener is set first, so an outcome already recorded is replayed before a new
        // download starts.
        setVideoListener(listener);
        startVideoDownload();
    }

    /** The listener of the download of the ad's app (its progress, end, failure). */
    public void setDownloadListener(final AdCallbacks.DownloadListener listener) {
        // Only wraps the listener into downloadCallback, forwarding progress, finish and failure
        // one to one.
        this.downloadCallback = new DownloadManager.DownloadCallback() {
            @Override
            public void onDownloading(int progress) {
                listener.onDownloading(progress);
            }

            @Override
            public void onFinish(String path, DownloadManager.DownloadCallback callback) {
                // The path and the passed callback are ignored; the listener only learns that the
                // download ended.
                listener.onDownloadFinish();
            }

            @Override
            public void onFail(String error) {
                listener.onDownloadFailed(error);
            }
        };
    }

    public void setVideoListener(final AdCallbacks.VideoListener listener) {
        this.videoListener = listener;

        // Replays recorded outcomes so a late listener still hears them; if both are recorded, it
        // receives loaded and then failed.
        if (this.videoLoaded) {
            listener.onVideoLoaded();
        }

        if (this.videoError != null) {
            this.videoListener.onVideoLoadFailed(videoError);
        }
    }

    /**
     * Receives the video file download: on finish it prepares the file in the ad's MediaView,
     * muted, and on failure records the error for later listeners.
     */
    public class DownloadListener implements DownloadManager.DownloadCallback {
        private final NativeAd adView;

        public DownloadListener(NativeAd adView) {
            this.adView = adView;
        }

        @Override
        public void onDownloading(int progress) {
        }

        @Override
        public void onFinish(String videoPath,DownloadManager.DownloadCallback callback) {
            Log.i("EvtevelNativeAd", "Video download finish");
            // mediaView is null after release, in which case the finished file is not prepared.
            MediaView videoView = adView.mediaView;
            if (videoView == null) {
                return;
            }
            // The callback passed in by the download manager is kept so that a failed prepare can
            // detach it from the task.
            PrepareListener prepareListener =  new PrepareListener(this,callback);

            videoView.o0ooooo.prepare(videoPath, prepareListener, adView.adType);
            // Volume 0 on both channels starts the video muted.
            videoView.o0ooooo.setVolume(0, 0);
        }

        @Override
        public void onFail(String errorMsg) {
            // Stored before notifying so a listener set later still gets the error through
            // setVideoListener.
            adView.videoError = errorMsg;
            if (adView.videoListener != null) {
                adView.videoListener.onVideoLoadFailed(errorMsg);
            }
        }
        /**
         * Relays player events to the ad's current videoListener, and each relay skips the call
         * when that listener is null.
         */
        public class PrepareListener implements VideoPlayListener {
            private final DownloadListener outer;
            private final DownloadManager.DownloadCallback callback;

            public PrepareListener(DownloadListener downloadListener, DownloadManager.DownloadCallback callback) {
                outer = downloadListener;
                this.callback = callback;
            }

            // The video is ready: the ad's video has loaded.
            @Override
            public void onPrepared() {
                outer.adView.videoLoaded = true;
                if (outer.adView.videoListener != null) {
                    outer.adView.videoListener.onVideoLoaded();
                }
            }

            @Override
            public void onStart() {
                if (outer.adView.videoListener != null) {
                    outer.adView.videoListener.onVideoPlayStart();
                }
            }

            @Override
            public void onPause() {
                if (outer.adView.videoListener != null) {
                    outer.adView.videoListener.onVideoPause();
                }
            }

            @Override
            public void onCompletion() {
                if (outer.adView.videoListener != null) {
                    outer.adView.videoListener.onVideoPlayFinish();
                }
            }

            @Override
            public void onError(String errorString) {
                // On any player error the player is stopped and the drawing cache dropped before
                // listeners are told.
                MediaView videoView = outer.adView.mediaView;
                if (videoView != null) {
                    if (videoView.o0ooooo != null) {
                        videoView.o0ooooo.stop();
                    }
                    videoView.destroyDrawingCache();
                }

                if (outer.adView.videoListener != null) {
                    // videoLoaded separates a play error after a successful prepare from a prepare
                    // failure; only the latter marks the task keyed by videoUrl with status -1 and
                    // removes the download callback from it.
                    if (outer.adView.videoLoaded) {
                        outer.adView.videoListener.onVideoPlayError(errorString);
                        Log.i("EvtevelNativeAd", "Video play error,errorMsg:" + errorString);
                    } else {
                        outer.adView.videoListener.onVideoLoadFailed(errorString);
                        DownloadManager.getInstance().tasks.get(outer.adView.videoUrl).status = -1;
                        DownloadManager downloadManager = DownloadManager.getInstance();
                        DownloadInfo task = downloadManager.tasks.get(outer.adView.videoUrl);
                        if (task != null) {
                            List<DownloadManager.DownloadCallback> callbacks = task.callbacks;
                            if (callbacks != null) {
                                callbacks.remove(callback);
                            }
                        }
                        Log.i("EvtevelNativeAd", "Video prepare failed,errorMsg:" + errorString);
                    }
                }
            }
        }
    }

    /**
     * Opens the market details page for packageName and returns whether an activity was started; a
     * non-null referrer is set as the package that must handle the intent, and with no referrer
     * and highPriority set it returns false without trying.
     */
    public final boolean openMarket(String packageName, String referrer, boolean highPriority) {
        Uri packageUri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, packageUri);
        // NEW_TASK is always added, so the call works from a non-Activity context too.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (referrer != null) {
            intent.setPackage(referrer);
        } else if (highPriority) {
            return false;
        }

        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            // Any exception from startActivity, such as no activity matching the intent, yields
            // false.
            return false;
        }
    }
}
