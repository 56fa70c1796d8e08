/*
 * Shows a dialog under a tag at most once at a time and runs onDismiss when that dialog is
 * destroyed.
 */
package com.mc.cpyr.lib_base.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Shows a screen's dialogs: one at a time per tag, with an action once the dialog is gone.
 */
class DialogHelper(val fragment: Fragment) {

    private val pendingTags = mutableSetOf<String>()

    fun showDialog(dialog: DialogFragment, manager: FragmentManager, tag: String, onDismiss: () -> Unit) {
        // A tag counts as busy while it waits in pendingTags before the dialog is created, or
        // while the manager holds a fragment under it. A busy tag drops the call, and onDismiss
        // never runs for it.
        if (tag in pendingTags || manager.findFragmentByTag(tag) != null) return
        pendingTags.add(tag)
        dialog.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) pendingTags.remove(tag)
            if (event == Lifecycle.Event.ON_DESTROY) {
                pendingTags.remove(tag)
                onDismiss()
            }
        })
        dialog.show(manager, tag)
    }
}
