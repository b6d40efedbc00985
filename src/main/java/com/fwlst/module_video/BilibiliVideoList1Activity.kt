/*
 * Shows a bilibili video page inside the activity's WebView, using a video id taken from the
 * launching intent.
 */
package com.fwlst.module_video

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.fwlst.module_video.databinding.ActivityBilibiliVideoList1Binding

class BilibiliVideoList1Activity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityBilibiliVideoList1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // The bVid extra wins. Otherwise playListId must be present, or the !! throws, and its
        // bilibili_ prefix is cut, so bilibili_BV1x becomes BV1x.
        val id = intent.getStringExtra("bVid") ?: intent.getStringExtra("playListId")!!.removePrefix("bilibili_")
        binding.web.settings.javaScriptEnabled = true
        binding.web.webViewClient = WebViewClient()
        binding.web.loadUrl("https://www.bilibili.com/video/$id")
    }
}
