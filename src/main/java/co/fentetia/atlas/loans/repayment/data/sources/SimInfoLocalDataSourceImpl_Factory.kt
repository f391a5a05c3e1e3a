/*
 * Creates SimInfoLocalDataSourceImpl instances for dependency injection. create takes concrete
 * factories for the context, permissions checker, SIM-status checker and MnoType list, and stores
 * the first three as Provider2<*>. get then pulls one value from each, casts it, and passes all
 * four to the constructor in that order.
 */
package co.fentetia.atlas.loans.repayment.data.sources

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideApplicationContextFactory
import co.fentetia.atlas.loans.repayment.config.di.RepaymentUiConfigModule_ProvideMnoTypeListFactory
import co.fentetia.atlas.loans.repayment.domain.MnoType
import co.fentetia.atlas.loans.repayment.utilities.SimStatusChecker
import co.fentetia.atlas.loans.repayment.utilities.SimStatusCheckerImpl_Factory
import co.fentetia.common.permissions.PermissionsCheckerImpl_Factory
import co.fentetia.common.permissions.api.domain.PermissionsChecker

import ns.Provider2

/**
 * Only the MnoType list keeps its concrete factory type; the other three are held untyped, so only
 * the casts in get check their types.
 */
class SimInfoLocalDataSourceImpl_Factory(
    val contextFactory: Provider2<*>,
    val permissionsCheckerFactory: Provider2<*>,
    val simStatusCheckerFactory: Provider2<*>,
    val mnoTypeListFactory: RepaymentUiConfigModule_ProvideMnoTypeListFactory,
) : ns.Factory<Any> {
    /**
     * Each call resolves all four dependencies and builds a new instance. A provider returning the
     * wrong type throws ClassCastException here. The list cast checks only that mnoTypes is a
     * List, never its elements.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any {
        val context = (contextFactory.get() as android.content.Context)
        val permissionsChecker = (permissionsCheckerFactory.get() as PermissionsChecker)
        val simStatusChecker = (simStatusCheckerFactory.get() as SimStatusChecker)
        // The providers are called in order, so if one throws, the later ones are not called and
        // no instance is built.
        val mnoTypes = (mnoTypeListFactory.get() as List<MnoType>)
        return SimInfoLocalDataSourceImpl(context, permissionsChecker, simStatusChecker, mnoTypes)
    }

    companion object {
        /**
         * JvmStatic exposes create as a static method for Java callers; each call returns a new
         * factory holding the given providers.
         */
        @JvmStatic
        fun create(
            context: AppInitializerModule_ProvideApplicationContextFactory,
            permissionsChecker: PermissionsCheckerImpl_Factory,
            simStatusChecker: SimStatusCheckerImpl_Factory,
            mnoTypeListFactory: RepaymentUiConfigModule_ProvideMnoTypeListFactory,
        ): SimInfoLocalDataSourceImpl_Factory {
            return SimInfoLocalDataSourceImpl_Factory(
                context,
                permissionsChecker,
                simStatusChecker,
                mnoTypeListFactory,
            )
        }
    }
}
