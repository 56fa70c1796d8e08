package com.vellafen.openlib.ui.scenes

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.scenes.flow.FragmentHolder
import app.scenes.flow.RemoveFragmentAction
import app.scenes.flow.ResumeStep1Continuation
import app.scenes.flow.ResumeStep4Continuation
import app.scenes.flow.ScenesViewModel
import app.scenes.flow.ViewModelFactory
import app.scenes.flow.popup.BooleanCallbackAction
import app.scenes.flow.popup.ScenesPopupFragment
import cn.zrandroidlc.yeuctssonar.jb.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Runs a popup flow in its view's R.id.container_layout: the summary (step 1), what goes before
 * the animation (step 2), the animation popup (step 3) and the ad after it (step 4). The flow's
 * ScenesEntity must be set on the activity's ScenesViewModel before it runs.
 */
abstract class ScenesFragment : Fragment() {

    /** Runs the four steps; each step's result is logged and the flow goes on. */
    suspend fun runScenes() {
        val viewModel = accessViewModel(this)
        viewModel.logger().log("step1: " + suspendCoroutine<Boolean> { ResumeStep1Continuation(this).invoke(it) })
        viewModel.logger().log("step2: " + suspendCoroutine<Boolean> { beforeAnimation(it) })
        viewModel.logger().log("step3: " + suspendCoroutine<Boolean> {
            childFragmentManager.beginTransaction()
                .add(R.id.container_layout, ScenesPopupFragment(RemoveFragmentAction(FragmentHolder(this), it)))
                .commit()
        })
        viewModel.logger().log("step4: " + suspendCoroutine<Boolean> { ResumeStep4Continuation(this).invoke(it) })
    }

    /** Step 2: what the flow does before its animation; its result resumes the flow. */
    protected open fun beforeAnimation(result: Continuation<Boolean>) {
        BooleanCallbackAction(result).invoke(true)
    }

    /** The summary of step 1 was declined: the flow goes no further. */
    open fun onSummaryDeclined() {
    }

    companion object {
        @JvmStatic
        fun accessViewModel(fragment: ScenesFragment): ScenesViewModel =
            ViewModelProvider(fragment.requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)
    }
}
