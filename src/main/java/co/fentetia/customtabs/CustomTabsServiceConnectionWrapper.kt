/*
 * Applies Custom Tabs service connect and disconnect callbacks to the CustomTabsManager it was
 * built with. The manager is held weakly so the connection does not keep it alive. On connect it
 * creates a session on the UI thread, promotes Connecting to Initialized and warms up URLs. On
 * disconnect it unbinds and resets the state to Uninitialized.
 */
package co.fentetia.customtabs

import android.content.ComponentName
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import java.lang.ref.WeakReference

class CustomTabsServiceConnectionWrapper(callback:CustomTabsServiceConnectionCallback) : CustomTabsServiceConnection() {

    val callbackRef = WeakReference(callback)

    override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
        val callback = callbackRef.get()
        if (callback != null) {
            // Any other implementation of the callback would throw ClassCastException here.
            val wrapper = callback as CustomTabsManager
            wrapper.activity.runOnUiThread {
                // If no session can be created, the state stays unchanged.
                val session = client.newSession(null) ?: return@runOnUiThread
                val existing = wrapper.state
                // Only Connecting is promoted. If the state changed before this ran, the new
                // session is dropped.
                if (existing is CustomTabsManager.CustomTabsState.Connecting) {
                    wrapper.state = CustomTabsManager.CustomTabsState.Initialized(client, session, existing.connection)
                    // The state must be set first, because mayLaunchUrl only acts when the state
                    // is Initialized.
                    wrapper.mayLaunchUrl(wrapper.warmUpUrls)
                }
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        val callback = callbackRef.get()
        if (callback != null) {
            val manager = callback as CustomTabsManager
            manager.activity.unbindService(this)
            manager.state = CustomTabsManager.CustomTabsState.Uninitialized()
        }
    }
}
