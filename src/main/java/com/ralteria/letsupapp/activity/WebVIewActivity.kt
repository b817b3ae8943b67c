/*
 * Shows the web page given by the "url" extra in a WebView with JavaScript turned on, under a
 * toolbar with an up button whose title comes from the "title" extra. A non-empty title is also
 * logged as a page-open analytics event, and the progress bar is hidden once a page finishes
 * loading.
 */
package com.ralteria.letsupapp.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil

class WebVIewActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        // A missing or empty title is not logged, and the toolbar gets a single space as its title
        // instead.
        if (intent.getStringExtra("title") != null && intent.getStringExtra("title") != "") {
            FirebaseAnaltyicsUtil.saveWebPageOpen(this, intent.getStringExtra("title")!!)
            findViewById<Toolbar>(R.id.toolbar).title = intent.getStringExtra("title")
            setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        } else {
            findViewById<Toolbar>(R.id.toolbar).setTitle(" ")
            setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
      
        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        // The "url" extra must be present, because the !! throws if it is missing.
        findViewById<WebView>(R.id.webView).loadUrl(intent.getStringExtra("url")!!)
        findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                //hide progress bar
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            }
        }
    }
}
