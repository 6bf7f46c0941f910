package io.emma.android.messaging

import android.annotation.TargetApi
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.RelativeLayout

import io.emma.android.R
import io.emma.android.controllers.EMMALinkController
import io.emma.android.net.EMMAWebViewClient
import io.emma.android.utils.EMMAUrlUtils

/**
 * Layout that hosts a WebView to show web content or execute deep links.
 */
class EMMAWebView : RelativeLayout {

    /**
     * Listener to be alerted when user interactions are registered by [EMMAWebView].
     */
    interface WebViewInteraction {
        /**
         * Fired whenever the user taps the WebView without scrolling.
         */
        fun onClick()
    }

    /**
     * Created in init() from the inflated layout; stays null only if the lookup yields null.
     */
    private var webview: WebView? = null
    private var isOnClick: Boolean = false
    /**
     * Touch-down position in view pixels, compared against later MOVE events to tell a tap from a
     * scroll.
     */
    private var mDownX: Float = 0.toFloat()
    private var mDownY: Float = 0.toFloat()
    /**
     * Movement in pixels on either axis beyond which a touch stops counting as a tap.
     */
    private val SCROLL_THRESHOLD: Float = 10F

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    /**
     * Every constructor runs this. The layout must contain a WebView with id emma_webview,
     * otherwise the cast throws.
     */
    private fun init() {
        inflate(context, R.layout.emma_webview, this)
        webview = findViewById<View>(R.id.emma_webview) as WebView
        webview?.let { it.webChromeClient = WebChromeClient() }
    }

    private var webViewInteraction: WebViewInteraction? = null
    private var webViewClient: EMMAWebViewClient? = null

    /**
     * Sets the WebView client that will be used to load the HTML content into this view.
     *
     * @param client Webview client to be used.
     */
    fun setClient(client: EMMAWebViewClient) {
        this.webViewClient = client
    }

    /**
     * Sets a listener to be alerted when user interactions are registered by [EMMAWebView].
     *
     * @param interactionClick [WebViewInteraction] listener to bind this view to.
     */
    fun setInteractionClick(interactionClick: WebViewInteraction) {
        webViewInteraction = interactionClick
    }

    /**
     * Updates the url of this view so the webview is reloaded.
     *
     * @param url The deep link or url to be loaded.
     * @param mediaLink Whether zoom and overview mode are enabled.
     */
    fun update(url: String, mediaLink : Boolean) {
        if (EMMAUrlUtils.isWebAddress(url)) {
            webview?.let {
                val webSettings = it.settings
                // Zoom and overview settings are only ever switched on here. Once enabled, they
                // stay on for later updates of the same WebView.
                if (mediaLink) {
                    webSettings.builtInZoomControls = true
                    webSettings.setSupportZoom(true)
                    webSettings.loadWithOverviewMode = true
                    webSettings.useWideViewPort = true

                }
                webSettings.javaScriptEnabled = true
                webSettings.domStorageEnabled = true
                webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
                it.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
                it.isVerticalScrollBarEnabled = true
                it.webViewClient = webViewClient!!
                // Focus is requested after loadUrl so the WebView takes keyboard and D-pad input.
                it.loadUrl(url)
                it.requestFocus(View.FOCUS_DOWN)
            }
        } else {
            EMMALinkController(context).execute(url)
            webViewClient?.onDeepLinkExecuted()
        }
    }

    /**
     * Always returns false, so the WebView still receives every event. This only watches the
     * gesture to detect taps.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = ev.x
                mDownY = ev.y
                isOnClick = true
            }
            MotionEvent.ACTION_MOVE -> {
                // Example: down at (100,100), move to (105,112). dy is 12, over 10, so the gesture
                // becomes a scroll and no click fires.
                if (isOnClick && (Math.abs(mDownX - ev.x) > SCROLL_THRESHOLD || Math.abs(mDownY - ev.y) > SCROLL_THRESHOLD)) {
                    isOnClick = false
                }
            }
            // A cancelled gesture never completed as a tap, so it does not fire onClick.
            MotionEvent.ACTION_CANCEL -> {
                isOnClick = false
            }
            // A gesture that never moved past the threshold fires onClick on up.
            MotionEvent.ACTION_UP -> {
                if (isOnClick) webViewInteraction?.let { interaction ->
                    interaction.onClick()
                }
            }
            else -> return false
        }
        return false
    }

}
