package com.module.pictureedit.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.module.pictureedit.R
import kotlinx.coroutines.launch
import stubs.ai.AiImageStandIn
import java.io.File
import java.io.FileOutputStream

class PhotoCartongActivity : AppCompatActivity() {
    private lateinit var result: Bitmap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.module_picture_edit_activity_koutu)
        val path = intent.getStringExtra("path")!!
        val image = findViewById<ImageView>(R.id.image)
        val saveBtn = findViewById<View>(R.id.save_btn)
        image.setImageBitmap(BitmapFactory.decodeFile(path))
        findViewById<View>(R.id.back).setOnClickListener { finish() }
        saveBtn.setOnClickListener {
            val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "cartoon_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { result.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            ToastUtils.showShort("已保存")
        }
        lifecycleScope.launch {
            val answer = AiImageStandIn().process("cartoon", File(path).readBytes())
            result = BitmapFactory.decodeByteArray(answer, 0, answer.size)
            image.setImageBitmap(result)
            findViewById<View>(R.id.progressbar).visibility = View.GONE
            saveBtn.isEnabled = true
        }
    }
}
