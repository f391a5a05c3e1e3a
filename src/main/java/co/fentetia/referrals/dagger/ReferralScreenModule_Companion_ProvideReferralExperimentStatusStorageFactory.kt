/*
 * Passes the Context read from the app-level context factory on each get call to
 * ReferralScreenModule.provideReferralExperimentStatusStorage.
 */
package co.fentetia.referrals.dagger

import android.content.Context

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import co.fentetia.referrals.presentation.utils.ReferralExperimentStatusStorage

import ns.d_2
import ns.i_2

class ReferralScreenModule_Companion_ProvideReferralExperimentStatusStorageFactory(
        contextProvider: AppInitializerModule_ProvideContextFactory
) : d_2<ReferralExperimentStatusStorage> {
    /**
     * Held as i_2<Context>; this assignment compiles only because the factory passed in is an
     * i_2<Context>.
     */
    private val contextProvider: i_2<Context> = contextProvider

    override fun get(): ReferralExperimentStatusStorage =
            ReferralScreenModule.provideReferralExperimentStatusStorage(contextProvider.get())
}
