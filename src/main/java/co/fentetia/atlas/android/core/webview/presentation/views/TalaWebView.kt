/*
 * Hosts web pages inside an activity, with its own handling of progress, permissions, pop-up
 * windows, mailto links, HTTP auth, SSL errors and stop URLs. setActivity must run before pages
 * load, because both installed clients read the lateinit activity to show dialogs and finish
 * screens. setWebViewClient installs the page client from a TalaWebViewConfiguration. The chrome
 * client and page client share progressDialog: pages starting create and show it, progress updates
 * feed it, and pages finishing dismiss and drop it. mailto links from the main view and from
 * pop-up child views all route to showLeaveDialog, which needs the activity's fragment manager.
 */
package co.fentetia.atlas.android.core.webview.presentation.views

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.net.http.SslError
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.ConsoleMessage
import android.webkit.HttpAuthHandler
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import android.app.AlertDialog
import co.fentetia.atlas.android.core.connectivity.NetworkErrorMessageActivity
import co.fentetia.atlas.android.core.dialogs.TalaProgressDialog
import co.fentetia.atlas.android.core.utilities.Logger
import co.fentetia.utilities.encryption.MCrypt
import co.fentetia.common.core.presentation.dialogs.OkCancelDialogFragment
import co.fentetia.common.utilities.TextViewUtils
import co.fentetia.common.utils.connectivity.DeviceNetworkUtility
import java.security.GeneralSecurityException
import java.util.Objects
import mx.com.tala.R

open class TalaWebView : WebView {

    /**
     * Null between a finished page and the next page start, so progress updates that arrive then
     * are dropped.
     */
    var progressDialog: TalaProgressDialog? = null
    /**
     * Reading this before setActivity throws, which happens in onPageStarted, onReceivedError,
     * shouldInterceptRequest and showLeaveDialog.
     */
    lateinit var activity: FragmentActivity
        private set

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Lets page media play without a user tap.
     */
    init {
        settings.mediaPlaybackRequiresUserGesture = false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Stops parent views such as scroll containers from taking over the gesture, so dragging
        // scrolls the web content instead.
        requestDisallowInterceptTouchEvent(true)
        return super.onTouchEvent(event)
    }

    fun setActivity(activity: FragmentActivity, enablePermissionRequest: Boolean) {
        this.activity = activity
        val chromeClient = TalaWebChromeClient(activity)
        // Without the listener, onPermissionRequest falls back to WebChromeClient's default, which
        // denies the request.
        if (enablePermissionRequest)
            chromeClient.setPermissionRequestListener(TalaPermissionRequestListener())
        webChromeClient = chromeClient
    }

    inner class TalaWebChromeClient(private val context: Context) :
        WebChromeClient() {

        private var permissionRequestListener: TalaPermissionRequestListener? = null

        override fun onPermissionRequest(request: PermissionRequest) {
            // The dialog below can't be dismissed without a choice, so every request ends granted
            // or denied.
            val listener = permissionRequestListener ?: return super.onPermissionRequest(request)
            AlertDialog.Builder(context)
                .setTitle(request.origin.toString())
                .setMessage(request.resources.joinToString("\n"))
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.button_continue)) { _, _ ->
                    listener.createAndShowPermissions(request)
                }
                .setNegativeButton(context.getString(R.string.cancel_button)) { _, _ ->
                    request.deny()
                }
                .show()
        }

        /**
         * Falls back to the app icon drawable when the platform supplies no poster image for video
         * elements.
         */
        override fun getDefaultVideoPoster(): Bitmap? {
            if (super.getDefaultVideoPoster() == null) {
                return BitmapFactory.decodeResource(context.resources, R.drawable.ic_tala)
            }
            return super.getDefaultVideoPoster()
        }

        /**
         * newProgress runs from 0 to 100, as reported by the WebView.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            progressDialog?.setProgress(newProgress)
        }

        override fun onConsoleMessage(message: ConsoleMessage): Boolean {
            Logger.debug(this, "InSight JS console: " +
                    "${message.lineNumber()}: ${message.message()}")
            // Returning true marks the message as handled after it is logged.
            return true
        }

        /**
         * Called only because setDefaultWebViewSettings turns on multiple-window support; pages
         * open pop-ups through window.open or target links.
         */
        override fun onCreateWindow(
            view: WebView,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message
        ): Boolean {
            // Pop-ups that are neither dialogs nor user-triggered go to the default handling,
            // which creates no window.
            if (isDialog || isUserGesture) {
                // The child view gets the same settings and scroll style as a default view, so it
                // can itself open windows and run scripts.
                val newWebView = WebView(this@TalaWebView.context)
                this@TalaWebView.setDefaultScrollBehaviour(newWebView)
                this@TalaWebView.setDefaultWebViewSettings(newWebView)
                // mailto links in the child are reported against the parent, because
                // showLeaveDialog needs a TalaWebView and its activity.
                val parentWebView = this@TalaWebView

                newWebView.webViewClient = object : WebViewClient() {
                    // Both overloads are kept because older platform versions call the string form
                    // and newer ones call the request form; returning false lets the child load
                    // any non-mailto URL itself.
                    override fun shouldOverrideUrlLoading(view: WebView,
                                                          request: WebResourceRequest): Boolean {
                        return if (request.url.toString().startsWith("mailto:")) {
                            showLeaveDialog(parentWebView, request.url.toString())
                            true
                        } else false
                    }

                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        return if (url.startsWith("mailto:")) {
                            showLeaveDialog(parentWebView, url)
                            true
                        } else false
                    }
                }

                newWebView.webChromeClient = object : WebChromeClient() {
                    // Runs when the pop-up's script closes it; the child is detached and destroyed
                    // so it holds no resources.
                    override fun onCloseWindow(window: WebView) {
                        this@TalaWebView.removeView(window)
                        window.destroy()
                    }
                }

                // The child is shown by adding it as a view on top of this one.
                addView(newWebView)
                // Handing the new view back through the transport and sending the message is what
                // makes the engine load the pop-up into it.
                val transport = resultMsg.obj as WebView.WebViewTransport
                transport.webView = newWebView
                resultMsg.sendToTarget()

                return true
            }
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
        }

        fun setPermissionRequestListener(permissionRequestListener: TalaPermissionRequestListener) {
            this.permissionRequestListener = permissionRequestListener
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setDefaultWebViewSettings(webView: WebView) {
        webView.let {
            val settings = it.settings
            // A fixed user agent string is sent for every page loaded by a view given these
            // settings.
            settings.userAgentString = "Mozilla/5.0 (Linux; " +
                    "Android 4.4; Nexus 7 Build/JRO03D) AppleWebKit/535.19 (KHTML, like Gecko) " +
                    "Chrome/18.0.1025.166 Mobile Safari/535.19"
            settings.javaScriptEnabled = true
            // Together with multiple-window support, this lets scripts open windows without a tap,
            // which ends in onCreateWindow.
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.useWideViewPort = true
            // Pinch zoom stays on while the on-screen zoom buttons are hidden.
            settings.builtInZoomControls = true
            settings.domStorageEnabled = true
            settings.setDisplayZoomControls(false)
            settings.setSupportMultipleWindows(true)
        }
    }

    fun setDefaultScrollBehaviour(webView: WebView) {
        webView.let {
            it.scrollBarStyle = SCROLLBARS_INSIDE_OVERLAY
            it.isScrollbarFadingEnabled = true
        }
    }

    /**
     * Replaces any earlier client; the configuration decides stop-URL handling and SSL behaviour.
     */
    fun setWebViewClient(configuration: TalaWebViewConfiguration) {
        webViewClient = TalaWebViewClient(configuration)
    }

    inner class TalaWebViewClient(
        private val configuration: TalaWebViewConfiguration
    ) : WebViewClient() {

        /** The web view that this client serves; the SSL dialog's cancel closes its activity. */
        val webView: TalaWebView get() = this@TalaWebView

        /**
         * Dismiss can fail if the activity window is already gone, so the error is logged; the
         * finally block always clears the field so the next page start creates a fresh dialog.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            try {
                if (progressDialog?.isShowing == true) progressDialog?.dismiss()
            } catch (e: Exception) {
                Logger.error(this@TalaWebView, e.message)
            } finally {
                progressDialog = null
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // When offline, the network error screen opens and no progress dialog is shown for
            // this page.
            if (!DeviceNetworkUtility.isConnected(activity)) {
                activity.startActivity(NetworkErrorMessageActivity.newIntent(activity))
                return
            }
            // Reuses the dialog if a previous page start left one, otherwise creates it for the
            // current activity.
            if (progressDialog == null) progressDialog = TalaProgressDialog(activity)
            progressDialog?.show()
        }

        override fun onReceivedHttpAuthRequest(
            view: WebView?,
            handler: HttpAuthHandler,
            host: String?,
            realm: String?
        ) {
            try {
                // Lazily created shared instance used to decrypt the stored credentials
                val mCrypt = synchronized(MCrypt::class.java) {
                    if (MCrypt.instance == null) {
                        MCrypt.instance = MCrypt()
                    }
                    MCrypt.instance
                }
                // The same two decrypted values answer every host and realm; if decryption throws,
                // the error is only logged and proceed isn't called.
                handler.proceed(
                    String(mCrypt.decrypt("e5bbe901a48ea050ddab8263f42e5d71")),
                    String(mCrypt.decrypt("2428bc15b95c0cdf708d0ea586ee9c43"))
                )
            } catch (e: GeneralSecurityException) {
                Logger.error(this, e.message)
            }
        }

        override fun onReceivedSslError(view: WebView,
                                        handler: SslErrorHandler,
                                        error: SslError) {
            // When the option is off, the default handling cancels the load.
            if (configuration.proceedOnSslError) {
                // For example, an expired certificate selects the expired message, which is
                // inserted into the placeholder text and rendered as HTML in the dialog body.
                val handlerError: String? = when (error.primaryError) {
                    SslError.SSL_NOTYETVALID -> {
                        context.getString(R.string.generic_error_certificate_not_yet_valid)
                    }
                    SslError.SSL_EXPIRED -> {
                        context.getString(R.string.generic_error_certificate_expired)
                    }
                    SslError.SSL_IDMISMATCH -> {
                        context.getString(R.string.generic_error_certificate_id_mismatch)
                    }
                    SslError.SSL_UNTRUSTED -> {
                        context.getString(R.string.generic_error_certificate_authority_not_trusted)
                    }
                    SslError.SSL_DATE_INVALID -> {
                        context.getString(R.string.generic_error_certificate_date_invalid)
                    }
                    SslError.SSL_INVALID -> {
                        context.getString(R.string.generic_error_certificate_invalid)
                    }
                    else -> {
                        context.getString(R.string.generic_error_ssl_certificate)
                    }
                }
                val builder = AlertDialog.Builder(view.context)
                builder.setTitle(context.getString(R.string.generic_error_ssl_certificate))
                builder.setMessage(
                    TextViewUtils.fromHtmlCompat(
                        context.getString(
                            R.string.generic_error_ssl_certificate_placeholder,
                            handlerError
                        )
                    )
                )
                // The dialog can't be dismissed without a choice, so the handler always receives
                // either the proceed or the cancel listener's answer.
                builder.setCancelable(false)
                builder.setPositiveButton(context.getString(R.string.button_continue),
                    SslProceedListener(handler))
                builder.setNegativeButton(context.getString(R.string.button_try_again),
                    SslCancelListener(this, handler))
                val dialog = builder.create()
                dialog.show()
            } else {
                super.onReceivedSslError(view, handler, error)
            }
        }

        /**
         * Any load error ends the activity with RESULT_OK, even after the network error screen has
         * been started for an offline device.
         */
        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            Logger.error(
                this@TalaWebViewClient,
                "Received error: $errorCode | $description | $failingUrl"
            )
            // This local name hides the activity property and holds the view's context; setResult
            // and finish below use the property explicitly.
            val activity = context
            if (!DeviceNetworkUtility.isConnected(activity)) {
                activity.startActivity(NetworkErrorMessageActivity.newIntent(activity))
            }
            this@TalaWebView.activity.setResult(Activity.RESULT_OK)
            this@TalaWebView.activity.finish()
        }

        override fun onLoadResource(view: WebView?, url: String?) {
        }

        /**
         * Called for every request the page makes, including images and scripts, so a sub-resource
         * can trigger the stop as well as a navigation.
         */
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            val url = request?.url?.toString()
            if (configuration.isStopAwareWebViewClient && url != null) {
                // The match is by prefix, so a stopUrl of abc matches abc/def and abc?x=1;
                // requireNonNull throws if stop-aware mode is on without a stopUrl.
                if (url.startsWith(Objects.requireNonNull<String>(configuration.stopUrl))) {
                    this@TalaWebView.activity.setResult(Activity.RESULT_OK)
                    this@TalaWebView.activity.finish()
                }
            }
            // The request still loads normally whether or not the stop was triggered.
            return super.shouldInterceptRequest(view, request)
        }

        /**
         * Returning true cancels the WebView's own load of the mailto link and shows the
         * confirmation dialog instead.
         */
        override fun shouldOverrideUrlLoading(view: WebView,
                                              request: WebResourceRequest): Boolean {
            return if (request.url.toString().startsWith("mailto:")) {
                showLeaveDialog(this@TalaWebView, request.url.toString())
                true
            } else false
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return if (url.startsWith("mailto:")) {
                showLeaveDialog(this@TalaWebView, url)
                true
            } else false
        }
    }

    /**
     * Grants exactly the resources the page asked for, with no further check.
     */
    class TalaPermissionRequestListener {
        fun createAndShowPermissions(request: PermissionRequest) {
            request.grant(request.resources)
        }
    }

    companion object {
        /**
         * Runs once, when the class is first loaded, and turns off remote debugging of web
         * contents for every WebView in the process.
         */
        init {
            WebView.setWebContentsDebuggingEnabled(false)
        }

        private fun showLeaveDialog(webView: TalaWebView, url: String) {
            // Every occurrence of the prefix is removed, so mailto:abc gives abc, which is shown
            // in the message and used to rebuild the URI.
            val phoneNumber = url.replace("mailto:", "")
            val okCancelDialogFragmentBuilder = OkCancelDialogFragment.Builder()
            val title = webView.resources.getString(R.string.confirm_exit)
            okCancelDialogFragmentBuilder.fragment.title = title
            val dialogMessage =
                webView.resources.getString(R.string.leave_dialog_message, phoneNumber)
            okCancelDialogFragmentBuilder.fragment.message = dialogMessage
            val okButtonText = webView.resources.getString(R.string.leave)
            okCancelDialogFragmentBuilder.fragment.okButtonText = okButtonText

            // Runs only when the user confirms; the chooser lets them pick an app, and a missing
            // handler is logged rather than thrown.
            val task: () -> Unit = {
                webView.apply {
                    try {
                        val send = Intent(Intent.ACTION_SENDTO)
                        val uriText = "mailto:$phoneNumber"
                        val uri = Uri.parse(uriText)
                        send.data = uri
                        context.startActivity(Intent.createChooser(send, "Select email application."))
                    } catch (e: ActivityNotFoundException) {
                        Logger.error(this, e.message)
                    }
                }
            }
            okCancelDialogFragmentBuilder.fragment.okClickListener = task
            val cancelButtonText = webView.resources.getString(R.string.cancel_button)
            okCancelDialogFragmentBuilder.fragment.cancelButtonText = cancelButtonText
            // Shown through the host activity's fragment manager, so setActivity must have run.
            okCancelDialogFragmentBuilder.fragment.show(webView.activity.supportFragmentManager, null)
        }
    }
}
