/*
 * Creates a WebView activity component for a given activity, handing it the app-level component.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.android.core.dagger.WebViewActivityComponent
import co.fentetia.atlas.android.core.webview.presentation.WebViewActivity

internal class `DaggerAppInitializerComponent$WebViewActivityComponent_77a5f805Factory`(
    @JvmField val appComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`
) : WebViewActivityComponent.Factory {
    /**
     * No state is kept here; each call builds a new component around the activity passed in.
     */
    override fun create(webViewActivity: WebViewActivity): WebViewActivityComponent {
        return `DaggerAppInitializerComponent$WebViewActivityComponent_77a5f805Impl`(appComponent, webViewActivity)
    }
}
