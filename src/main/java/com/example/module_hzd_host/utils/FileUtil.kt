/*
 * Returns an absolute path for a new JPEG in the app's external pictures directory, named IMG_
 * plus the current milliseconds. The file is not created, and a null context throws at the !!.
 */
package com.example.module_hzd_host.utils

import android.content.Context
import android.os.Environment
import java.io.File

object FileUtil {
    @JvmStatic
    fun getImageOutputPath(context: Context?): String =
        File(context!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_${System.currentTimeMillis()}.jpg").absolutePath
}
