/*
 * Creates CashOutTalaCardFlowImpl objects after resolving the activity provider, returning a new,
 * uncached flow on every get().
 */
package co.fentetia.atlas.cashoutoptions.datasource

import android.app.Activity

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider

class CashOutTalaCardFlowImpl_Factory(
    private val activityProvider: Provider<Activity>
) : Factory<CashOutTalaCardFlowImpl> {

    override fun get(): CashOutTalaCardFlowImpl {
        // The activity is still resolved, although the flow does not take it
        activityProvider.get()
        return CashOutTalaCardFlowImpl()
    }

    companion object {
        fun create(
            activity: InstanceFactory<Activity>
        ): CashOutTalaCardFlowImpl_Factory {
            // Stores the instance factory as the activity provider; nothing is resolved until
            // get() is called.
            return CashOutTalaCardFlowImpl_Factory(activity)
        }
    }
}
