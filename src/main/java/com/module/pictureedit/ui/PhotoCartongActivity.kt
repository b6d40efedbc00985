/*
 * Loads a photo from a path or URI, shows it, and passes its bytes to process with the "cartoon"
 * mode. The returned image replaces the preview. Save writes it as a JPEG into the external
 * pictures folder. The photo bytes are read once and shared by the preview and the process call.
 */
package com.module.pictureedit.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.module.pictureedit.databinding.ModulePictureEditActivityKoutuBinding
import kotlinx.coroutines.launch
import stubs.ai.AiImageStandIn
import java.io.File
import java.io.FileOutputStream

class PhotoCartongActivity : AppCompatActivity() {
    /**
     * The coroutine assigns this before enabling saveBtn, and the save handler reads it.
     */
    private lateinit var result: Bitmap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ModulePictureEditActivityKoutuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val path = intent.getStringExtra("path")!!
        // A leading slash marks a plain file path, which is wrapped as a file URI. Anything else
        // is parsed as a URI string, such as a content URI.
        val uri = if (path.startsWith("/")) Uri.fromFile(File(path)) else Uri.parse(path)
        // A null stream from the resolver throws here. The bytes are kept for the later process
        // call.
        val photo = contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        binding.image.setImageBitmap(BitmapFactory.decodeByteArray(photo, 0, photo.size))
        binding.back.setOnClickListener { finish() }
        binding.saveBtn.setOnClickListener {
            // The millisecond timestamp keeps names unique. JPEG at quality 100 still drops any
            // alpha channel.
            val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "cartoon_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { result.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            ToastUtils.showShort("已保存")
        }
        // lifecycleScope cancels the work when the activity is destroyed. The view updates after
        // process run on the main thread.
        lifecycleScope.launch {
            val answer = AiImageStandIn().process("cartoon", photo)
            result = BitmapFactory.decodeByteArray(answer, 0, answer.size)
            binding.image.setImageBitmap(result)
            binding.progressbar.visibility = View.GONE
            binding.saveBtn.isEnabled = true
        }
    }
}
