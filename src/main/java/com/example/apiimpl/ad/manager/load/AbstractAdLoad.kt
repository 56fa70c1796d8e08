/*
 * Drives one ad load by turning renderer status events into handler calls and reporting a single
 * result through a callback. onAdReady must run first, storing the renderer and registering this
 * object on it; until then callLoadEnd drops the result. startTimer arms a timeout that sends
 * ERROR into notifyStatus, which can force SHOW_SUCCESS when the config enables this ad's name.
 */
package com.example.apiimpl.ad.manager.load

import ad.single.load.AdLifecycleListener
import app.ad.api.core.log.AdLogger
import app.ads.api.ad.core.AdConfigManager as AdApi
import app.ad.api.core.manager.model.item.AdData
import app.ad.api.util.AdCoroutines as AdCoroutineManager
import app.ad.callback.status.AdCallbackWrap
import app.ad.callback.status.AdStatus
import app.ad.manager.view.AdRenderWrap
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

internal abstract class AbstractAdLoad(data: AdData): AdCallbackWrap(data.name),
    AdLifecycleListener {

    // 结束回调
    private var resultCallback: ((Boolean) -> Unit)? = null
    // 广告渲染器
    private var renderWrap: AdRenderWrap? = null
    // 超时Job
    private var timerJob: Job? = null

    // 创建广告数据
    abstract fun createAdData(): AdData

    override fun onAdReady(render: AdRenderWrap) {
        renderWrap = render
        render.setCallback(this)
    }

    /**
     * ERROR goes to onLoadEnd here; only statuses without a branch of their own reach
     * notifyStatus.
     */
    override fun onStatusChanged(adStatus: AdStatus, desc: String) {
        when(adStatus){
            AdStatus.LOADING -> onLoading()
            AdStatus.LOAD_SUCCESS -> onLoaded()
            AdStatus.ERROR -> onLoadEnd(true)
            AdStatus.SHOW_SUCCESS -> onShow()
            AdStatus.CLICK -> onClicked()
            AdStatus.REWARD -> onReward()
            AdStatus.CLOSE -> onClose()
            else -> notifyStatus(adStatus, desc)
        }
    }

    override fun getAdData(): AdData = createAdData()

    override fun setResultCallback(block: (Boolean) -> Unit) {
        resultCallback = block
    }

    /**
     * Unless forced, the result waits for loadEnded, and a success also waits for shown; the
     * callback is cleared after use so it fires once per setResultCallback.
     */
    fun callLoadEnd(result: Boolean, force: Boolean) {
        if (resultCallback == null) {
            return;
        }
        if (renderWrap == null) {
            AdLogger.info("AbstractAdLoad", "loadEndCallback error: renderWrap is null");
            return;
        }

        AdLogger.info("AbstractAdLoad", "loadEndCallback: result[" + result + "] isForce:[" + force + "]");
        if (!force) {
            // 没有加载视频结束，显示部分不回调
            if (!loadEnded.get()) {
                return;
            }
            // 视频加载成功了
            if (result && !shown.get()) {
                return;
            }
        }

        AdLogger.info("AbstractAdLoad", "loadEndCallback: 加载结束");

        resultCallback?.invoke(result)
        resultCallback = null
    }

    /**
     * Reacts only to ERROR, checking the enable flag for a fresh createAdData name with 0 as the
     * second argument.
     */
    override fun notifyStatus(adStatus: AdStatus, desc: String) {
        if (adStatus == AdStatus.ERROR) {
            val data: AdData = createAdData()
            if (AdApi.instance.getAdConfig()?.isEnabled(data.name, 0) ?: false) {
                renderWrap?.forceStatus(AdStatus.SHOW_SUCCESS)
            }
        }
    }

    fun startTimer(timeout: Long) {
        AdLogger.info("AbstractAdLoad", "startTime: start timeout:" + timeout);
        // A new call replaces any pending timeout, so startTimer(5000) then startTimer(0) leaves
        // no timer running.
        timerJob?.cancel()
        if (timeout <= 0) {
            return
        }

        timerJob = AdCoroutineManager.launch {
            delay(timeout)
            AdLogger.info("AbstractAdLoad", "startTime: end 加载超时")
            notifyStatus(AdStatus.ERROR, "加载超时")
        }
    }

    /**
     * Does nothing when no timer was started or it was already cleared.
     */
    fun cancelTimer() {
        if (timerJob == null) {
            return
        }
        AdLogger.info("AbstractAdLoad", "cancelTimer: ")
        timerJob?.cancel()
        timerJob = null
    }
}
