/*
 * Builds the payment-instructions fragment's view model factory by hand. create takes an m0 value
 * and returns a component whose inject sets the fragment's viewModelFactory. That factory maps the
 * PaymentInstructionsViewModel class to a Provider that constructs
 * PaymentInstructionsViewModelImpl. Some of its collaborators are built fresh, and others come
 * from the app component's providers. inject must run before the fragment asks for its view model,
 * since only then is viewModelFactory set.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import co.fentetia.atlas.cashin.domain.MarkPaymentAsCompletedUseCaseImpl
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import co.fentetia.cashin.analytics.PaymentInstructionsAnalyticsImpl
import co.fentetia.cashin.analytics.braze.PaymentInstructionBrazeAnalyticsImpl
import co.fentetia.cashin.dagger.component.PaymentInstructionComponent
import co.fentetia.cashin.domain.usecase.GetBarCodeInfoUseCaseImpl
import co.fentetia.cashin.domain.usecase.GetThirdPartyPaymentScreenParametersUseCaseImpl
import co.fentetia.cashin.presentation.paymentinstructions.navigation.ThirdPartyAppNavigatorImpl
import co.fentetia.cashin.presentation.paymentinstructions.view.PaymentInstructionsFragment
import co.fentetia.cashin.presentation.paymentinstructions.view.PaymentInstructionsUiStateMapperImpl
import co.fentetia.cashin.presentation.paymentinstructions.view.PaymentInstructionsViewModel
import co.fentetia.cashin.presentation.paymentinstructions.view.PaymentInstructionsViewModelImpl
import co.fentetia.cashin.uxcam.PaymentInstructionsUxCamEventLoggerImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.common.payments.instruction.presentation.provider.BarcodeDataProviderImpl
import co.fentetia.common.payments.instruction.presentation.utils.BarcodeBitmapGeneratorImpl
import co.fentetia.common.utils.presentation.ClipboardImpl
import javax.inject.Provider

/**
 * Written as Dagger would build it from [PaymentInstructionComponent] (its generated impl is in no file): the older
 * cash-in flow's instructions for a channel's reference (how to pay, what to know, the 7-Eleven barcode), the copy
 * buttons, the third-party app's button and the way back home once paid.
 */
internal class PaymentInstructionComponentFactory(val app: AppInitializerComponentImpl) : PaymentInstructionComponent.Factory {
  /**
   * The snackBar given here is captured by the anonymous component and passed to both
   * HomeNavigatorImpl and ThirdPartyAppNavigatorImpl, so every injection through one created
   * component uses that same value.
   */
  override fun create(snackBar: m0): PaymentInstructionComponent = object : PaymentInstructionComponent {
    override fun inject(fragment: PaymentInstructionsFragment) {
      // The context is fetched once per inject, before any view model exists, and the Provider
      // closes over it, so ClipboardImpl and BarcodeDataProviderImpl receive the same context.
      val context = app.provideContextProvider.get()
      // One formatter instance is shared by the UI state mapper and the view model itself.
      val moneyFormatter = AtlasMoneyFormatter()
      // Assigning here replaces any factory the fragment already held, and the map has a single
      // entry keyed by the view model interface class rather than the Impl class.
      fragment.viewModelFactory = TalaViewModelFactory(
        mapOf(
          PaymentInstructionsViewModel::class.java to Provider {
            // This body runs each time the Provider is invoked, building new collaborators apart
            // from the captured context, formatter and snackBar; arguments are positional, so
            // their order must match the constructor.
            PaymentInstructionsViewModelImpl(
              ClipboardImpl(context),
              HomeNavigatorImpl(snackBar),
              MarkPaymentAsCompletedUseCaseImpl(),
              PaymentInstructionsAnalyticsImpl(),
              PaymentInstructionBrazeAnalyticsImpl(app.brazeUserTrackerFactory.get()),
              PaymentInstructionsUiStateMapperImpl(moneyFormatter),
              moneyFormatter,
              PaymentInstructionsUxCamEventLoggerImpl(app.realUxCamSessionControllerProvider.get()),
              BarcodeDataProviderImpl(context),
              GetBarCodeInfoUseCaseImpl(BarcodeBitmapGeneratorImpl()),
              ThirdPartyAppNavigatorImpl(snackBar),
              GetThirdPartyPaymentScreenParametersUseCaseImpl(),
              paymentChannelTypeMapper(app).get(),
            )
          },
        ),
      )
    }
  }
}
