package com.mc.cpyr.magic.util

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Saves the effects' results as JPEG pictures in the app's pictures folder.
 */
object ImageSaver {
    /** Whether the picture was saved. */
    suspend fun save(context: Context, bitmap: Bitmap): Boolean = withContext(Dispatchers.IO) {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: File(context.filesDir, "pictures")
        try {
            dir.mkdirs()
            FileOutputStream(File(dir, "magic_${System.currentTimeMillis()}.jpg")).use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            }
        } catch (e: IOException) {
            false
        }
    }
}
