package com.mc.cpyr.lib_base

import android.content.res.Resources

/** This many dp in pixels at the device's density. */
val Int.dp: Int
    get() = Math.round(this * Resources.getSystem().displayMetrics.density)
