/*
 * Opens a URL in the app's own WebViewActivity, with the toolbar hidden, for the activity this
 * navigator is bound to. Both methods build a TalaWebViewConfiguration that sets only the URL, so
 * every other option keeps its builder default. open lets a launch failure propagate.
 * openOrShowError catches ActivityNotFoundException, logs it and shows a short toast.
 */
package co.fentetia.atlas.android.core.webview.presentation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.widget.Toast
import co.fentetia.atlas.android.core.webview.presentation.views.TalaWebViewConfiguration
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.navigation.presentation.WebViewNavigator
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import mx.com.tala.R

/**
 * Anvil binds this class as the WebViewNavigator for the activity scope, so each activity
 * component gets an instance tied to its own Activity.
 */
@ContributesBinding(ActivityScope::class)
class WebViewNavigatorImpl @Inject constructor(
    val activity: Activity,
) : WebViewNavigator {
    override fun open(url: String) {
        val config: TalaWebViewConfiguration = TalaWebViewConfiguration.Builder().apply {
            setUrl(url)
        }.build()
        activity.startActivity(WebViewActivity.createIntentWithHiddenToolbar(activity, config))
    }

    override fun openOrShowError(url: String) {
        activity.let {
            try {
                // The builder leaves stop-URL handling, SSL proceeding and permission requests
                // switched off.
                val config: TalaWebViewConfiguration = TalaWebViewConfiguration.Builder().apply {
                    setUrl(url)
                }.build()
                it.startActivity(WebViewActivity.createIntentWithHiddenToolbar(it, config))
            } catch (e: ActivityNotFoundException) {
                Logger.logException(this, e, "Cannot open url: $url as no browser is installed on the device")
                Toast.makeText(it, it.getString(R.string.error_cant_open), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
