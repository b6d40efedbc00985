/*
 * Shows a web page in an in-app WebView with JavaScript enabled, titled by the "name" extra and
 * loading the "url" extra.
 */
package com.example.module_hzd_host.widget

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.example.module_hzd_host.databinding.ActivityWebBinding

class WebActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { finish() }
        binding.tvTitle.text = intent.getStringExtra("name")
        binding.web.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.web.webViewClient = WebViewClient()
        // If the "url" extra is missing, the !! throws, so every caller must pass one.
        binding.web.loadUrl(intent.getStringExtra("url")!!)
    }
}
