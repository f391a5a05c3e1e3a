/*
 * Routes a WebView's file-chooser requests to the system content picker, limited to images, and
 * returns the picked Uri to the page. Web permission requests are always denied.
 */
package co.fentetia.common.utilities.webview

import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

open class FilePickerWebChromeClient(activity: AppCompatActivity) : WebChromeClient() {
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    val mimeType = "image/*"
    /**
     * The result goes to the callback saved by the latest onShowFileChooser; a cancelled pick
     * delivers null instead of an array.
     */
    val launcher = activity.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        filePathCallback?.onReceiveValue(uri?.let { arrayOf(it) })
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        request?.deny()
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        // Saved before launching so that the result lambda answers this request.
        this.filePathCallback = filePathCallback

        launcher.launch(mimeType)

        return true
    }
}
