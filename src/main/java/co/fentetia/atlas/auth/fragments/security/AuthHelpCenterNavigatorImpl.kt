/*
 * Opens the help center URL from AuthConfig inside WebViewActivity. It builds a web view
 * configuration from that URL and launches the activity from the injected Activity.
 */
package co.fentetia.atlas.auth.fragments.security

import android.app.Activity
import android.content.Intent
import co.fentetia.atlas.android.core.webview.presentation.WebViewActivity
import co.fentetia.atlas.android.core.webview.presentation.views.TalaWebViewConfiguration
import co.fentetia.common.core.domain.models.appconfig.AuthConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class as the AuthHelpCenterNavigator implementation within ActivityScope.
 */
@ContributesBinding(ActivityScope::class)
class AuthHelpCenterNavigatorImpl(
    @JvmField val activity: Activity,
    @JvmField val authConfig: AuthConfig
) : AuthHelpCenterNavigator {
    override fun openHelpCenter() {
        val configuration = TalaWebViewConfiguration.Builder().apply {
            setUrl(authConfig.helpCenterUrl)
        }.build()
        val intent = Intent(activity, WebViewActivity::class.java)
        // Passes the built configuration under a string key for the launched activity to read.
        intent.putExtra("KEY_WEB_VIEW_CONFIGURATION", configuration)
        activity.startActivity(intent)
    }
}
