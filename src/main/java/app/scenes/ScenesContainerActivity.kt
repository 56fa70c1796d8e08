/*
 * onCreate reads the scene id, gives the activity-scoped view model the scene's item and guides,
 * and launches initData in the lifecycle scope. initData runs four steps one after another, each
 * suspending until the callback it hands out resumes it. The Boolean each step reports is not
 * read, so a skipped ad moves on like a shown one. The fragments shown share the view model
 * because the activity owns it.
 */
package app.scenes

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ad.manager.status.model.AdEvent
import app.ads.ui.dialog.AdDialogFragment
import app.clean.provider.CleanItems
import app.common.lib.core.ad.AdEventCallback
import app.main.scenes.model.junk.JunkScanner
import app.scenes.callback.CoolDownViewModel
import app.scenes.callback.CoolDownViewModelFactory
import app.scenes.callback.ResultObserverB
import app.scenes.callback.ResultObserverC
import app.scenes.callback.ResultObserverD
import app.scenes.callback.ScenesResultObserver
import app.scenes.files.support.helper.SceneLauncher
import app.scenes.flow.ScenesViewModel
import app.scenes.flow.ViewModelFactory
import app.scenes.landing.ui.LandingFragment
import cn.zrandroidlc.yeuctssonar.jb.R
import com.app.core.util.Consumer
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

/**
 * Runs a scene by the id it is started with: the animation scene of the id, the ad before the
 * result page, the result page (until back or a guide is tapped), the ad after it; then closes.
 */
class ScenesContainerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scenes_activity_container)
        // Without the extra the id is 0, which is looked up like any other id.
        val sceneId = intent.getIntExtra(SceneLauncher.EXTRA_SCENE_ID, 0)
        val item = CleanItems.find(sceneId)
        val viewModel = ViewModelProvider(this, CoolDownViewModelFactory()).get(CoolDownViewModel::class.java)
        viewModel.setScene(item, CleanItems.guides(item))
        // The junk scan starts here, before the first fragment is shown.
        if (SceneLauncher.getInstance().sceneOf(sceneId) == SceneLauncher.Scene.JUNK) {
            JunkScanner.scan(this)
        }
        // Because it runs in lifecycleScope, the flow is cancelled if the activity is destroyed,
        // and finish is then never reached.
        lifecycleScope.launch { initData(sceneId, viewModel) }
    }

    private suspend fun initData(sceneId: Int, viewModel: CoolDownViewModel) {
        suspendCoroutine<Boolean> {
            show(SceneLauncher.getInstance().createScene(sceneId, ScenesResultObserver<Boolean>(it) as Consumer<Boolean>))
        }
        suspendCoroutine<Boolean> { showAd(BEFORE_AD, ResultObserverD<Boolean>(it) as Consumer<Boolean>) }
        suspendCoroutine<Boolean> {
            show(LandingFragment())
            // Back or close, whichever turns true first, ends the landing step.
            once(listOf(viewModel.backEvent, viewModel.closeEvent), ResultObserverB<Boolean>(it) as Consumer<Boolean>)
        }
        suspendCoroutine<Boolean> { showAd(AFTER_AD, ResultObserverC<Boolean>(it) as Consumer<Boolean>) }
        finish()
    }

    private fun show(fragment: Fragment) {
        // commit schedules the replace rather than running it at once; each step's fragment
        // replaces the last one in the same container.
        supportFragmentManager.beginTransaction().replace(R.id.scenes_container, fragment).commit()
    }

    /** Shows the ad of the position when one is cached and reports once it is closed. */
    private fun showAd(adName: String, result: Consumer<Boolean>) {
        val scenes = ViewModelProvider(this, ViewModelFactory()).get(ScenesViewModel::class.java)
        // With no cached ad the step ends at once with false, and no dialog is shown.
        if (!scenes.isAdCached(adName)) {
            result.accept(false)
            return
        }
        // The tag carries the ad name, so the before and after dialogs get different tags.
        AdDialogFragment.Companion().newInstance(AdDialogFragment.AdParams(adName, false, false, true), AdEventCallback<AdEvent> { })
            .showForResult(supportFragmentManager, "AdDialogFragment#$adName")
            .subscribe { result.accept(true) }
    }

    /** Reports the first true of the events, once. */
    private fun once(events: List<LiveData<Boolean>>, result: Consumer<Boolean>) {
        val observer = object : Observer<Boolean> {
            override fun onChanged(value: Boolean?) {
                // False and null values are ignored; the observer stays on until a true arrives.
                if (value == true) {
                    events.forEach { it.removeObserver(this) }
                    result.accept(true)
                }
            }
        }
        // LiveData hands its current value to a new active observer, so an event that is already
        // true ends the step right away.
        events.forEach { it.observe(this, observer) }
    }

    companion object {
        const val BEFORE_AD = "scenes_before_landing"
        const val AFTER_AD = "scenes_after_landing"
    }
}
