package com.fwlst.module_video

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

class BilibiliVideoList1Activity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bilibili_video_list1)
        val id = intent.getStringExtra("bVid") ?: intent.getStringExtra("playListId")!!.removePrefix("bilibili_")
        val web = findViewById<WebView>(R.id.web)
        web.settings.javaScriptEnabled = true
        web.webViewClient = WebViewClient()
        web.loadUrl("https://www.bilibili.com/video/$id")
    }
}
