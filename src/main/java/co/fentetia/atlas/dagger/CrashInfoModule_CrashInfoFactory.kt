/*
 * Supplies a crash reporter built from the current Context, with the DebugConfig choosing between
 * a local implementation and one backed by Crashlytics.
 */
package co.fentetia.atlas.dagger

import android.content.Context

import co.fentetia.atlas.android.core.crash.CrashInfoCrashlytics
import co.fentetia.atlas.android.core.crash.CrashInfoLocal
import co.fentetia.common.core.domain.models.appconfig.DebugConfig

import dagger.internal.Factory
import dagger.internal.Provider

class CrashInfoModule_CrashInfoFactory(
    val module: CrashInfoModule,
    val debugConfigFactory: Provider<*>,
    val contextFactory: Provider<*>,
) : Factory<Any> {

    /**
     * Each call builds a new reporter, because no instance is cached here.
     */
    override fun get(): Any {
        return crashInfo(
            module,
            debugConfigFactory.get() as DebugConfig,
            contextFactory.get() as Context,
        )
    }

    /**
     * The companion is private, so only this factory's get() can reach crashInfo.
     */
    private companion object {
        fun crashInfo(
            module: CrashInfoModule,
            debugConfig: DebugConfig,
            context: Context,
        ): Any {
            // For example, isDebug true yields CrashInfoLocal and false yields
            // CrashInfoCrashlytics.
            return if (debugConfig.isDebug) {
                CrashInfoLocal(
                    context = context,
                )
            } else {
                CrashInfoCrashlytics(
                    context = context,
                )
            }
        }
    }
}
