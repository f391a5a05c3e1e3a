/*
 * Each get() call builds a new ShowPayAnotherAmountUseCaseImpl from two factories: the Rx remote
 * config, which the use case fetches first, and the FirebaseRemoteConfig the value is then read
 * from.
 */
package co.fentetia.atlas.tiab.cashin.domain.category

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideExtensionRemoteConfigFactory
import co.fentetia.common.firebase.remoteconfig.data.RxFirebaseRemoteConfig_Factory
import ns.d_2

class ShowPayAnotherAmountUseCaseImpl_Factory(
  private val remoteConfigProvider: RxFirebaseRemoteConfig_Factory,
  private val stringProviderProvider: AppInitializerModule_ProvideExtensionRemoteConfigFactory
) :
    d_2<ShowPayAnotherAmountUseCaseImpl> {
  override fun get(): ShowPayAnotherAmountUseCaseImpl {
    // The argument order must match the constructor, which takes remoteConfig first and
    // stringProvider second.
    return ShowPayAnotherAmountUseCaseImpl(remoteConfigProvider.get(), stringProviderProvider.get())
  }

  companion object {


  }
}
