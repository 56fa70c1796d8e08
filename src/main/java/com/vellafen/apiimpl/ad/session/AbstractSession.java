/*
 * Ties an ad session to an Android lifecycle and a container. attach wraps the container in a soft
 * reference tagged with this session's toString and registers as a lifecycle observer, or tries to
 * render at once if no lifecycle is found. ON_CREATE starts load while the status is still NORMAL.
 * ON_RESUME and status updates call tryRender, which renders at most once per attach, only while
 * the host is resumed and the status is at least LOAD_SUCCESS. Shared state is the rendered flag,
 * adStatus and containerRef; close unregisters the observer and drops the container, and
 * ON_DESTROY pushes ERROR through updateStatus.
 */
package com.vellafen.apiimpl.ad.session;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.ref.SoftReference;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.ad.api.core.manager.factory.ViewFactory;
import app.ad.api.core.model.container.AdContainer;
import adkit.core.api.ad.base.container.AdView;
import app.ad.api.core.log.AdLogger;
import app.ad.callback.status.AdContainerWrap;
import app.ad.callback.status.AdStatus;

public abstract class AbstractSession implements AdView, LifecycleObserver {
    public final LifecycleOwner host;
    /**
     * Set only after render returns normally and cleared by attach, so tryRender renders at most
     * once per attach.
     */
    public final AtomicBoolean rendered;
    /**
     * Soft reference, so the wrapped container may be reclaimed; close sets it to null.
     */
    public SoftReference<AdContainerWrap> containerRef;
    public ViewFactory callback;
    /**
     * Starts as NORMAL; onCreate reads it to decide on loading, and tryRender reads it to gate
     * rendering.
     */
    public AtomicReference<AdStatus> adStatus;

    public AbstractSession(LifecycleOwner lifecyclerOwner) {
        host = lifecyclerOwner;
        rendered = new AtomicBoolean(false);
        adStatus = new AtomicReference<>(AdStatus.NORMAL);
    }

    /**
     * Returns the constructor host if it is non-null; otherwise the container's activity if it is
     * a FragmentActivity; otherwise null, which also covers a cleared or collected container
     * reference.
     */
    public final LifecycleOwner getHost() {
        LifecycleOwner host = this.host;
        if (host == null) {
            SoftReference<AdContainerWrap> softReference = containerRef;
            if (softReference != null) {
                AdContainerWrap adContainerWr = softReference.get();
                host = null;
                if (adContainerWr != null) {
                    Activity activity = adContainerWr.getActivity();
                    if (activity instanceof androidx.fragment.app.FragmentActivity) {
                        host = (LifecycleOwner) activity;
                    }
                }
            }

            return host;
        } else {
            return host;
        }
    }

    public abstract void render() throws Exception;

    @Override
    public void close() {
        // Goes through getHost, so the observer is also removed when the fallback activity host
        // was used.
        LifecycleOwner host = this.getHost();
        if (host != null) {
            Lifecycle lifecycle = host.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }

        // After this, a later render finds no container and fails.
        this.containerRef = null;
    }

    public abstract void load();

    @Override
    public boolean attach(AdContainer adContainer, ViewFactory callback) {
        AdContainerWrap adContainerWrap = new AdContainerWrap(adContainer);
        // render compares the container's current tag with this string and fails on a mismatch.
        String tag = this.toString();
        adContainerWrap.currentTag.set(tag);
        this.containerRef = new SoftReference<>(adContainerWrap);
        this.callback = callback;
        // Reset so that a re-attached session can render again.
        this.rendered.set(false);

        LifecycleOwner host = getHost();
        Lifecycle lifecycle;
        if (host != null) {
            lifecycle = host.getLifecycle();
        } else {
            lifecycle = null;
        }
        // With no lifecycle, onResume is called directly to try a render; with one, the observer
        // is removed before it is added so it is never registered twice, and androidx replays the
        // events up to the current state, so an already resumed host gets onCreate and onResume.
        if (lifecycle == null) {
            onResume();
        } else {
            lifecycle.removeObserver(this);
            lifecycle.addObserver(this);
        }

        return true;
    }

    public void tryRender() {
        if (this.rendered.get()) {
            return;
        }

        LifecycleOwner host = getHost();
        Lifecycle lifecycle;
        if (host != null) {
            lifecycle = host.getLifecycle();
        } else {
            lifecycle = null;
        }
        // Without a lifecycle the session renders right away; otherwise only while resumed.
        if (lifecycle != null && lifecycle.getCurrentState() != Lifecycle.State.RESUMED) {
            return;
        }

        AdStatus status = this.adStatus.get();
        // A null status passes this check; a status below LOAD_SUCCESS waits for a later
        // updateStatus to retry.
        if (status != null && !status.isAtLeast(AdStatus.LOAD_SUCCESS)) {
            return;
        }

        try {
            this.render();
            this.rendered.set(true);
        } catch (Exception e) {
            // The failure goes through updateStatus, so subclass overrides see it too; a null
            // message becomes an empty string.
            AdStatus failed = AdStatus.SHOW_FAILED;
            String message = e.getMessage();
            this.updateStatus(failed, message == null ? "" : message);
            String msg = "tryRender: 渲染失败 " + e.getMessage();
            AdLogger companion = AdLogger.Companion;
            ((AdLogger) AdLogger.instance.getValue()).log(4, "AbstractSession", msg, null);
        }
    }

    public void updateStatus(AdStatus adStatus, String desc) {
        // Stored before the switch, so tryRender, when called from it, reads the new status.
        this.adStatus.set(adStatus);
        // Dispatch on the status ordinal: some statuses end the session, one triggers rendering.
        switch (adStatus.ordinal()) {
            case 8:
            case 9:
            case 10:
            case 11:
                this.close();
                break;
            case 3:
                this.tryRender();
        }

    }

    public static void updateStatusDefault(AbstractSession item, AdStatus adStatus, String desc, int i, Object o) {
        // Only bit 2 of i matters: when set the description is an empty string, otherwise null;
        // onDestroy passes 2, so updateStatus receives an empty string.
        item.updateStatus(adStatus, (i & 2) != 0 ? "" : null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        String isOk = "onCreate: mLastAdStatus:" + this.adStatus.get();
        AdLogger companion = AdLogger.Companion;
        ((AdLogger) AdLogger.instance.getValue()).log(4, "AbstractSession", isOk, null);
        // Loads only from NORMAL, so a replayed ON_CREATE after the status has moved on does not
        // load again.
        if (this.adStatus.get() == AdStatus.NORMAL) {
            this.load();
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        String isOk = "onResume: mLastAdStatus:" + this.adStatus.get();
        String tag = "AbstractSession";
        AdLogger companion = AdLogger.Companion;
        ((AdLogger) AdLogger.instance.getValue()).log(4, tag, isOk, null);
        this.tryRender();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        String isOk = "onDestroy: mLastAdStatus:" + this.adStatus.get();
        AdLogger companion = AdLogger.Companion;
        ((AdLogger) AdLogger.instance.getValue()).log(4, "AbstractSession", isOk, null);
        // Reports ERROR with an empty description.
        updateStatusDefault(this, AdStatus.ERROR, null, 2, null);
    }
}
