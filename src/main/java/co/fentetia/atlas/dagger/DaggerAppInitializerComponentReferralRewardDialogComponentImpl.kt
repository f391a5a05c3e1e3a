/*
 * Wires ReferralRewardDialog to a view model factory. The constructor builds the whole chain once:
 * the snack bar lambda feeds a navigator provider, which feeds the reward view model factory. That
 * factory is registered under ReferralRewardViewModel in a map that backs viewModelProvider.
 * inject only reads that provider, so every dialog injected by one component instance gets its
 * factory from the same provider.
 */
package co.fentetia.atlas.dagger

import android.app.Activity
import androidx.fragment.app.m0
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.referrals.dagger.ReferralRewardDialogComponent
import co.fentetia.referrals.dagger.ReferralRewardDialogModule_Companion_ProvideReferralNavigatorFactory
import co.fentetia.referrals.presentation.rewards.ReferralRewardDialog
import co.fentetia.referrals.presentation.rewards.ReferralRewardViewModel
import co.fentetia.referrals.presentation.rewards.ReferralRewardViewModelImpl_Factory
import providers.Provider2
import providers.ScopedProvider
import support.Preconditions
import ns.e_2
import ns.f_2

internal class DaggerAppInitializerComponentReferralRewardDialogComponentImpl(
  val component: DaggerAppInitializerComponentImpl,
  talaSnackBarLambda: m0
) : ReferralRewardDialogComponent {

  val referralRewardViewModelFactory: ReferralRewardViewModelImpl_Factory

  val viewModelProvider: Provider2<*>

  init {
    val snackBarLambdaProvider = e_2.a<Activity>(talaSnackBarLambda)
    val provideReferralNavigatorProvider = ScopedProvider.create(
        ReferralRewardDialogModule_Companion_ProvideReferralNavigatorFactory(snackBarLambdaProvider))
    // Must be assigned before the null check and the map entry below, because both read it.
    this.referralRewardViewModelFactory =
        ReferralRewardViewModelImpl_Factory(provideReferralNavigatorProvider)
    // The map holds the single entry added below. Its key is the view model class that the
    // factory is asked to create.
    Preconditions.checkNotNull(referralRewardViewModelFactory, "provider")
    // Built last because it depends on referralRewardViewModelFactory and, through it, on the
    // navigator provider.
    viewModelProvider = ScopedProvider.create(TalaViewModelFactory_Factory.create(
        f_2(1).E0(ReferralRewardViewModel::class.java, referralRewardViewModelFactory).I0()))
  }

  override fun inject(referralRewardDialog: ReferralRewardDialog) {
    // The cast throws ClassCastException if the provider yields anything other than a ViewModelProvider.Factory.
    referralRewardDialog.factory = viewModelProvider.get() as ViewModelProvider.Factory
  }
}
