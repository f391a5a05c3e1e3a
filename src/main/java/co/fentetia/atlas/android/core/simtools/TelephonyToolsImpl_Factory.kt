/*
 * Creates a new TelephonyToolsImpl on every get() call, taking a fresh context and permissions
 * checker from the two stored providers at that moment.
 */
package co.fentetia.atlas.android.core.simtools

import android.content.Context

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideApplicationContextFactory
import co.fentetia.common.permissions.PermissionsCheckerImpl_Factory
import co.fentetia.common.permissions.api.domain.PermissionsChecker

import ns.d_2
import ns.i_2

class TelephonyToolsImpl_Factory(
    contextProvider: AppInitializerModule_ProvideApplicationContextFactory,
    permissionsCheckerProvider: PermissionsCheckerImpl_Factory,
) : d_2<TelephonyToolsImpl> {
    /**
     * The factories passed to the constructor are kept under these declared types, and get() is
     * the only call made on them.
     */
    private val contextProvider: i_2<out Context> = contextProvider
    private val permissionsCheckerProvider: i_2<out PermissionsChecker> =
        permissionsCheckerProvider

    override fun get(): TelephonyToolsImpl {
        return TelephonyToolsImpl(contextProvider.get(), permissionsCheckerProvider.get())
    }

    companion object
}
