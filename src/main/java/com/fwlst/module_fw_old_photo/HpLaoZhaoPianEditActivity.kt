package com.fwlst.module_fw_old_photo

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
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
        setContentView(R.layout.activity_hp_lao_zhao_pian_edit)
        val start = intent.getIntExtra("start", 1)
        val image = findViewById<ImageView>(R.id.image)
        val progressbar = findViewById<View>(R.id.progressbar)
        val saveBtn = findViewById<View>(R.id.save_btn)
        findViewById<View>(R.id.back).setOnClickListener { finish() }
        findViewById<View>(R.id.btn_reselect).setOnClickListener {
            PhotoSelectorBuilder.builder(this)
                .mode(PhotoConfig.Mode.PHOTO)
                .minCount(1)
                .maxCount(1)
                .listener { data ->
                    val path = data[0].targetPath
                    image.setImageBitmap(BitmapFactory.decodeFile(path))
                    progressbar.visibility = View.VISIBLE
                    lifecycleScope.launch {
                        val answer = AiImageStandIn().process("old_photo_$start", File(path).readBytes())
                        result = BitmapFactory.decodeByteArray(answer, 0, answer.size)
                        image.setImageBitmap(result)
                        progressbar.visibility = View.GONE
                        saveBtn.isEnabled = true
                    }
                }
        }
        saveBtn.setOnClickListener {
            val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "old_photo_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { result.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            ToastUtils.showShort("已保存")
        }
    }
}
