package co.fentetia.legacy.dagger.component.home

import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.core.presentation.navigation.ErrorNavigatorImpl
import co.fentetia.common.core.viewmodel.ViewModelFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.ecp.experiencecontrolplatform.Ecp
import co.fentetia.legacy.cards.loan.loc.analytics.LocSavingDetailsAnalytics
import co.fentetia.legacy.cards.loan.loc.homecard.PhHomeCardAbFTBsProvider
import co.fentetia.legacy.cards.loan.loc.homecard.PhHomeCardAbRepeatsProvider
import co.fentetia.legacy.cashin.paymentamount.presentation.mapper.PaymentParamsMapper
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.legacy.home.bottomsheets.saving.SavingDetailsBottomSheet
import co.fentetia.legacy.home.bottomsheets.saving.SavingDetailsBottomSheetViewModel
import co.fentetia.legacy.home.bottomsheets.saving.SavingDetailsBottomSheetViewModelImpl
import co.fentetia.legacy.home.bottomsheets.saving.domain.model.SavingDetailsUiModelProviderImpl
import co.fentetia.legacy.home.bottomsheets.saving.presentation.mapper.SavingDetailsUiModelMapper
import co.fentetia.legacy.utilities.TalaBuildConfig
import javax.inject.Provider

/**
 * The saving details sheet's graph (no file held it; written from the sheet's call): its view model
 * factory, over the repayment component's loan cards' navigator (the payment flow), the market's
 * labels and the app's error screens.
 */
class SavingDetailsComponent private constructor(private val activity: FragmentActivity) {

    fun inject(sheet: SavingDetailsBottomSheet) {
        val logoutPerformer = LogoutPerformerImpl(activity)
        val country = TalaBuildConfig.getCountry()
        val viewModel = Provider {
            SavingDetailsBottomSheetViewModelImpl(
                DaggerWrapper.createRepaymentComponent(activity).loanCardNavigator(),
                PaymentParamsMapper(),
                SavingDetailsUiModelMapper(
                    SavingDetailsUiModelProviderImpl(PhHomeCardAbFTBsProvider(country, Ecp), PhHomeCardAbRepeatsProvider(country, Ecp))
                ),
                LocSavingDetailsAnalytics(),
                ErrorNavigatorImpl(ActionableErrorNavigatorImpl(activity.supportFragmentManager, activity, logoutPerformer), logoutPerformer)
            )
        }
        sheet.viewModelFactory = ViewModelFactory(mapOf(SavingDetailsBottomSheetViewModel::class.java to viewModel))
    }

    companion object {
        fun create(activity: FragmentActivity) = SavingDetailsComponent(activity)
    }
}
