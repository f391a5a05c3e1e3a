/*
 * Dagger factory for LendingNavigatorImpl that reads the Activity from its provider on each get
 * call, so every call builds a new navigator. The static create method wraps a given provider in a
 * new factory.
 */
package co.fentetia.atlas.lps.presentation.lending.navigator

import android.app.Activity
import dagger.internal.Factory
import dagger.internal.Provider

class LendingNavigatorImpl_Factory(private val activityProvider: Provider<Activity>) :
    Factory<LendingNavigatorImpl> {

    override fun get(): LendingNavigatorImpl {
        return LendingNavigatorImpl(activity = activityProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(activity: Provider<Activity>): LendingNavigatorImpl_Factory {
            return LendingNavigatorImpl_Factory(activity)
        }
    }
}
