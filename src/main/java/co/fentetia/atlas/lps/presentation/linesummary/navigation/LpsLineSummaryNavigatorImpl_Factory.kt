/*
 * Builds a new navigator on each get() call, reading the Activity from the provider at that
 * moment, following Dagger's Factory contract.
 */
package co.fentetia.atlas.lps.presentation.linesummary.navigation

import android.app.Activity
import dagger.internal.Factory
import dagger.internal.Provider

class LpsLineSummaryNavigatorImpl_Factory(val provider: Provider<Activity>) :
    Factory<LpsLineSummaryNavigatorImpl> {

    override fun get(): LpsLineSummaryNavigatorImpl {
        // Nothing is cached here, so each call returns a separate instance.
        return LpsLineSummaryNavigatorImpl(provider.get())
    }

    companion object
}
