/*
 * Takes a photo with the system camera into a fixed private file and shows it once the capture
 * succeeds.
 */
package com.zaltabex.module_faxing_pqh.hairstyle

import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.zaltabex.module_faxing_pqh.databinding.ModuleActivityCameraBinding
import java.io.File

class CameraActivity : AppCompatActivity() {
    private lateinit var binding: ModuleActivityCameraBinding
    /**
     * Every capture overwrites this same file under filesDir.
     */
    private val photoFile by lazy { File(filesDir, "camera/photo.jpg") }

    /**
     * Registered as a property initializer, so it is in place before the activity starts. On a
     * cancelled capture, the previous image stays.
     */
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        if (taken) {
            binding.photo.setImageBitmap(BitmapFactory.decodeFile(photoFile.path))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ModuleActivityCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.cameraClose.setOnClickListener { finish() }
        binding.imgCamera.setOnClickListener {
            // The folder must exist before the camera writes into it. getUriForFile throws unless
            // a provider with authority packageName.fileprovider covers this path.
            photoFile.parentFile!!.mkdirs()
            takePicture.launch(FileProvider.getUriForFile(this, "$packageName.fileprovider", photoFile))
        }
    }
}
