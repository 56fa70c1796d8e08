package app.feature.battery.ui.result.power

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import ad.manager.status.model.AdEvent
import app.ads.ui.dialog.AdDialogFragment
import app.common.lib.core.ad.AdEventCallback
import app.feature.battery.ui.model.PopupEntity
import app.popup.core.AdCloseListener
import app.popup.core.AdRegistryInitializer
import app.popup.core.AfterAdStatusListener
import app.popup.core.BeforeAdStatusListener
import app.popup.core.BooleanCallbackFunction
import app.popup.core.PopupHost
import app.popup.core.PopupModule
import app.popup.core.PopupModuleCallbacks
import app.popup.core.TrackListener
import app.popup.core.VideoPlayListener
import app.popup.core.ZeroCheckFunction
import app.popup.core.track.style.flow.FlowPath
import app.popup.view.AnimBinding
import app.scenes.flow.popup.BooleanCallbackAction
import app.scenes.flow.FlowConfig
import app.scenes.flow.ScenesEntity
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.vellafen.openlib.ui.scenes.ScenesFragment
import common.AdNameResolver
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.vlog.VLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * A battery popup (arguments "entity" and "wb:flowPath"): its content, and on its button its
 * flow: the scenes flow (summary, the ad before the animation, the animation, the ad after it),
 * the result with a count-down, the back ad, then the popup closes.
 */
class PowerPopupFragment : ScenesFragment(), PopupHost, PopupModuleCallbacks {
    private lateinit var binding: AnimBinding
    private lateinit var logger: VLog.ScopedLog
    lateinit var entity: PopupEntity
    lateinit var flowPath: FlowPath
    private lateinit var listener: TrackListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AnimBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val module = PopupModule(VideoPlayListener(requireArguments().getParcelable("entity")), this)
        logger = module.styleTraceProvider.get()
        entity = module.contentProvider.get()
        flowPath = requireArguments().getSerializable("wb:flowPath") as FlowPath
        listener = TrackListener(entity.trackParams)
        val content = entity.content
        binding.popupIconIv.setImageResource(content.iconRes)
        binding.popupTitleTv.text = content.title
        binding.popupDescTv.text = content.description
        content.rows.forEachIndexed { i, row ->
            binding.popupRowValues[i].text = row.value
            binding.popupRowLabels[i].text = row.label
        }
        binding.popupButton.text = content.button
        binding.popupLottie.setImageAssetsFolder(entity.animation.imageDir)
        binding.popupLottie.setComposition(
            LottieCompositionFactory.fromAssetSync(requireContext(), entity.animation.json).value!!)
        binding.popupLottie.setMinAndMaxFrame(entity.animation.segments[0][0], entity.animation.segments[0][1])
        binding.popupLottie.repeatCount = LottieDrawable.INFINITE
        binding.popupLottie.playAnimation()
        binding.popupButton.setOnClickListener {
            it.isEnabled = false
            viewLifecycleOwner.lifecycleScope.launch { runFlow() }
        }
    }

    private suspend fun runFlow() {
        val steps = entity.steps
        accessViewModel(this).scenesEntity = ScenesEntity(
            flowPath.name, FlowConfig(true, true, flowPath.label(4)),
            steps[0].title, steps[0].subtitle, steps.take(3).map { it.title },
            entity.animation.json, entity.animation.imageDir, entity.animation.segments)
        runScenes()
        binding.popupLottie.cancelAnimation()
        binding.popupTitleTv.text = steps[3].title
        suspendCoroutine<Boolean> { countDown(ZeroCheckFunction(it)) }
        suspendCoroutine<Boolean> {
            showAd(flowPath.label(5), AfterAdStatusListener<AdEvent>(AdRegistryInitializer(this, listener), it),
                BooleanCallbackFunction(it))
        }
        suspendCoroutine<Boolean> {
            ObjectAnimator.ofFloat(requireView(), View.ALPHA, 1f, 0f).apply {
                addListener(AdCloseListener(AdRegistryInitializer(this@PowerPopupFragment, listener), 0, null, it))
            }.start()
        }
        requireActivity().finish()
    }

    /** The result's count-down: the seconds left, from 3 to 0, as the subtitle. */
    private fun countDown(secondsLeft: ZeroCheckFunction) {
        viewLifecycleOwner.lifecycleScope.launch {
            for (left in COUNT_DOWN downTo 0) {
                binding.popupDescTv.text = entity.steps[3].subtitle + " (" + left + ")"
                secondsLeft.invoke(left)
                if (left > 0) delay(1000)
            }
        }
    }

    /** Step 2 of the scenes flow: the ad before the animation. */
    override fun beforeAnimation(result: Continuation<Boolean>) {
        showAd(flowPath.label(2), BeforeAdStatusListener<AdEvent>(AdRegistryInitializer(this, listener), result),
            BooleanCallbackAction(result))
    }

    /** Shows the cached ad of the position with its events going to the listener; without one, goes on. */
    private fun showAd(key: String, events: com.app.core.util.Consumer<in AdEvent>, noAd: (Boolean) -> Unit) {
        val adName = AdNameResolver.resolve(key)
        if (!accessViewModel(this).isAdCached(adName)) {
            noAd(true)
            return
        }
        AdDialogFragment.Companion().newInstance(
            AdDialogFragment.AdParams(adName, false, false, true), AdEventCallback<AdEvent> { events.accept(it) })
            .show(childFragmentManager, "AdDialogFragment#$adName")
    }

    override fun getLogger(): VLog.ScopedLog = logger

    override fun getAdHolder(): Any = binding

    /** Declining the summary closes the popup window. */
    override fun onSummaryDeclined() = requireActivity().finish()

    companion object {
        const val COUNT_DOWN = 3
    }
}
