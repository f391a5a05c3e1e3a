package co.fentetia.legacy.dagger.components

import android.app.Activity
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.legacy.webview.presentation.WebViewActivity

/**
 * The older screens' activity injector under the name that they call (no file held it). The web view
 * screen declares no member of its own: its injection sets its base's session members from the app's graph.
 */
object ActivityInjector {
    @JvmStatic
    fun get(activity: Activity): ActivityInjector = this

    fun inject(activity: WebViewActivity) = DaggerWrapper.injectSession(activity)
}
