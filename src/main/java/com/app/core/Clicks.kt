package com.app.core

import android.view.View
import app.router.core.ActivityRouter

/** Runs the block on a click of the view, a quick repeat ignored. */
fun View.clicks(block: (View) -> Unit) = ActivityRouter.setOnSingleClick(this, block)
