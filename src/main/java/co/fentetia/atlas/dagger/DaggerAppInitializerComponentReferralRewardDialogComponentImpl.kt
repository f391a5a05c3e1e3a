package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import androidx.lifecycle.p1_2
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.referrals.dagger.ReferralRewardDialogComponent
import co.fentetia.referrals.dagger.ReferralRewardDialogModule_Companion_ProvideReferralNavigatorFactory
import co.fentetia.referrals.presentation.rewards.ReferralRewardDialog
import co.fentetia.referrals.presentation.rewards.ReferralRewardViewModel
import co.fentetia.referrals.presentation.rewards.ReferralRewardViewModelImpl_Factory
import providers.InstanceFactory
import providers.MapProviderFactory
import providers.Provider2
import providers.ScopedProvider
import support.MapBuilder
import support.Preconditions

internal class DaggerAppInitializerComponentReferralRewardDialogComponentImpl(
  val component: DaggerAppInitializerComponentImpl,
  talaSnackBarLambda: m0
) : ReferralRewardDialogComponent {

  val referralRewardViewModelFactory: ReferralRewardViewModelImpl_Factory

  val viewModelProvider: Provider2

  /**
   * Order matters because each provider is built from the one before it: snack bar lambda, then
   * navigator, then view model factory, then map, then view model factory provider.
   */
  init {
    val snackBarLambdaProvider = InstanceFactory.create(talaSnackBarLambda)
    val provideReferralNavigatorProvider: Provider2 = ScopedProvider.create(
        ReferralRewardDialogModule_Companion_ProvideReferralNavigatorFactory(snackBarLambdaProvider))
    this.referralRewardViewModelFactory =
        ReferralRewardViewModelImpl_Factory(provideReferralNavigatorProvider)
    // The map is sized for the single entry added below. Its key is the view model class that the
    // factory is asked to create.
    val mapBuilder: LinkedHashMap<Any, Any> = MapBuilder.newMapBuilder(1)
    // This check runs before put, so the map never holds a null provider.
    Preconditions.checkNotNull(referralRewardViewModelFactory, "provider")
    mapBuilder.put(ReferralRewardViewModel::class.java, referralRewardViewModelFactory)
    viewModelProvider = ScopedProvider.create(TalaViewModelFactory_Factory.create(MapProviderFactory(
            mapBuilder)))
  }

  override fun inject(referralRewardDialog: ReferralRewardDialog) {
    // The cast throws ClassCastException if the provider yields anything other than a p1_2.
    referralRewardDialog.talaSDUIViewModelFactory = viewModelProvider.get() as p1_2
    component.referralRewardDialogDependency()
  }
}
