/*
 * Creates and throws away one WebView per process on Android 7 and later. On Android 9 and later
 * it first gives WebView a data directory suffix based on the package name. A failure is logged
 * and still marks the work as done, so it is never retried.
 */
package co.fentetia.common.core.i18n

import android.content.Context
import android.os.Build
import android.webkit.WebView

import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
object RealLocaleFixAndroidN : LocaleFixAndroidN {
    /**
     * These values are read once when the object loads, since SDK_INT does not change at runtime.
     */
    private val isNougatOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    private val isPieOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

    private var webViewInitialized = false

    fun initWebView(context: Context) {
        if (isNougatOrLater && !webViewInitialized) {
            if (isPieOrLater) {
                // setDataDirectorySuffix must be called before any WebView is created in the
                // process, so it comes before the construction below.
                WebView.setDataDirectorySuffix("${context.packageName}_webview")
            }

            runCatching { WebView(context) }.onFailure { exception ->
                Logger.logException(this, exception, null)
            }

            webViewInitialized = true
        }
    }
}
