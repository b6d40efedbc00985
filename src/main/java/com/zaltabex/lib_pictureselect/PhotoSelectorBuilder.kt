/*
 * Lets a caller pick one image from the system picker and receive it as a Photo that points at a
 * private copy. builder wraps a context, and the mode and count setters return the same builder.
 * listener registers a one-shot result callback and launches ACTION_PICK. On success it copies the
 * image before calling back.
 */
package com.zaltabex.lib_pictureselect

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.zaltabex.lib_pictureselect.config.PhotoConfig
import java.io.File

class PhotoSelectorBuilder private constructor(private val context: Context?) {

    companion object {
        /**
         * Shared by all builders. Each registration gets a new key, PhotoSelector#0, then
         * PhotoSelector#1, so pending picks never share a key.
         */
        private var requestCount = 0

        @JvmStatic
        fun builder(context: Context?): PhotoSelectorBuilder = PhotoSelectorBuilder(context)
    }

    fun mode(mode: PhotoConfig.Mode): PhotoSelectorBuilder = this

    fun minCount(count: Int): PhotoSelectorBuilder = this

    fun maxCount(count: Int): PhotoSelectorBuilder = this

    fun listener(listener: (List<Photo>) -> Unit) {
        // The context must be a ComponentActivity. Any other context, or null, makes this cast
        // throw.
        val activity = context as ComponentActivity
        // lateinit lets the callback refer to the launcher it belongs to, so it can unregister on
        // the first result.
        lateinit var launcher: ActivityResultLauncher<Intent>
        // Registering straight on the registry, outside any lifecycle, means nothing else removes
        // the entry. The callback therefore unregisters itself.
        launcher = activity.activityResultRegistry.register(
            "PhotoSelector#" + requestCount++, ActivityResultContracts.StartActivityForResult()
        ) { result ->
            launcher.unregister()
            val uri = result.data?.data
            // A cancel or an empty result returns without calling the listener.
            if (result.resultCode == Activity.RESULT_OK && uri != null) {
                listener(listOf(copy(activity, uri)))
            }
        }
        launcher.launch(Intent(Intent.ACTION_PICK).setType("image/*"))
    }

    private fun copy(context: Context, uri: Uri): Photo {
        val dir = File(context.filesDir, "photos").apply { mkdirs() }
        // createTempFile adds a unique middle part to each name, so repeated picks never overwrite
        // one another.
        val target = File.createTempFile("photo_", ".jpg", dir)
        context.contentResolver.openInputStream(uri)!!.use { input ->
            target.outputStream().use { input.copyTo(it) }
        }
        // A file URI reports its plain path, while other schemes keep the whole URI string.
        val path = if (uri.scheme == ContentResolver.SCHEME_FILE) uri.path!! else uri.toString()
        return Photo(path, target.absolutePath)
    }
}
