/*
 * Drives navigation inside the message WebView: web addresses load in the same view, and any other
 * URL runs as a deep link. Loads and deep links that match the click mode are reported through
 * abstract callbacks that subclasses supply. onPageStarted and onPageFinished keep the state that
 * onUrlLoaded compares against.
 */
package io.emma.android.net

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import io.emma.android.controllers.EMMALinkController
import io.emma.android.model.EMMAClickMode
import io.emma.android.utils.EMMALog
import io.emma.android.utils.EMMAUrlUtils

abstract class EMMAWebViewClient(private val context: Context, private val clickMode: EMMAClickMode?) : WebViewClient() {
    /**
     * Stays true until the first page finishes, so the initial load never counts as a CHANGE_URL
     * click.
     */
    private var isFirstUrlLoaded: Boolean = true
    private var lastUrlLoaded: String = ""

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        lastUrlLoaded = url
    }

    override fun onPageFinished(view: WebView, url: String) {
        isFirstUrlLoaded = false
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        EMMALog.e("An error has occurred when trying to load the url: " + view.url)
        EMMALog.e(error.description.toString())
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        EMMALog.e("An HTTP error has occurred when trying to load the url: " + view.url)
        EMMALog.e(errorResponse.reasonPhrase)
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        EMMALog.e(error.toString())
        // Cancelling stops the load instead of continuing past the certificate error.
        handler.cancel()
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Delegates to the string overload, so both API levels follow the same rules.
        return shouldOverrideUrlLoading(view, request.url.toString())
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (!EMMAUrlUtils.isWebAddress(url)) {
            processDeeplink(url)
        } else {
            view.loadUrl(url)
            onUrlLoaded(url)
        }
        // Returns true in both branches, because the URL is either loaded here explicitly or
        // handed off.
        return true
    }

    private fun isCloseDeepLink(url: String): Boolean {
        return EMMAUrlUtils.areEqualsUrls("scheme://startview/close", url)
    }

    private fun onUrlLoaded(url: String) {
        // Example: in CHANGE_URL mode after the first page finished, going from a.com to b.com
        // fires onClickEvent, but reloading a.com does not. In CUSTOM_URL mode, only a URL equal
        // to ctaUrl fires it.
        clickMode?.let { clickMode ->
            if ((clickMode.type == EMMAClickMode.Type.CHANGE_URL && !isFirstUrlLoaded && !EMMAUrlUtils.areEqualsUrls(url, lastUrlLoaded))
                    || (clickMode.type == EMMAClickMode.Type.CUSTOM_URL && clickMode.ctaUrl != null && EMMAUrlUtils.areEqualsUrls(clickMode.ctaUrl, url))) {
                onClickEvent()
            }
        }
    }

    private fun processDeeplink(url: String) {
        // The close link dismisses without running the link controller.
        if (isCloseDeepLink(url)) {
            onDismissedClickEvent()
        } else {
            EMMALinkController(context).execute(url)
            clickMode?.let {
                if (it.type == EMMAClickMode.Type.DEEPLINK
                        || (it.type == EMMAClickMode.Type.CUSTOM_URL && it.ctaUrl != null && EMMAUrlUtils.areEqualsUrls(it.ctaUrl, url))) {
                    onClickEvent()
                }
            }

        }
        // Runs for the close link and for other deep links alike.
        onDeepLinkExecuted()
    }

    abstract fun onDeepLinkExecuted()

    abstract fun onDismissedClickEvent()

    abstract fun onClickEvent()
}
