/*
 * Builds a new SimAvailabilityCheckerImpl on every get call, taking the Context from the held
 * provider at that moment; create stores the given application-context factory as that provider.
 */
package co.fentetia.atlas.otp.domain

import android.content.Context
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideApplicationContextFactory
import ns.d_2
import ns.i_2

class SimAvailabilityCheckerImpl_Factory(
    private val provider: i_2<Context>
) : d_2<SimAvailabilityCheckerImpl> {

    override fun get(): SimAvailabilityCheckerImpl =
        SimAvailabilityCheckerImpl(
            provider.get()
        )

    companion object {
        // JvmStatic lets Java callers call create on the class itself.
        @JvmStatic
        fun create(context: AppInitializerModule_ProvideApplicationContextFactory): SimAvailabilityCheckerImpl_Factory =
            SimAvailabilityCheckerImpl_Factory(
                context
            )
    }
}
