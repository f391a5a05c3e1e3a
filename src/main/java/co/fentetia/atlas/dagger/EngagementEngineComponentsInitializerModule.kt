/*
 * Contributes a Dagger module to AppScope that supplies the engagement engine and diamond status
 * configs. Each config is built from a host value read from the build config class.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.engagement.engine.common.DiamondStatusConfig
import co.fentetia.engagement.engine.common.EngagementEngineConfig

import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides

@ContributesTo(scope = AppScope::class)
@Module
interface EngagementEngineComponentsInitializerModule {
  companion object {
    /**
     * These providers have no scope, so each injection builds a new config and reads the host
     * again.
     */
    @Provides
    fun provideEngagementEngineConfig(): EngagementEngineConfig =
      EngagementEngineConfig(TalaBuildConfig.getHostEngagementEngine())

    @Provides
    fun provideDiamondStatusConfig(): DiamondStatusConfig =
      DiamondStatusConfig(TalaBuildConfig.getHostDiamondStatus())
  }
}
