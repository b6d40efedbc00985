/*
 * Lets the user pick one photo and sends its bytes, with a key built from the start extra, to
 * AiImageStandIn.process. The returned bytes are decoded and shown. A save button writes the shown
 * bitmap as a JPEG in the app's pictures directory. result holds the latest decoded output and is
 * assigned before the save button is enabled.
 */
package com.fwlst.module_fw_old_photo

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.fwlst.module_fw_old_photo.databinding.ActivityHpLaoZhaoPianEditBinding
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder
import com.zaltabex.lib_pictureselect.config.PhotoConfig
import kotlinx.coroutines.launch
import stubs.ai.AiImageStandIn
import java.io.File
import java.io.FileOutputStream

class HpLaoZhaoPianEditActivity : AppCompatActivity() {
    private lateinit var result: Bitmap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityHpLaoZhaoPianEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Defaults to 1 when the extra is absent; for example, start 3 gives the key old_photo_3.
        val start = intent.getIntExtra("start", 1)
        binding.back.setOnClickListener { finish() }
        binding.btnReselect.setOnClickListener {
            PhotoSelectorBuilder.builder(this)
                .mode(PhotoConfig.Mode.PHOTO)
                .minCount(1)
                .maxCount(1)
                .listener { data ->
                    val path = data[0].targetPath
                    // The original photo shows, with the progress bar visible, while processing
                    // runs.
                    binding.image.setImageBitmap(BitmapFactory.decodeFile(path))
                    binding.progressbar.visibility = View.VISIBLE
                    // Launched in lifecycleScope, so the work is cancelled with the activity and
                    // the view updates run on the main thread.
                    lifecycleScope.launch {
                        val answer = AiImageStandIn().process("old_photo_$start", File(path).readBytes())
                        result = BitmapFactory.decodeByteArray(answer, 0, answer.size)
                        binding.image.setImageBitmap(result)
                        binding.progressbar.visibility = View.GONE
                        binding.saveBtn.isEnabled = true
                    }
                }
        }
        binding.saveBtn.setOnClickListener {
            val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "old_photo_${System.currentTimeMillis()}.jpg")
            // Quality 100 keeps the most JPEG detail, and use closes the stream even if compress
            // throws.
            FileOutputStream(file).use { result.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            ToastUtils.showShort("已保存")
        }
    }
}
