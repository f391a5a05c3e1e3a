package co.fentetia.common.utilities.webview

import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import j.b_2
import l.k_2

open class FilePickerWebChromeClient(activity: k_2) : WebChromeClient() {
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    val mimeType = "image/*"
    val launcher = activity.registerForActivityResult(b_2(0)) { uri ->
        filePathCallback?.onReceiveValue(uri?.let { arrayOf(it) })
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        request?.grant(request.resources)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        this.filePathCallback = filePathCallback

        launcher.a(mimeType)

        return true
    }
}
