/*
 * Injects RedeemCashbackDialog with a view model factory and a redemption navigator. The init
 * block builds the view model factory chain once from the parent component's cashback UI config
 * provider. inject then hands that chain to the dialog, keyed by view model class, together with a
 * navigator bound to the FragmentManager given at creation.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.cashback.di.component.RedeemCashbackDialogComponent
import co.fentetia.cashback.presentation.RedeemCashbackUiStateMapper_Factory
import co.fentetia.cashback.presentation.dialog.RedeemCashbackDialog
import co.fentetia.cashback.presentation.navigation.ProcessCashbackRedemptionNavigatorImpl
import co.fentetia.cashback.presentation.viewmodel.RedeemCashbackViewModel
import co.fentetia.cashback.presentation.viewmodel.RedeemCashbackViewModelFactory_Impl
import co.fentetia.cashback.presentation.viewmodel.RedeemCashbackViewModelImpl_Factory
import androidx.lifecycle.ViewModel
import co.fentetia.common.mvvm.viewmodels.ViewModelAssistedFactoryWithSavedStateHandle
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandleImpl
import com.google.common.collect.ImmutableMap
import providers.InstanceFactory

internal class DaggerAppInitializerComponentRedeemCashbackDialogComponentImpl(
  component: DaggerAppInitializerComponentImpl,
  val fragmentManager: FragmentManager
) : RedeemCashbackDialogComponent {

  val viewModelFactory: InstanceFactory<ViewModelAssistedFactoryWithSavedStateHandle<out ViewModel>>

  init {
    // The chain runs inside out: the config provider feeds the UI state mapper factory, which
    // feeds the view model factory. That factory is wrapped as a fixed instance, so every inject
    // call shares it.
    viewModelFactory =
        InstanceFactory.create<ViewModelAssistedFactoryWithSavedStateHandle<out ViewModel>>(RedeemCashbackViewModelFactory_Impl(RedeemCashbackViewModelImpl_Factory(
            RedeemCashbackUiStateMapper_Factory(component.provideCashbackUiConfigProvider))))
  }

  override fun inject(fragment: RedeemCashbackDialog) {
    fragment.viewModelFactoryWithSavedStateHandle =
        ViewModelFactoryWithSavedStateHandleImpl(ImmutableMap.of(RedeemCashbackViewModel::class.java, viewModelFactory))
    // A new navigator is built on each inject call, always around the same fragmentManager.
    fragment.processCashbackRedemptionNavigator =
        ProcessCashbackRedemptionNavigatorImpl(fragmentManager)
  }
}
