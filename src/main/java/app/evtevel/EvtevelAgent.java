/*
 * Adapts the self-run ad network to BaseAdapter. loadAD picks a view class by the requested type
 * string, starts an EvtevelAdLoader load and, on success, stores the ready object in loaded under
 * the param's id. openAD takes that object out again, so each load can be opened once. It then
 * either adds a view to the container or builds a dialog or a full-screen page, which goes to Xlvf
 * through static fields of RewardVideoManager. closeAD and checkAD work on the same id map, and
 * openBanners lets closeAD reach a banner that is on screen.
 */
package app.evtevel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilavan.ad.common.ADContainer;
import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.common.BaseAdapter;
import com.libAD.Evtevel.R;
import com.qapp.appunion.sdk.newapi.EvtevelCountDownView;
import com.qq.xcw.l.Xlvf;

import ad.nativead.view.AdLoadCallback;
import ad.nativead.view.NativeAdView;
import app.ad.manager.AdManager;
import app.ad.manager.AppConfig;
import app.evtevel.ad.core.RewardVideoManager;
import app.evtevel.download.EvtevelAdLoader;
import app.evtevel.download.NativeAd;
import app.evtevel.download.ui.CloseClickListener;
import app.evtevel.download.ui.CountDownFinishListener;
import app.evtevel.download.ui.DownloadProgressListener;
import app.evtevel.download.ui.IconLoadCallback;
import app.evtevel.download.ui.NativeAdLoadCallback;
import app.evtevel.download.ui.NativeAdViewHolder;
import app.evtevel.download.ui.NativeClickAdapter;
import app.evtevel.download.ui.NativeClickForwarder;
import app.evtevel.download.ui.NativeVideoAd;
import app.evtevel.download.ui.PlaqueVideoLoader;
import app.evtevel.download.ui.VolumeToggleListener;
import nativebanner.BannerLoader;
import nativebanner.BannerView;
import reward.video.ui.AdInteractionListener;
import reward.video.ui.CountDownListener;
import reward.video.ui.CoverImageListener;
import reward.video.ui.DownloadStatusListener;
import reward.video.ui.RewardVideoLoadListener;
import reward.video.ui.RewardVideoView;

/**
 * The self-run (Evtevel) ad network in the ad SDK. An ad's code is its placement; by type it is an
 * icon or mini video (NativeAdView), an interstitial (NativeAdViewHolder, in a dialog), a video
 * interstitial (NativeVideoAd), a banner (BannerView) or a reward video (RewardVideoView); the
 * full-screen ones show in the host activity Xlvf. Their events go to the ad's ADParam.
 */
public class EvtevelAgent extends BaseAdapter {
    /**
     * Ready ads, keyed by param.O00ooo0O(). An id holds at most one entry, so a second load under
     * the same id replaces the first, and openAD removes the entry it opens.
     */
    private final SparseArray<Object> loaded = new SparseArray<>();
    /** The banners shown, until they close. */
    private final SparseArray<BannerView> openBanners = new SparseArray<>();

    @Override
    public String getName() {
        return "evtevel";
    }

    /**
     * This network has nothing to set up from AppConfig; each ad is loaded on its own in loadAD.
     */
    @Override
    public void loadAdSource(AppConfig config) {
    }

    /**
     * Loads use the application from AdManager, so they need no activity; showing an ad takes one
     * later, in openAD.
     */
    private static Context app() {
        return AdManager.getInstance().application;
    }

    @Override
    public void loadAD(ADParam param) {
        // The type string picks the branch below, pid is the placement passed to the loader, and
        // id is the key of this ad in loaded.
        String type = param.oOooooo0();
        String pid = param.oO0OO0O();
        int id = param.O00ooo0O();
        // Icon and mini video share one view class. On load the view object is stored, not the
        // adView passed back, and openAD later adds view.container.
        if ("icon".equals(type) || "miniVideo".equals(type)) {
            NativeAdView view = new NativeAdView(app(), pid);
            EvtevelAdLoader.loadAd(app(), pid, new AdLoadCallback(view, new NativeAdView.AdStateListener() {
                @Override
                public void onAdLoaded(View adView) {
                    // oo0Ooo00 is called only after the ad is in loaded, so an openAD that follows
                    // the report finds it.
                    loaded.put(id, view);
                    param.oo0Ooo00();
                }

                @Override
                public void onAdLoadFail(String msg) {
                    // Every load failure passes an empty first argument and the loader's message
                    // as the second.
                    param.oOoOOO0("", msg);
                }

                // Show and click come through the listener given at load time, so openAD sets no
                // listener for this kind.
                @Override
                public void onAdShow() {
                    param.oo0O0oo0();
                }

                @Override
                public void onAdClicked() {
                    param.o0oo0Oo();
                }
            }));
        } else if ("plaque".equals(type)) {
            // Interstitials use the listener() helper at load time; their show, click and close
            // events are wired only in showPlaque.
            NativeAdViewHolder holder = new NativeAdViewHolder(app(), pid);
            EvtevelAdLoader.loadAd(app(), pid, new NativeAdLoadCallback(holder, listener(id, holder, param)));
        } else if ("plaqueVideo".equals(type)) {
            // The video interstitial is stored as the NativeVideoAd itself; the screen around it
            // is built later, in showVideoPlaque.
            NativeVideoAd ad = new NativeVideoAd(app(), pid);
            EvtevelAdLoader.loadAd(app(), pid, new PlaqueVideoLoader(ad, new NativeVideoAd.LoadCallback() {
                @Override
                public void onAdLoaded() {
                    loaded.put(id, ad);
                    param.oo0Ooo00();
                }

                @Override
                public void onAdLoadFail(String error) {
                    param.oOoOOO0("", error);
                }
            }));
        } else if ("banner".equals(type)) {
            BannerView view = new BannerView(app(), pid);
            EvtevelAdLoader.loadAd(app(), pid, new BannerLoader(view, new BannerView.BannerCallback() {
                @Override
                public void onBannerLoaded(View banner) {
                    loaded.put(id, view);
                    param.oo0Ooo00();
                }

                @Override
                public void onBannerLoadFail(String error) {
                    param.oOoOOO0("", error);
                }

                @Override
                public void onBannerShow() {
                    param.oo0O0oo0();
                }

                @Override
                public void onBannerClicked() {
                    param.o0oo0Oo();
                }

                @Override
                public void onBannerClose() {
                    // A banner closed from its own button leaves openBanners before oO000 is
                    // called, so a later closeAD for this id finds nothing to close.
                    openBanners.remove(id);
                    param.oO000();
                }
            }));
        } else if ("video".equals(type)) {
            // Reward videos store the holder; the page, countdown and reward callback are attached
            // in showRewardVideo.
            RewardVideoView holder = new RewardVideoView(app(), pid);
            EvtevelAdLoader.loadAd(app(), pid, new RewardVideoLoadListener(holder, new RewardVideoView.AdLoadListener() {
                @Override
                public void onAdLoaded() {
                    loaded.put(id, holder);
                    param.oo0Ooo00();
                }

                @Override
                public void onAdLoadFail(String message) {
                    param.oOoOOO0("", message);
                }
            }));
        } else {
            // Any other type fails at once, e.g. "splash" gives "Evtevel has no splash ads", and a
            // null type gives "Evtevel has no null ads".
            param.oOoOOO0("", "Evtevel has no " + type + " ads");
        }
    }

    /**
     * id, holder and param are captured, so the holder is stored in loaded under its own id when
     * the load succeeds.
     */
    private NativeAdViewHolder.AdLoadListener listener(int id, NativeAdViewHolder holder, ADParam param) {
        return new NativeAdViewHolder.AdLoadListener() {
            @Override
            public void onAdLoaded() {
                loaded.put(id, holder);
                param.oo0Ooo00();
            }

            @Override
            public void onAdLoadFail(String errorMsg) {
                param.oOoOOO0("", errorMsg);
            }
        };
    }

    @Override
    public void openAD(ADParam param, ADContainer container) {
        // The entry is read and then removed, so a second openAD for the same id finds nothing and
        // reports the failure below.
        Object ad = loaded.get(param.O00ooo0O());
        loaded.remove(param.O00ooo0O());
        // The container's activity comes first; the manager's current activity stands in when the
        // container has none. Dialog and full-screen ads are built on this activity.
        Activity activity = container.getActivity() != null ? container.getActivity() : AdManager.getInstance().getCurrentActivity();
        if (ad instanceof NativeAdView) {
            // The view is added under the requested type string, icon or miniVideo.
            container.addADView(((NativeAdView) ad).container, param.oOooooo0());
        } else if (ad instanceof BannerView) {
            // The banner is recorded before it is added, so closeAD can find it while it is open.
            openBanners.put(param.O00ooo0O(), (BannerView) ad);
            container.addADView(((BannerView) ad).bannerLayout, "banner");
        } else if (ad instanceof NativeAdViewHolder) {
            showPlaque((NativeAdViewHolder) ad, activity, param);
        } else if (ad instanceof NativeVideoAd) {
            showVideoPlaque((NativeVideoAd) ad, activity, param);
        } else if (ad instanceof RewardVideoView) {
            showRewardVideo((RewardVideoView) ad, activity, param);
        } else {
            // Nothing is loaded under this id: o0OoOoOo reports the open failure with an empty
            // first argument.
            param.o0OoOoOo("", "Ad is not loaded");
        }
    }

    /**
     * Maps show, click and close onto param; both the interstitial dialog and the video
     * interstitial use it.
     */
    private static NativeAdViewHolder.AdEventListener events(ADParam param) {
        return new NativeAdViewHolder.AdEventListener() {
            @Override
            public void onAdShow() {
                param.oo0O0oo0();
            }

            @Override
            public void onAdClicked() {
                param.o0oo0Oo();
            }

            @Override
            public void onAdClose() {
                param.oO000();
            }
        };
    }

    /**
     * A new Dialog on the activity holds the interstitial layout. The close button and the ad's
     * click handling share one listener, so close and click reach param the same way.
     */
    private void showPlaque(NativeAdViewHolder holder, Activity activity, ADParam param) {
        NativeAdViewHolder.AdEventListener listener = events(param);
        holder.dialog = new Dialog(activity);
        holder.dialog.setContentView(holder.plaqueLayout);
        holder.closeButton.setOnClickListener(new CloseClickListener(holder, listener));
        // The layout's clicks are bound before show(), so they already work when the dialog
        // appears.
        holder.nativeAd.bindView(holder.plaqueLayout, new NativeClickForwarder(listener));
        holder.dialog.show();
    }

    /** Shows the content in the host; closeUnfinished closes the ad, unrewarded, if the host goes first. */
    private static void startHost(Activity activity, View content, View closeView, Runnable closeUnfinished) {
        RewardVideoManager.contentView = content;
        RewardVideoManager.closeView = closeView;
        RewardVideoManager.closeUnfinished = closeUnfinished;
        activity.startActivity(new Intent(activity, Xlvf.class));
    }

    /**
     * Screen on, screen off and unlock broadcasts go to the receiver that each full-screen ad
     * registers.
     */
    private static IntentFilter screenFilter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        return filter;
    }

    /**
     * The self-run video screen (evtevel_video_layout) around the ad's player: its title, logo and
     * a countdown of the video's length.
     */
    private static View videoScreen(Context context, NativeAd item) {
        // The layout is inflated with no parent. The player fills media_container at match parent
        // (-1) both ways, and the countdown total is the player's duration divided by 1000 and
        // truncated, e.g. 15500 gives 15.
        View root = LayoutInflater.from(context).inflate(R.layout.evtevel_video_layout, null);
        ((FrameLayout) root.findViewById(R.id.media_container)).addView(item.mediaView, new FrameLayout.LayoutParams(-1, -1));
        ((TextView) root.findViewById(R.id.tv_tittle)).setText(item.title);
        ((ImageView) root.findViewById(R.id.img_logo)).setImageBitmap(item.logoBitmap);
        ((EvtevelCountDownView) root.findViewById(R.id.tv_count_down)).setTotal(item.mediaView.o0ooooo.getDuration() / 1000);
        return root;
    }

    /**
     * Builds the video interstitial's page on the activity and hands it to the host. Show, click
     * and close go to param through the events() listener, wrapped in a NativeAdCallback.
     */
    private void showVideoPlaque(NativeVideoAd ad, Activity activity, ADParam param) {
        Context context = activity;
        NativeAdViewHolder.AdEventListener events = events(param);
        NativeVideoAd.NativeAdCallback callback = new NativeVideoAd.NativeAdCallback() {
            @Override
            public void onAdShow() {
                events.onAdShow();
            }

            @Override
            public void onAdClicked() {
                events.onAdClicked();
            }

            @Override
            public void onAdClose() {
                events.onAdClose();
            }
        };
        // All views are found on the new root before anything plays, and descView also serves as
        // the call-to-action view.
        ad.context = context;
        ad.rootLayout = (FrameLayout) videoScreen(context, ad.adItem);
        ad.contentLayout = ad.rootLayout.findViewById(R.id.media_container);
        ad.videoView = ad.adItem.mediaView.o0ooooo;
        ad.countDownView = ad.rootLayout.findViewById(R.id.tv_count_down);
        ad.countDownView.setCountDownListener(new CountDownFinishListener(ad, callback));
        ad.closeView = ad.rootLayout.findViewById(R.id.img_close);
        ad.volumeButton = ad.rootLayout.findViewById(R.id.img_volume);
        // volumeOn is static on NativeVideoAd, so the volume setting carries over from one video
        // interstitial to the next.
        ad.volumeButton.setImageResource(NativeVideoAd.volumeOn ? R.drawable.evtevel_volume_on : R.drawable.evtevel_volume_off);
        ad.volumeButton.setOnClickListener(new VolumeToggleListener(ad));
        ad.iconView = ad.rootLayout.findViewById(R.id.img_icon);
        ad.titleView = ad.rootLayout.findViewById(R.id.tv_tittle);
        ad.descView = ad.rootLayout.findViewById(R.id.tv_btn);
        ad.ctaView = ad.descView;
        ad.logoView = ad.rootLayout.findViewById(R.id.img_logo);
        // The icon is fetched only when a URL is given; otherwise the icon view keeps what the
        // layout gives it.
        if (ad.adItem.iconUrl != null) {
            new ImageLoader(context).load(ad.adItem.iconUrl, new IconLoadCallback(ad));
        }
        ad.adItem.setDownloadListener(new DownloadProgressListener(ad));
        ad.adItem.mediaView.setVoiceOpen(NativeVideoAd.volumeOn);
        // The receiver is registered on the application context, so it is unregistered there, in
        // the close handler below.
        ad.screenReceiver = ad.new ScreenReceiver();
        context.getApplicationContext().registerReceiver(ad.screenReceiver, screenFilter());
        ad.adItem.bindView(ad.rootLayout, new NativeClickAdapter(callback));
        NativeAd item = ad.adItem;
        // If the host goes before the ad closes, this stops the countdown, finishes the host,
        // drops the receiver, releases this ad's item and reports the close.
        startHost(activity, ad.rootLayout, ad.closeView, () -> {
            ad.countDownView.stop();
            RewardVideoManager.closeActivity(context);
            if (ad.screenReceiver != null) {
                context.getApplicationContext().unregisterReceiver(ad.screenReceiver);
            }
            item.release();
            callback.onAdClose();
        });
        // The video starts last, after every listener and the receiver are in place.
        ad.videoView.start();
    }

    /**
     * Builds the same page as the video interstitial, but events go to param directly, and a video
     * played to its end calls ooOOooO.
     */
    private void showRewardVideo(RewardVideoView holder, Activity activity, ADParam param) {
        Context context = activity;
        holder.context = context;
        holder.videoListener = new RewardVideoView.VideoEventListener() {
            @Override
            public void onAdClicked() {
                param.o0oo0Oo();
            }

            @Override
            public void onAdClose() {
                param.oO000();
            }

            @Override
            public void onVideoFinished() {
                // played to its end: the reward is earned
                param.ooOOooO();
            }

            @Override
            public void onVideoShow() {
                param.oo0O0oo0();
            }

            @Override
            public void onVideoPause() {
            }

            @Override
            public void onVideoStart() {
            }
        };
        holder.rootLayout = (FrameLayout) videoScreen(context, holder.adItem);
        holder.coverView = holder.rootLayout.findViewById(R.id.img_big);
        holder.videoView = holder.adItem.mediaView.o0ooooo;
        holder.countDownView = holder.rootLayout.findViewById(R.id.tv_count_down);
        holder.countDownView.setCountDownListener(new CountDownListener(holder));
        holder.closeButton = holder.rootLayout.findViewById(R.id.img_close);
        holder.closeButton.setOnClickListener(new reward.video.ui.CloseClickListener(holder, holder.videoListener));
        holder.volumeButton = holder.rootLayout.findViewById(R.id.img_volume);
        holder.volumeButton.setImageResource(RewardVideoView.volumeOn ? R.drawable.evtevel_volume_on : R.drawable.evtevel_volume_off);
        holder.volumeButton.setOnClickListener(new reward.video.ui.VolumeToggleListener(holder));
        // The icon view is hidden for reward videos. The cover view img_big gets the first entry
        // of urls, and an empty list skips the cover load.
        holder.rootLayout.findViewById(R.id.img_icon).setVisibility(View.GONE);
        holder.adTitleView = holder.rootLayout.findViewById(R.id.tv_tittle);
        holder.downloadButtonText = holder.rootLayout.findViewById(R.id.tv_btn);
        holder.logoView = holder.rootLayout.findViewById(R.id.img_logo);
        if (!holder.adItem.urls.isEmpty()) {
            CoverImageListener cover = new CoverImageListener(holder);
            // an answer that comes after the ad has closed (its holder released) is dropped
            new ImageLoader(context).load(holder.adItem.urls.get(0), new ImageLoader.ImageLoadCallback() {
                @Override
                public void onLoadSuccess(Bitmap bitmap) {
                    if (holder.coverView != null) {
                        cover.onLoadSuccess(bitmap);
                    }
                }

                @Override
                public void onLoadFail() {
                    if (holder.coverView != null) {
                        cover.onLoadFail();
                    }
                }
            });
        }
        holder.adItem.setDownloadListener(new DownloadStatusListener(holder));
        holder.adItem.mediaView.setVoiceOpen(RewardVideoView.volumeOn);
        holder.screenReceiver = holder.new ScreenStateReceiver();
        // As with the video interstitial, the receiver is registered on the application context
        // and unregistered in the close handler.
        context.getApplicationContext().registerReceiver(holder.screenReceiver, screenFilter());
        holder.adItem.bindView(holder.rootLayout, new AdInteractionListener(holder.videoListener));
        // These locals hold this show's close button and countdown for the handler below.
        ImageView closeButton = holder.closeButton;
        EvtevelCountDownView countDown = holder.countDownView;
        // If the host goes first, the handler stops the countdown, unregisters the receiver and
        // clicks the close button, so the close takes the same CloseClickListener path as a tap.
        startHost(activity, holder.rootLayout, closeButton, () -> {
            countDown.stop();
            if (holder.screenReceiver != null) {
                context.getApplicationContext().unregisterReceiver(holder.screenReceiver);
            }
            closeButton.performClick();
        });
        holder.videoView.start();
    }

    @Override
    public void closeAD(ADParam param) {
        // The unopened entry is dropped, so a checkAD after closeAD loads again.
        loaded.remove(param.O00ooo0O());
        // an open banner closes as from its close button (detached, closed reported)
        BannerView banner = openBanners.get(param.O00ooo0O());
        openBanners.remove(param.O00ooo0O());
        // If the id never opened a banner, or the banner has no close view, closeAD only drops the
        // map entries.
        if (banner != null && banner.closeView != null) {
            banner.closeView.performClick();
        }
    }

    /** Reloads an ad that is not loaded. */
    @Override
    public void checkAD(ADParam param) {
        // Only a missing entry leads to oo0o0ooo and a new load; an ad that is loaded but not yet
        // opened is left as it is.
        if (loaded.get(param.O00ooo0O()) == null) {
            param.oo0o0ooo();
            loadAD(param);
        }
    }
}
