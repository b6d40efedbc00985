/*
 * One Robolectric test of the photo picker. The builder must start a gallery pick for images. When
 * that pick returns a file URI, the listener must receive one Photo whose path is the picked file
 * and whose targetPath is a byte-identical copy inside the app's files/photos folder.
 */
package com.zaltabex.lib_pictureselect

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.zaltabex.lib_pictureselect.config.PhotoConfig
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhotoSelectorBuilderTest {
    @Test
    fun picksFromGalleryAndCopiesIntoAppFiles() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val png = File(activity.cacheDir, "picked.png")
        // A real 8×8 PNG gives the copy actual bytes to compare.
        png.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        var photos: List<Photo>? = null

        PhotoSelectorBuilder.builder(activity).mode(PhotoConfig.Mode.PHOTO).minCount(1).maxCount(1)
            .listener { photos = it }
        // No separate start call is made, so the pick must already be started once listener
        // returns.
        val pick = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, pick.action)
        assertEquals("image/*", pick.type)
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        shadowOf(Looper.getMainLooper()).idle()

        val photo = photos!!.single()
        assertEquals(png.path, photo.path)
        assertEquals(File(activity.filesDir, "photos"), File(photo.targetPath).parentFile)
        assertArrayEquals(png.readBytes(), File(photo.targetPath).readBytes())
    }
}
