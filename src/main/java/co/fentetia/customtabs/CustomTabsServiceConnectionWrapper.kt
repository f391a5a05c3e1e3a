package co.fentetia.customtabs

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import b.b_2
import b.d_2
import s00.e_2
import java.lang.ref.WeakReference

/**
 * The callback is held weakly so a pending connection does not keep the manager or its Activity
 * alive.
 */
class CustomTabsServiceConnectionWrapper(callback:CustomTabsServiceConnectionCallback) : ServiceConnection {

    var context: Context? = null
    val callbackRef = WeakReference(callback)

    override fun onServiceConnected(name: ComponentName, service: IBinder?) {
        // The context must be set before binding, or any connection throws.
        if (context == null) {
            throw IllegalStateException("Custom Tabs Service connected before an " +
                    "applicationcontext has been provided.")
        }
        val serviceInterface: d_2? = if (service == null) null else {
            val queriedLocalInterface = service.queryLocalInterface(d_2.k)
            if (queriedLocalInterface != null && queriedLocalInterface is d_2) queriedLocalInterface else (b_2()).apply { a_5 = service }
        }

        val client = e_2(serviceInterface, name)

        val callback = callbackRef.get()
        if (callback != null) {
            val wrapper = callback as CustomTabsManager
            // State changes on the UI thread. A null session leaves it unchanged, and only a
            // Connecting state becomes Initialized, so a connection arriving after a disconnect is
            // ignored.
            wrapper.activity.runOnUiThread {
                val session = client.attachSession(null) ?: return@runOnUiThread
                val existing = wrapper.state
                if (existing is CustomTabsManager.CustomTabsState.Connecting) {
                    wrapper.state = CustomTabsManager.CustomTabsState.Initialized(client, session, existing.connection)
                    wrapper.mayLaunchUrl(wrapper.warmUpUrls)
                }
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        val callback = callbackRef.get()
        if (callback != null) {
            (callback as CustomTabsManager).state = CustomTabsManager.CustomTabsState.Uninitialized()
        }
    }
}
