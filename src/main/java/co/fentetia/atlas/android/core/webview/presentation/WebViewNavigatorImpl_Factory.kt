/*
 * Creates WebViewNavigatorImpl instances for the dependency graph. get() pulls an Activity from
 * the provider on every call and passes it through newInstance, so each call returns a new
 * navigator.
 */
package co.fentetia.atlas.android.core.webview.presentation

import android.app.Activity
import di.Factory
import di.Provider2

class WebViewNavigatorImpl_Factory(
    private val activityProvider: Provider2<Activity>,
) : Factory<WebViewNavigatorImpl> {

    override fun get(): WebViewNavigatorImpl = newInstance(activityProvider.get())

    companion object {
        @JvmStatic
        fun create(activityProvider: Provider2<Activity>): WebViewNavigatorImpl_Factory =
            WebViewNavigatorImpl_Factory(activityProvider)

        @JvmStatic
        fun newInstance(activity: Activity): WebViewNavigatorImpl = WebViewNavigatorImpl(activity)
    }
}
