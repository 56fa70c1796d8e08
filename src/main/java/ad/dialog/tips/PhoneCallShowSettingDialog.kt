/*
 * Shows a non-cancellable dialog on a transparent background that plays a timed loading sequence
 * and then closes itself. createBinding keeps the inflated binding, which a lifecycle-scoped
 * coroutine in onActivityCreated uses: after 2 seconds it hides the loading view, shows the
 * success image and replaces the text, and after 500 ms more it dismisses the dialog.
 */
package ad.dialog.tips

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.camera.core.ui.databinding.PcsDialogSettingBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.popup.PopupConfig
import app.base.lib.core.ui.BaseBindingDialog

class PhoneCallShowSettingDialog :
    BaseBindingDialog() {

    private lateinit var binding: PcsDialogSettingBinding
    override fun getStyle(): Int = PopupConfig.dialogStyle()

    override fun getTheme(): Int = PopupConfig.dialogTheme()

    override fun getBackgroundDrawable(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = PcsDialogSettingBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Back presses and outside touches don't cancel the dialog; back-key events go to
        // ChangeBgBackKeyListener, and the timer below closes the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(ChangeBgBackKeyListener())

        lifecycleScope.launch {
            delay(2000)
            binding.pcsLoading.visibility = View.INVISIBLE
            binding.pcsSuccessImg.visibility = View.VISIBLE
            binding.pcsLoadingText.text = "来电秀设置成功"
            delay(500)
            // dismissAllowingStateLoss avoids an exception if the host has already saved its state
            // when the 2.5-second timer ends.
            dismissAllowingStateLoss()
        }
    }

    override fun onViewPrepared() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
