/*
 * Creates IsInformationArchitectureEnabledUseCaseImpl on each get, using remote config from a
 * provider and the UI config from the home config module factory. create is the static entry point
 * that wires the two module factories into the constructor.
 */
package co.fentetia.atlas.home.domain.usecase

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideExtensionRemoteConfigFactory
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvideInformationArchitectureUiConfigFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import ns.Factory
import ns.Provider

class IsInformationArchitectureEnabledUseCaseImpl_Factory(
        private val remoteConfigM: Provider<FirebaseRemoteConfig>,
        private val uiConfigM: HomeConfigModule_ProvideInformationArchitectureUiConfigFactory
) : Factory<IsInformationArchitectureEnabledUseCaseImpl> {
  /**
   * Each call pulls values from both factories and builds a new instance. That instance reads the
   * flags on every isEnabled call rather than at construction.
   */
  override fun get(): IsInformationArchitectureEnabledUseCaseImpl
      = IsInformationArchitectureEnabledUseCaseImpl(remoteConfigM.get(), uiConfigM.get())

  companion object {
    // firebaseRemoteConfig is stored as remoteConfigM, so this module factory type must satisfy
    // Provider<FirebaseRemoteConfig>.
    @JvmStatic
    fun create(
        firebaseRemoteConfig: AppInitializerModule_ProvideExtensionRemoteConfigFactory,
        uiConfigM: HomeConfigModule_ProvideInformationArchitectureUiConfigFactory
    ): IsInformationArchitectureEnabledUseCaseImpl_Factory
        = IsInformationArchitectureEnabledUseCaseImpl_Factory(firebaseRemoteConfig, uiConfigM)
  }
}
