/*
 * Internal abstract Dagger module that declares no bindings or providers.
 */
package co.fentetia.atlas.dagger.activitymodules

import dagger.Module

@Module
internal abstract class WalletConfigsModule {
}
