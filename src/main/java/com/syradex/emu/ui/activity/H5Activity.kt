/*
 * Shows web content in a WebView. It either loads the URL from the "url" extra or wraps the HTML
 * from the "content" extra in a small page whose background is the title text color. initView
 * binds the layout, sets the toolbar title from the "title" extra and configures the WebView with
 * JavaScript, a JS bridge, an external-scheme client and no caching. initListeners adds the back
 * click and a download listener. onNewIntent refreshes only the title, and onDestroy blanks,
 * detaches and destroys the WebView.
 */
package com.syradex.emu.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import com.syradex.emu.R
import app.binding.H5PageBinding
import app.ui.callbacks.BaseActivity
import app.ui.callbacks.ExternalSchemeWebViewClient
import app.ui.callbacks.H5DownloadListener
import app.ui.callbacks.H5JavascriptBridge

class H5Activity : BaseActivity() {

    private lateinit var binding: H5PageBinding

    /**
     * Created together with the activity and registered with the page as JiejiJs in setupWebView.
     */
    private val jsBridge = H5JavascriptBridge(this)

    override fun initView() {
        val root = layoutInflater.inflate(R.layout.activity_h5, null, false)
        binding = H5PageBinding.bind(root)
        setContentView(binding.root)
        updateTitle()
        (binding.thirdView as WebView).setupWebView()
    }

    override fun initData() {
        val intent = intent
        val url = intent.getStringExtra("url")
        // A url extra takes priority, so content is ignored when both extras are present.
        if (url != null) {
            (binding.thirdView as WebView).loadUrl(url)
            return
        }
        // With neither extra, nothing is loaded.
        val html = intent.getStringExtra("content") ?: return
        // Only the RGB channels are kept and alpha is dropped: a color of 0xFF333333 becomes
        // "rgb(51,51, 51)".
        val xmlColor = resources.getColor(R.color.title_text_color)
        val red = Color.red(xmlColor)
        val green = Color.green(xmlColor)
        val blue = Color.blue(xmlColor)
        val rgbColor = "rgb($red,$green, $blue)"
        val webView = binding.thirdView as WebView
        webView.settings.defaultFontSize = 13
        // The placeholders are filled in order: body background, paragraph color white, then the
        // raw HTML. The null base URL makes the WebView use about:blank as the page origin.
        webView.loadDataWithBaseURL(
            null,
            "<!DOCTYPE html>\n<html>\n<head>\n<meta charset=\"utf-8\">\n<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no, location=no\">\n<style>\nbody{background-color:%s;}\np{color:%s;}</style>\n</head>\n<body>%s</body>\n</html>"
                .format(rgbColor, "white", html),
            "text/html", "utf-8", null
        )
    }

    override fun observeData() {}

    override fun initListeners() {
        binding.secondView.rootLayout.setOnClickListener(this)
        (binding.thirdView as WebView).apply {
            setDownloadListener(H5DownloadListener(this@H5Activity))
        }
    }

    override fun processClick(v: View) {
        if (v == binding.secondView.rootLayout) {
            finish()
        }
    }

    /**
     * 更新标题。
     */
    private fun updateTitle() {
        val intent = intent
        val title = intent.getStringExtra("title")
        // A null title hides the title area; any other value shows it and sets the text.
        if (title == null) {
            binding.secondView.firstView.visibility = View.GONE
        } else {
            binding.secondView.firstView.visibility = View.VISIBLE
            (binding.secondView.thirdView as android.widget.TextView).text = title
        }
    }

    /**
     * 设置 WebView 配置。
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun WebView.setupWebView() {
        webViewClient = ExternalSchemeWebViewClient()
        settings.apply {
            javaScriptEnabled = true
        }
        // Page scripts reach the bridge as the global JiejiJs object, whether the page came from
        // url or content.
        addJavascriptInterface(jsBridge, "JiejiJs")
        val webSettings = settings
        webSettings.javaScriptCanOpenWindowsAutomatically = true //允许JS弹窗
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE //不使用缓存

        webSettings.useWideViewPort = true //让HTML自适应屏幕宽度  false下 H5的width=device-width无效
        webSettings.loadWithOverviewMode = true

        //支持缩放
        webSettings.builtInZoomControls = true
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        webSettings.displayZoomControls = false

        //数据库
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent lets updateTitle read the new extras; the page is not reloaded, so a new url
        // or content extra has no effect here.
        setIntent(intent)
        // 更新标题
        updateTitle()
    }

    /**
     * The WebView is detached from its parent before destroy() is called on it, and loading
     * about:blank first stops the current page.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d("lytest", "H5Activity onDestroy")
        (binding.thirdView as WebView).apply {
            // 加载一个空白页面
            loadUrl("about:blank")
            // 从父视图中移除
            (parent as ViewGroup).removeView(this)
            // 释放所有硬件资源
            destroy()
        }
    }

    companion object {
        // Read by the pages that open a web page (ArcadeFragment, AgreementClickSpan) before they call
        // ActivityUtils.openWebPage: the recovered code reads it only to load this class first.
        const val NO_VALUE = 0
    }

    /** The page binding for Java callers (androidx.lifecycle.i_2 kind 11 closes the reward video in its web view). */
    val pageBinding: H5PageBinding
        get() = binding
}
