/*
 * Concrete session for one ad item. load creates a SingleAdController whose status callbacks feed
 * updateStatus, and starts its first load through a coroutine from the load manager. updateStatus
 * keeps the base behaviour and then reports each status that maps to a public event to the
 * consumer as an AdResult. render uses the controller's render wrap, checks that the ad is not
 * closed and that the container still carries this session's tag, then renders either natively or
 * through openAd, depending on the config. Errors are thrown, so the base tryRender turns them
 * into SHOW_FAILED.
 */
package com.vellafen.apiimpl.ad.session;

import android.util.Log;

import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.common.ADRender;

import java.lang.ref.SoftReference;

import app.ad.manager.AdManager;
import app.ad.api.core.manager.factory.ViewFactory;
import app.ad.api.core.manager.model.AdResult;
import app.ad.api.core.manager.model.item.AdConfig;
import app.ad.api.core.manager.model.item.AdData;
import ad.manager.status.model.AdEvent;
import app.ad.api.core.manager.model.item.AdItem;
import app.ad.api.core.log.AdLogger;
import app.ad.base.callback.Consumer2;
import com.app.core.util.Consumer;
import app.ad.api.util.AdCoroutines;
import ad.impl.manager.AdLoadManager;
import ad.impl.manager.AddFirstLoadCoroutine;
import app.ad.manager.view.AdRenderWrap;
import ad.single.load.SingleAdController;
import app.ad.callback.status.AdContainerWrap;
import app.ad.callback.status.AdStatus;

import kotlin.Lazy;

public final class AdSession extends AbstractSession {
    public final AdItem adItem;
    public final AdData adData;
    /**
     * Receives an AdResult for each status that has a public event.
     */
    public final Consumer<AdResult<AdItem>> consumer;

    /**
     * Null until load runs.
     */
    public SingleAdController renderWrap;

    public AdSession(AdItem adItem, AdData data, Consumer<AdResult<AdItem>> consumer) {
        // The lifecycle host comes from the ad item and may be null.
        super(adItem.host);
        this.adItem = adItem;
        this.adData = data;
        this.consumer = consumer;
    }

    @Override
    public void render() throws Exception {
        String tag = "AdSession";
        String msg = "startRender: 开始渲染[" + adItem.name + ']';
        AdLogger loggerCompanion = AdLogger.Companion;
        Lazy logger = AdLogger.instance;
        ((AdLogger) logger.getValue()).log(4, tag, msg, null);
        SingleAdController adWrap = renderWrap;
        AdRenderWrap adRenderWrap = adWrap == null ? null : adWrap.renderWrap;
        if (adRenderWrap == null) {
            msg = "startRender error: renderWrap is null[" + adItem.name + ']';
            ((AdLogger) logger.getValue()).log(4, "AdSession", msg, null);
            // Returning normally here, as before load, lets tryRender mark the session rendered.
            return;
        }

        if (adWrap != null) {
            AdStatus status = AdStatus.CLOSE;
            // A controller status at or past CLOSE aborts the render.
            if (adWrap.statusRef.get().isAtLeast(status)) {
                throw new Exception("startRender error: 广告已关闭[" + adItem.name + ']');
            }
        }

        SoftReference<AdContainerWrap> containerRef = this.containerRef;
        if (containerRef != null) {
            AdContainerWrap adContainer = containerRef.get();
            if (adContainer != null) {
                // Throws when the container's tag no longer matches this session's toString.
                if (!adContainer.isCurrentTag(this.toString())) {
                    throw new Exception("tryStartRender error: adContainer tag is different[" + this.adItem.name + ']');
                }

                // Data and item are set on the render wrap before either render path runs.
                adRenderWrap.adData = this.adData;
                adRenderWrap.wrapAdItem(this.adItem);
                ViewFactory callback = this.callback;
                AdManager managerCompanion = AdManager.Companion;
                AdConfig opt = AdManager.getInstance().getConfig();
                // A true checkRenderStatus for the position with argument 0 selects the native
                // path; a null config takes the other path.
                if (opt != null && opt.checkRenderStatus(adRenderWrap.adData.positionName, 0)) {
                    ((AdLogger) logger.getValue()).log(4, "AdRenderWrap", "showAd: 原生广告渲染", null);
                    adRenderWrap.renderNative(adContainer, callback);
                } else {
                    String tag1 = "showAd: 普通广告渲染, name:" + adRenderWrap.adData.positionName;
                    ((AdLogger) logger.getValue()).log(4, "AdRenderWrap", tag1, null);
                    ADRender render = adRenderWrap.render;
                    String positionName = adRenderWrap.adData.positionName;
                    ADParam param = render.O00Oo0O;
                    // The ad opens only when parameters exist and their status field is below 5.
                    // Otherwise it is logged and the render fails with an exception.
                    if (param != null && param.o0ooooo_4 < 5) {
                        render.o0ooooo = true;
                        // param and render.O00Oo0O are the same object here, so every put goes
                        // into one map: the position name, plus x, y, width and height as the
                        // string "0".
                        param.O00ooo0O.put("positionName", positionName);
                        render.O00Oo0O.O00ooo0O.put("x", "0");
                        render.O00Oo0O.O00ooo0O.put("y", "0");
                        render.O00Oo0O.O00ooo0O.put("width", "0");
                        render.O00Oo0O.O00ooo0O.put("height", "0");
                        AdManager.getInstance().openAd(render.O00Oo0O, adContainer);
                    } else {
                        Log.i("ADDefine", " show error ---  param status is error");
                        throw new Exception("startRender error: param status is error[" + adItem.name + ']');
                    }
                }

                msg = "startRender: 渲染成功[" + adItem.name + ']';
                ((AdLogger) logger.getValue()).log(4, "AdSession", msg, null);
                return;
            }
        }

        // Reached when containerRef is null or its container was collected.
        throw new Exception("tryStartRender error: container is null[" + adItem.name + ']');
    }

    @Override
    public void close() {
        // The base close runs first, unregistering the observer and dropping the container, and
        // then the controller is closed.
        super.close();
        SingleAdController adWrap = this.renderWrap;
        if (adWrap != null) {
            adWrap.close();
        }
    }

    @Override
    public void updateStatus(AdStatus adStatus, String desc) {
        // The base runs first, so the status is stored and any close or render happens before the
        // consumer is told; a null public status sends no result.
        super.updateStatus(adStatus, desc);
        AdEvent status = adStatus.toPublicStatus();
        if (status != null) {
            this.consumer.accept(new AdResult<>(this.adItem, status, desc));
        }

    }

    @Override
    public void load() {
        String msg = "startLoad: 开始加载[" + this.adItem.name + ']';
        String tag = "AdSession";
        AdLogger loggerCompanion = AdLogger.Companion;
        ((AdLogger) AdLogger.instance.getValue()).log(4, tag, msg, null);
        // Controller callbacks route into updateStatus, so load progress drives rendering through
        // the base switch.
        SingleAdController adWrap = new SingleAdController(this.adItem, this.adData, new Consumer2<AdStatus, String>() {
            @Override
            public void accept(AdStatus status, String description) {
                AdStatus adStatus = (AdStatus) status;
                String desc = (String) description;
                AdSession.this.updateStatus(adStatus, desc);
            }
        });
        this.renderWrap = adWrap;
        AdLoadManager loadManagerCompanion = AdLoadManager.Companion;
        AdLoadManager loadManager = AdLoadManager.getInstance();
        // The load runs in a launched coroutine, and this method returns at once.
        AdCoroutines.launch(new AddFirstLoadCoroutine(loadManager, adWrap, null));
    }
}
