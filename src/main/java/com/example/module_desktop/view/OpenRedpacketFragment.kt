package com.example.module_desktop.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ralnotix.base.component.dialog.DialogQueueManager
import app.ralnotix.base.component.strategy.money.RalnotixStrategy
import app.redpacket.dialog.RedPacketAdFlow
import cn.zrandroidlc.yeuctssonar.jb.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.common.lib.ui.fragment.AdContainer
import kotlinx.coroutines.launch

/**
 * The unlock red packet (extras wb:flowPath, isClose): opened by watching the reward video, which
 * ends with the award dialog (queued on dialogQueue); once that closes, the award is credited to
 * the make-money balance. A red packet is opened once.
 */
@Route(path = "/desktop/newredpacket")
class OpenRedpacketFragment : Fragment() {
    @JvmField
    val dialogQueue: Lazy<DialogQueueManager> = lazy { DialogQueueManager(this) }
    private val award = RalnotixStrategy.nextAwardMoney(RalnotixStrategy.getInstance(), false, 1)
    private var received = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.desktop_fragment_open_redpacket, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<TextView>(R.id.open_redpacket_amount).text =
            RalnotixStrategy.getInstance().formatMoney(award) + "元"
        val close = view.requireViewById<View>(R.id.open_redpacket_close)
        close.visibility = if (arguments?.getBoolean("isClose", true) != false) View.VISIBLE else View.GONE
        close.setOnClickListener { (activity as? AdContainer)?.onAdFinished() ?: activity?.finish() }
        val open = view.requireViewById<View>(R.id.open_redpacket_open)
        open.setOnClickListener {
            open.isEnabled = false
            viewLifecycleOwner.lifecycleScope.launch { RedPacketAdFlow(this@OpenRedpacketFragment, award).execute() }
        }
    }

    /** After the reward video: credits the award once its dialog has been shown, else allows another try. */
    fun refreshRedPacketStatus() {
        val view = view ?: return
        if (dialogQueue.isInitialized() && !received) {
            received = true
            RalnotixStrategy.getInstance().addMoney(award)
            view.requireViewById<TextView>(R.id.open_redpacket_status).text = "已领取"
        }
        view.requireViewById<View>(R.id.open_redpacket_open).isEnabled = !received
    }
}
