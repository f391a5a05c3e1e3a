/*
 * Builds a new WhereToPayNavigatorImpl on each get() call, passing it the Activity that the
 * injected instance provider hands back at that moment.
 */
package co.fentetia.atlas.tiab.cashin.navigation

import android.app.Activity
import ns.Factory
import ns.InstanceFactory
import ns.Provider2

class WhereToPayNavigatorImpl_Factory(
    activityProvider: InstanceFactory<Activity>,
) : Factory<WhereToPayNavigatorImpl> {

    private val activityProvider: Provider2<Activity> = activityProvider

    override fun get(): WhereToPayNavigatorImpl {

        return WhereToPayNavigatorImpl(
            activityProvider.get(),
        )
    }

    companion object
}
