/*
 * Opens the image named by the file_path extra and rotates it a quarter turn per click. Save
 * writes the current bitmap as JPEG to the extra_output path and closes. The start method builds
 * the intent that carries both paths.
 */
package com.xinlan.imageeditlibrarys.editimage

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.xinlan.imageeditlibrarys.databinding.ActivityImageEditBinding
import java.io.FileOutputStream

class EditImageActivity : AppCompatActivity() {
    /**
     * Replaced by a rotated copy on each click. Save writes whatever it holds at that moment.
     */
    private lateinit var bitmap: Bitmap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityImageEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bitmap = BitmapFactory.decodeFile(intent.getStringExtra(FILE_PATH))
        binding.mainImage.setImageBitmap(bitmap)
        binding.backBtn.setOnClickListener { finish() }
        binding.btnRotate.setOnClickListener {
            // postRotate(90f) turns the image clockwise, and createBitmap shifts it back into
            // bounds, so a 400×300 bitmap becomes 300×400. Filtering smooths the resampling.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(90f) }, true)
            binding.mainImage.setImageBitmap(bitmap)
        }
        binding.saveBtn.setOnClickListener {
            // Overwrites the file at the output path. If the extra is missing, opening the stream
            // fails.
            FileOutputStream(intent.getStringExtra(EXTRA_OUTPUT)).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            finish()
        }
    }

    companion object {
        private const val FILE_PATH = "file_path"
        private const val EXTRA_OUTPUT = "extra_output"

        @JvmStatic
        fun start(activity: Activity?, path: String?, outputPath: String?, title: String?, mode: Int, requestCode: Int) {
            activity?.startActivity(
                Intent(activity, EditImageActivity::class.java).putExtra(FILE_PATH, path).putExtra(EXTRA_OUTPUT, outputPath)
            )
        }
    }
}
