package injection

import android.content.ComponentName
import android.content.ServiceConnection

/**
 * The service connection's base under the name that the availability check's connection extends
 * (missing from the first commit): a lost connection needs nothing from it.
 */
abstract class Injectable : ServiceConnection {
    override fun onServiceDisconnected(componentName: ComponentName) {}
}
