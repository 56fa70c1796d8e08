package com.common.ktx

import android.view.View
import app.router.core.ActivityRouter

/** Runs block on a click, a repeat click right after it ignored. */
fun View.onCLick(block: (View) -> Unit) {
    ActivityRouter.setOnSingleClick(this, block)
}
