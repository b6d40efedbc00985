/*
 * Robolectric tests with native graphics for the photo tools on the second page: camera, image
 * editor, old photo, cartoon and cut-out. Each test taps an entry and answers gallery picks or
 * camera captures with solid red PNGs of a known size. It then builds the started screen from the
 * recorded Intent and checks the width of the image shown, plus the type and size of the one file
 * saved in the app's external Pictures folder. Each test uses a different width, so a shown or
 * saved image can be matched to the one it supplied.
 */
package com.example.module_hzd_host.tools

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.os.Looper.getMainLooper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.example.module_hzd_host.OutFitSecondPageFragment
import com.example.module_hzd_host.R
import com.fwlst.module_fw_old_photo.HpLaoZhaoPianEditActivity
import com.jalreto.lib_koutu.activity.PhotoHandleActivity
import com.module.pictureedit.ui.PhotoCartongActivity
import com.xinlan.imageeditlibrarys.editimage.EditImageActivity
import com.zaltabex.module_faxing_pqh.hairstyle.CameraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.OutputStream
import com.module.pictureedit.R as OldR
import com.jalreto.lib_koutu.R as KoutuR
import com.xinlan.imageeditlibrarys.R as EditR
import com.zaltabex.module_faxing_pqh.R as CamR

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoToolsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so it is resolved on each use; savedPicture expects exactly one file here.
     */
    private val pictures get() = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!

    /**
     * Permissions are granted before any tap, so permission checks in the flows see them as
     * granted.
     */
    private fun secondPage(): AppCompatActivity {
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, OutFitSecondPageFragment()).commitNow()
        return activity
    }

    /**
     * Closes the stream through use; the image is a solid red w x h bitmap written as PNG.
     */
    private fun writePng(out: OutputStream, w: Int, h: Int) = out.use {
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            .compress(Bitmap.CompressFormat.PNG, 100, it)
    }

    /**
     * Idles the main looper and polls for a recorded start for up to 200 rounds, about 2 s of real
     * sleep, then throws so a missing start fails the test.
     */
    private fun nextStarted(): Intent {
        repeat(200) {
            shadowOf(getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no activity started")
    }

    /**
     * Same polling as nextStarted, but it returns quietly on timeout; callers assert afterwards.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    private fun tap(activity: Activity, id: Int) = activity.requireViewById<View>(id).performClick()

    /** Answers the gallery pick that [activity] started with a w x h PNG. */
    private fun pick(activity: Activity, w: Int, h: Int) {
        // The same cache file is overwritten on every pick, and the result goes to the Intent the
        // activity just started, so pick must follow the tap that opened the gallery.
        val file = File(app.cacheDir, "pick.png")
        writePng(file.outputStream(), w, h)
        shadowOf(activity).receiveResult(nextStarted(), Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /**
     * Returns the width of the ImageView's bitmap, or null if it never gets a drawable within the
     * wait.
     */
    private fun shownWidth(activity: Activity, id: Int): Int? {
        idleUntil { activity.requireViewById<ImageView>(id).drawable != null }
        return (activity.requireViewById<ImageView>(id).drawable as BitmapDrawable?)?.bitmap?.width
    }

    /**
     * Decodes the single saved file into the given Options and returns them with outMimeType,
     * outWidth and outHeight filled; single throws if the folder holds zero files or several.
     */
    private fun savedPicture() = BitmapFactory.Options().also {
        assertNotNull(BitmapFactory.decodeFile(pictures.listFiles()!!.single().path, it))
    }

    @Test
    fun cameraShowsTakenPhoto() {
        val page = secondPage()
        tap(page, R.id.tvTxt2)
        // tvTxt2 starts an activity with extra_type 2, while tvTxt1 below must start
        // CameraActivity with no extra_type at all.
        assertEquals(2, nextStarted().getIntExtra("extra_type", 0))
        tap(page, R.id.tvTxt1)
        val started = nextStarted()
        assertEquals(CameraActivity::class.java.name, started.component?.className)
        assertFalse(started.hasExtra("extra_type"))
        val camera = Robolectric.buildActivity(CameraActivity::class.java, started).setup().get()
        tap(camera, CamR.id.img_camera)
        val capture = nextStarted()
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        // The capture Intent names the output Uri; the 12x6 PNG is written there, and RESULT_OK
        // comes back with an empty Intent, so the screen has to read the photo from that Uri.
        val out = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        writePng(app.contentResolver.openOutputStream(out)!!, 12, 6)
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, Intent())
        assertEquals(12, shownWidth(camera, CamR.id.photo))
        tap(camera, CamR.id.camera_close)
        assertTrue(camera.isFinishing)
    }

    @Test
    fun editorRotatesAndSavesJpeg() {
        val page = secondPage()
        tap(page, R.id.tvTxt4)
        // The page's tvTxt4 opens a gallery pick first; the 40x20 pick then leads to the editor
        // start read below.
        pick(page, 40, 20)
        val started = nextStarted()
        assertEquals(EditImageActivity::class.java.name, started.component?.className)
        val editor = Robolectric.buildActivity(EditImageActivity::class.java, started).setup().get()
        assertEquals(40, shownWidth(editor, EditR.id.main_image))
        tap(editor, EditR.id.btn_rotate)
        tap(editor, EditR.id.save_btn)
        val opts = savedPicture()
        // One rotation swaps width and height, so the 40x20 pick must be saved as a 20x40 JPEG.
        assertEquals(listOf("image/jpeg", 20, 40), listOf(opts.outMimeType, opts.outWidth, opts.outHeight))
        assertTrue(editor.isFinishing)
    }

    @Test
    fun oldPhotoOpensInItsModeShowsAndSaves() {
        val page = secondPage()
        tap(page, R.id.ivTab1)
        val one = nextStarted()
        tap(page, R.id.ivTab2)
        val four = nextStarted()
        assertEquals(HpLaoZhaoPianEditActivity::class.java.name, four.component?.className)
        // ivTab1 and ivTab2 send start values 1 and 4; only the second screen is built and tested.
        assertEquals(listOf(1, 4), listOf(one, four).map { it.getIntExtra("start", 0) })
        val screen = Robolectric.buildActivity(HpLaoZhaoPianEditActivity::class.java, four).setup().get()
        tap(screen, OldR.id.btn_reselect)
        pick(screen, 30, 10)
        // The old-photo, cartoon and cut-out screens are all checked through the image and
        // save_btn ids from the cut-out library's R.
        assertShownAndSaved(screen, "image/jpeg", 30)
    }

    @Test
    fun cartoonShowsAndSavesPickedPhoto() = pathScreen(R.id.ivTab3, PhotoCartongActivity::class.java, "image/jpeg")

    @Test
    fun cutOutShowsAndSavesPickedPhoto() = pathScreen(R.id.ivTab4, PhotoHandleActivity::class.java, "image/png")

    /**
     * The tab opens a pick on the page itself; the page then starts the screen with a path extra
     * that must name an existing file.
     */
    private fun pathScreen(tab: Int, screen: Class<out Activity>, mime: String) {
        val page = secondPage()
        tap(page, tab)
        pick(page, 24, 16)
        val started = nextStarted()
        assertEquals(screen.name, started.component?.className)
        assertTrue(File(started.getStringExtra("path")!!).exists())
        assertShownAndSaved(Robolectric.buildActivity(screen, started).setup().get(), mime, 24)
    }

    private fun assertShownAndSaved(screen: Activity, mime: String, width: Int) {
        assertEquals(width, shownWidth(screen, KoutuR.id.image))
        // Waits up to 200 rounds for save_btn to become enabled; the assert below fails if it
        // never does.
        idleUntil { screen.requireViewById<View>(KoutuR.id.save_btn).isEnabled }
        assertTrue(screen.requireViewById<View>(KoutuR.id.save_btn).isEnabled)
        tap(screen, KoutuR.id.save_btn)
        val opts = savedPicture()
        // The cartoon screen must save JPEG and the cut-out screen PNG, both at the picked width
        // of 24, and the old-photo screen JPEG at 30.
        assertEquals(listOf(mime, width), listOf(opts.outMimeType, opts.outWidth))
    }
}
