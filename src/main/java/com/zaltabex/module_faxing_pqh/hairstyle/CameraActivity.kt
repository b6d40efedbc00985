package com.zaltabex.module_faxing_pqh.hairstyle

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.zaltabex.module_faxing_pqh.R
import java.io.File

class CameraActivity : AppCompatActivity() {
    private val photoFile by lazy { File(filesDir, "camera/photo.jpg") }

    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        if (taken) {
            findViewById<ImageView>(R.id.photo).setImageBitmap(BitmapFactory.decodeFile(photoFile.path))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.module_activity_camera)
        findViewById<View>(R.id.camera_close).setOnClickListener { finish() }
        findViewById<View>(R.id.img_camera).setOnClickListener {
            photoFile.parentFile!!.mkdirs()
            takePicture.launch(FileProvider.getUriForFile(this, "$packageName.fileprovider", photoFile))
        }
    }
}
