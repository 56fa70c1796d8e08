package com.mc.cpyr.module_magic_camera.util

import android.graphics.Bitmap
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Blurs a picture with a box blur in two passes over its pixels, rows then columns, each pass
 * split between the executor's threads.
 */
class BlurManager(val image: Bitmap) {
    var result: Bitmap? = null

    companion object {
        @JvmField
        val EXECUTOR_THREADS = Runtime.getRuntime().availableProcessors()

        @JvmField
        val EXECUTOR: ExecutorService = Executors.newFixedThreadPool(EXECUTOR_THREADS)
    }

    object BlurProcess {
        /**
         * Blurs the index-th of threads shares of the pixels: rows in pass 1, columns in pass 2.
         */
        class BlurTask(
            private val pixels: IntArray, private val width: Int, private val height: Int,
            private val radius: Int, private val threads: Int, private val index: Int, private val pass: Int
        ) : Callable<Unit> {
            override fun call() {
                val lines = if (pass == 1) height else width
                val length = if (pass == 1) width else height
                val step = if (pass == 1) 1 else width
                for (line in lines * index / threads until lines * (index + 1) / threads) {
                    val start = if (pass == 1) line * width else line
                    blurLine(start, step, length)
                }
            }

            private fun blurLine(start: Int, step: Int, length: Int) {
                val source = IntArray(length) { pixels[start + it * step] }
                // running sums of the channels over the window [i - radius, i + radius]
                val sums = IntArray(4)
                fun add(p: Int, sign: Int) {
                    sums[0] += sign * (p ushr 24); sums[1] += sign * ((p shr 16) and 0xFF)
                    sums[2] += sign * ((p shr 8) and 0xFF); sums[3] += sign * (p and 0xFF)
                }
                for (j in 0 until minOf(radius, length)) add(source[j], 1)
                for (i in 0 until length) {
                    if (i + radius < length) add(source[i + radius], 1)
                    if (i - radius - 1 >= 0) add(source[i - radius - 1], -1)
                    val n = minOf(length - 1, i + radius) - maxOf(0, i - radius) + 1
                    pixels[start + i * step] =
                        (sums[0] / n shl 24) or (sums[1] / n shl 16) or (sums[2] / n shl 8) or (sums[3] / n)
                }
            }
        }
    }
}
