/*
 * Shows a photo from the path extra and passes its bytes to process with the "cutout" mode. It
 * then shows the returned image in place of the original and saves it as PNG on demand. The save
 * handler depends on result, which only the coroutine sets.
 */
package com.jalreto.lib_koutu.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.jalreto.lib_koutu.databinding.ActivityPhotoHandleBinding
import kotlinx.coroutines.launch
import stubs.ai.AiImageStandIn
import java.io.File
import java.io.FileOutputStream

class PhotoHandleActivity : AppCompatActivity() {
    /**
     * The coroutine assigns this before enabling saveBtn, and the save handler reads it.
     */
    private lateinit var result: Bitmap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPhotoHandleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val path = intent.getStringExtra("path")!!
        binding.image.setImageBitmap(BitmapFactory.decodeFile(path))
        binding.back.setOnClickListener { finish() }
        binding.saveBtn.setOnClickListener {
            // The file lands in the app's external pictures folder. The millisecond timestamp in
            // the name gives each save its own file.
            val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "cutout_${System.currentTimeMillis()}.png")
            FileOutputStream(file).use { result.compress(Bitmap.CompressFormat.PNG, 100, it) }
            ToastUtils.showShort("已保存")
        }
        // lifecycleScope cancels the work when the activity is destroyed. The view updates after
        // process run on the main thread.
        lifecycleScope.launch {
            val answer = AiImageStandIn().process("cutout", File(path).readBytes())
            result = BitmapFactory.decodeByteArray(answer, 0, answer.size)
            binding.image.setImageBitmap(result)
            binding.progressbar.visibility = View.GONE
            binding.saveBtn.isEnabled = true
        }
    }
}
