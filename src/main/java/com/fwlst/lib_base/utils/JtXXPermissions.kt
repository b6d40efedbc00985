/*
 * Runs a block once runtime permissions are held, asking for them first if any is missing.
 * requestGallery picks the image-read permission by API level and delegates to requestPermission.
 * requestPermission needs a ComponentActivity context to register a one-off result launcher. The
 * block runs at once when every permission is granted, runs after the prompt only if every one
 * ends up granted, and is skipped otherwise.
 */
package com.fwlst.lib_base.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

object JtXXPermissions {
    /**
     * Gives each registry key a fresh suffix, so overlapping requests get separate launchers.
     */
    private var requestCount = 0

    fun requestGallery(context: Context, block: () -> Unit) {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        requestPermission(context, "", listOf(permission), block)
    }

    fun requestPermission(context: Context, reason: String, permissions: List<String>, block: () -> Unit) {
        if (allGranted(context, permissions)) {
            block()
            return
        }
        // Declared before assignment so the callback can unregister its own launcher after the
        // single result.
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = (context as ComponentActivity).activityResultRegistry.register(
            "JtXXPermissions#" + requestCount++, ActivityResultContracts.RequestMultiplePermissions()
        ) {
            launcher.unregister()
            if (allGranted(context, permissions)) {
                block()
            }
        }
        launcher.launch(permissions.toTypedArray())
    }

    private fun allGranted(context: Context, permissions: List<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}
