package co.fentetia.atlas.dagger

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.simtools.TelephonyToolsImpl
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.network.AppOkHttpDecorator
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.atlas.topup.data.model.AllTransactionsMapper
import co.fentetia.atlas.topup.data.model.AllottedAmountMapper
import co.fentetia.atlas.topup.data.model.LatestTransactionMapper
import co.fentetia.atlas.topup.data.model.LimitAmountMapper
import co.fentetia.atlas.topup.data.model.SelectPhoneInfoMapper
import co.fentetia.atlas.topup.data.model.TopUpCardMapper
import co.fentetia.atlas.topup.data.model.TopUpProviderMapper
import co.fentetia.atlas.topup.data.model.UsedAmountMapper
import co.fentetia.atlas.topup.data.repository.DefaultTopUpCardRepo
import co.fentetia.atlas.loans.core.di.LoansCoreModule_ProvideApiFactory
import co.fentetia.atlas.loans.core.loans.data.CoroutineLoansDataSourceImpl_Factory
import co.fentetia.atlas.loans.core.loans.data.CoroutineLoansRepoImpl_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansResponseDataToLoanMapper_Factory
import co.fentetia.atlas.loans.core.loans.data.mapping.LoansResponseDataToNullableLoanMapper_Factory
import co.fentetia.atlas.loans.core.loans.data.mapping.ServerDateToDateMapper_Factory
import co.fentetia.atlas.topup.data.repository.CompositeTopUpTransactionReceiptRepo
import co.fentetia.atlas.topup.data.repository.DefaultTopUpConfirmationRepo
import co.fentetia.atlas.topup.data.repository.DefaultTopUpTermsRepo
import co.fentetia.atlas.topup.data.repository.TopUpLoanTermDataMapper
import co.fentetia.atlas.topup.data.repository.TopUpTermsMapper
import co.fentetia.atlas.topup.ui.terms.TopUpTermsUiModelMapper
import co.fentetia.atlas.topup.ui.terms.TopUpTermsViewModel
import co.fentetia.atlas.topup.ui.terms.TopUpTermsViewModelImpl
import co.fentetia.atlas.topup.ui.terms.analytics.TopUpTermsAmplitudeHelper_Factory
import co.fentetia.common.utils.buildconfig.AppVersionStorage_Factory
import co.fentetia.atlas.topup.data.repository.DefaultTopUpProvidersRepo
import co.fentetia.atlas.topup.data.repository.DefaultTopUpSelectPhoneRepo
import co.fentetia.atlas.topup.data.model.TopUpOffersMapper
import co.fentetia.atlas.topup.data.repository.DefaultTopUpOffersRepo
import co.fentetia.atlas.topup.ui.offers.TopUpOffersFragment
import co.fentetia.atlas.topup.ui.offers.TopUpOffersViewModel
import co.fentetia.atlas.topup.ui.offers.TopUpOffersViewModelImpl
import co.fentetia.atlas.topup.ui.offers.analytics.TopUpOffersAmplitudeHelper_Factory
import co.fentetia.atlas.topup.ui.offers.di.TopUpOffersComponent
import co.fentetia.atlas.topup.ui.selectphone.TopUpSelectPhoneFragment
import co.fentetia.atlas.topup.ui.selectphone.TopUpSelectPhoneViewModel
import co.fentetia.atlas.topup.ui.selectphone.TopUpSelectPhoneViewModelImpl
import co.fentetia.atlas.topup.ui.selectphone.analytics.TopUpSelectPhoneAmplitudeHelper_Factory
import co.fentetia.atlas.topup.ui.selectphone.analytics.TopUpSelectPhoneBrazeHelper
import co.fentetia.atlas.topup.ui.selectphone.di.TopUpSelectPhoneComponent
import co.fentetia.atlas.topup.di.TopUpCardViewComponent
import co.fentetia.atlas.topup.di.TopUpComponent
import co.fentetia.atlas.topup.domain.GetLocalTopUpProviderByCodeUseCaseImpl
import co.fentetia.atlas.topup.domain.GetPhoneNumberFromUriUseCaseImpl
import co.fentetia.atlas.topup.domain.GetTopUpCardUiStateUseCaseImpl
import co.fentetia.atlas.topup.domain.GetTopUpLimitAmountUseCaseImpl
import co.fentetia.atlas.topup.network.retrofit.RetrofitTopUpRemote
import co.fentetia.atlas.topup.preference.TopUpSecurePreferences
import co.fentetia.atlas.topup.ui.card.TopUpCardDelegateImpl
import co.fentetia.atlas.topup.ui.card.TopUpCardView
import co.fentetia.atlas.topup.ui.card.TopUpCardViewModel
import co.fentetia.atlas.topup.ui.card.TopUpCardViewModelImpl
import co.fentetia.atlas.topup.ui.card.analytics.TopUpCardAmplitudeHelper_Factory
import co.fentetia.atlas.topup.ui.dialog.carrier.update.analytics.TopUpCarrierUpdateBrazeHelper_Factory
import co.fentetia.atlas.topup.ui.dialog.carrier.update.failed.TopUpCarrierUpdateFailedDialog
import co.fentetia.atlas.topup.ui.dialog.carrier.update.failed.TopUpCarrierUpdateFailedViewModel
import co.fentetia.atlas.topup.ui.dialog.carrier.update.failed.TopUpCarrierUpdateFailedViewModelImpl
import co.fentetia.atlas.topup.ui.dialog.carrier.update.success.TopUpCarrierUpdateSuccessDialog
import co.fentetia.atlas.topup.ui.dialog.carrier.update.success.TopUpCarrierUpdateSuccessViewModel
import co.fentetia.atlas.topup.ui.dialog.carrier.update.success.TopUpCarrierUpdateSuccessViewModelImpl
import co.fentetia.atlas.topup.ui.dialog.takeover.TopUpTakeoverDialog
import co.fentetia.atlas.topup.ui.dialog.takeover.TopUpTakeoverViewModel
import co.fentetia.atlas.topup.ui.dialog.takeover.TopUpTakeoverViewModelImpl
import co.fentetia.atlas.topup.ui.dialog.takeover.analytics.TopUpTakeoverAmplitudeHelper_Factory
import co.fentetia.atlas.topup.ui.education.TopUpEducationFragment
import co.fentetia.atlas.topup.ui.education.TopUpEducationViewModel
import co.fentetia.atlas.topup.ui.education.TopUpEducationViewModelImpl
import co.fentetia.atlas.topup.ui.education.analytics.TopUpEducationAmplitudeHelper_Factory
import co.fentetia.atlas.topup.ui.education.analytics.TopUpEducationBrazeHelper
import co.fentetia.atlas.topup.ui.main.TopUpMainBottomSheetDialog
import co.fentetia.atlas.topup.ui.main.TopUpMainBottomSheetViewModel
import co.fentetia.atlas.topup.ui.main.TopUpMainBottomSheetViewModelImpl
import co.fentetia.atlas.topup.ui.navigation.TopUpNavigationImpl
import co.fentetia.atlas.topup.ui.newphone.TopUpNewPhoneFragment
import co.fentetia.atlas.topup.ui.newphone.TopUpNewPhoneViewModel
import co.fentetia.atlas.topup.ui.newphone.TopUpNewPhoneViewModelImpl
import co.fentetia.atlas.topup.ui.newphone.analytics.TopUpNewPhoneBrazeHelper_Factory
import co.fentetia.atlas.topup.ui.notenoughfunds.TopUpNotEnoughFundsFragment
import co.fentetia.atlas.topup.ui.notenoughfunds.TopUpNotEnoughFundsViewModel
import co.fentetia.atlas.topup.ui.notenoughfunds.TopUpNotEnoughFundsViewModelImpl
import co.fentetia.atlas.topup.ui.receipt.TopUpConfirmationReceiptFragment
import co.fentetia.atlas.topup.ui.receipt.TopUpConfirmationReceiptViewModel
import co.fentetia.atlas.topup.ui.receipt.TopUpConfirmationReceiptViewModelImpl
import co.fentetia.atlas.topup.ui.receipt.TopUpReceiptToUiModelMapper
import co.fentetia.atlas.topup.ui.receipt.analytics.TopUpReceiptAmplitudeHelper_Factory
import co.fentetia.atlas.topup.ui.selectprovider.TopUpSelectProviderFragment
import co.fentetia.atlas.topup.ui.selectprovider.TopUpSelectProviderViewModel
import co.fentetia.atlas.topup.ui.selectprovider.TopUpSelectProviderViewModelImpl
import co.fentetia.atlas.topup.ui.selectprovider.analytics.TopUpSelectProviderBrazeHelper_Factory
import co.fentetia.atlas.topup.ui.terms.TopUpTermsFragment
import co.fentetia.atlas.topup.ui.transaction.details.TopUpTransactionDetailsFragment
import co.fentetia.atlas.topup.ui.transaction.details.TopUpTransactionDetailsViewModel
import co.fentetia.atlas.topup.ui.transaction.details.TopUpTransactionDetailsViewModelImpl
import co.fentetia.atlas.topup.ui.transactions.TopUpTransactionsFragment
import co.fentetia.atlas.topup.ui.transactions.TopUpTransactionsViewModel
import co.fentetia.atlas.topup.ui.transactions.TopUpTransactionsViewModelImpl
import co.fentetia.common.core.demo.DisabledDemoModeStatus
import co.fentetia.common.core.demo.request.NoOpRequestIdProvider
import co.fentetia.common.core.domain.models.MxFormat
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.common.permissions.PermissionsCheckerImpl
import co.fentetia.utilities.preferences.SecurePreferences
import com.google.gson.Gson
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers

/**
 * The mobile top-up's components (the first commit lacks their generated code; written as Dagger would build
 * them from the classes' constructors): the top-up repositories on the app's host and session, and for each
 * screen its view model and the navigators that it injects. [TopUpCardViewComponentImpl] injects the home's
 * top-up card; [TopUpComponentImpl] the bottom sheet of the top-up flow, its screens and dialogs (the terms screen's
 * over the user's current loan).
 */
private class TopUpGraph(context: Context) {
    val preferences = TopUpSecurePreferences(SecurePreferences(context), Gson())
    val remote = RetrofitTopUpRemote(
        AppOkHttpDecorator(), SecuritySettingsLegacy.instance, Dispatchers.IO, NoOpRequestIdProvider(), DisabledDemoModeStatus(),
    )
    private val limit = LimitAmountMapper()
    private val used = UsedAmountMapper(limit, AllottedAmountMapper())
    val cardRepo = DefaultTopUpCardRepo(
        remote, preferences, Dispatchers.IO, TopUpCardMapper(limit), limit,
        SelectPhoneInfoMapper(preferences, TelephonyToolsImpl(context, PermissionsCheckerImpl(context)), limit, used),
        LatestTransactionMapper(MxFormat), AllTransactionsMapper(MxFormat), AllottedAmountMapper(), used,
    )
    val providersRepo = DefaultTopUpProvidersRepo(remote, Dispatchers.IO, preferences, TopUpProviderMapper())
    val cardUiState = GetTopUpCardUiStateUseCaseImpl(cardRepo, Dispatchers.IO)
}

private fun viewModels(vararg creators: Pair<Class<*>, () -> Any>) =
    TalaViewModelFactory(creators.associate { (type, create) -> type to Provider { create() } })

internal class TopUpCardViewComponentImpl(
    private val appComponent: AppInitializerComponentImpl,
    private val activity: FragmentActivity,
) : TopUpCardViewComponent {

    override fun inject(fragment: TopUpCardView) {
        val graph = TopUpGraph(activity.applicationContext)
        fragment.factory = viewModels(
            TopUpCardViewModel::class.java to {
                TopUpCardViewModelImpl(
                    TopUpCardDelegateImpl(TopUpCardAmplitudeHelper_Factory.INSTANCE.get(), graph.cardUiState, appComponent.homeCardAnalytics),
                    appComponent.receiveNavigation(),
                )
            },
        )
        fragment.topupNavigator = TopUpNavigationImpl(activity)
    }
}

internal class TopUpComponentImpl(
    private val appComponent: AppInitializerComponentImpl,
    private val activity: FragmentActivity,
    private val fragmentManager: FragmentManager,
    private val lifecycleOwner: LifecycleOwner,
) : TopUpComponent {
    private val graph = TopUpGraph(activity.applicationContext)
    private val phoneNumberFormatter = PhoneNumberFormatterImpl(activity.applicationContext, MxFormat)
    private val homeNavigator = HomeNavigatorImpl(activity)
    private val errorNavigator = ActionableErrorNavigatorImpl(fragmentManager, lifecycleOwner, LogoutPerformerImpl(activity))

    private val factory = viewModels(
        TopUpMainBottomSheetViewModel::class.java to { TopUpMainBottomSheetViewModelImpl(graph.cardRepo) },
        TopUpTakeoverViewModel::class.java to {
            TopUpTakeoverViewModelImpl(graph.cardRepo, TopUpTakeoverAmplitudeHelper_Factory.instance.get())
        },
        TopUpEducationViewModel::class.java to {
            TopUpEducationViewModelImpl(
                graph.cardRepo, TopUpEducationAmplitudeHelper_Factory.INSTANCE.get(),
                TopUpEducationBrazeHelper(appComponent.brazeUserTracker(), TopUpEducationBrazeHelper.EducationScreen.educationScreen.buildAnalytics()),
                graph.cardUiState,
            )
        },
        TopUpTransactionsViewModel::class.java to { TopUpTransactionsViewModelImpl(graph.cardRepo) },
        TopUpTransactionDetailsViewModel::class.java to {
            TopUpTransactionDetailsViewModelImpl(phoneNumberFormatter, GetLocalTopUpProviderByCodeUseCaseImpl(graph.preferences))
        },
        TopUpNotEnoughFundsViewModel::class.java to { TopUpNotEnoughFundsViewModelImpl(GetTopUpLimitAmountUseCaseImpl(graph.cardRepo)) },
        TopUpConfirmationReceiptViewModel::class.java to {
            TopUpConfirmationReceiptViewModelImpl(TopUpReceiptAmplitudeHelper_Factory.instance.get(), TopUpReceiptToUiModelMapper(phoneNumberFormatter))
        },
        TopUpTermsViewModel::class.java to {
            val loanMapper = LoansResponseDataToLoanMapper_Factory.create()
            val loansRepo = CoroutineLoansRepoImpl_Factory.create(
                CoroutineLoansDataSourceImpl_Factory.create(
                    LoansCoreModule_ProvideApiFactory.create(appComponent.servicesGeneratorProvider), ServerDateToDateMapper_Factory,
                    AppVersionStorage_Factory.create(appComponent.provideContextProvider),
                ),
                loanMapper, LoansResponseDataToNullableLoanMapper_Factory(loanMapper),
            ).get()
            TopUpTermsViewModelImpl(
                DefaultTopUpConfirmationRepo(graph.remote, Dispatchers.IO),
                CompositeTopUpTransactionReceiptRepo(loansRepo, graph.cardRepo, Dispatchers.IO),
                DefaultTopUpTermsRepo(loansRepo, Dispatchers.IO, TopUpTermsMapper(), TopUpLoanTermDataMapper()),
                TopUpTermsUiModelMapper(), TopUpTermsAmplitudeHelper_Factory.get(),
            )
        },
        TopUpNewPhoneViewModel::class.java to {
            TopUpNewPhoneViewModelImpl(
                GetPhoneNumberFromUriUseCaseImpl(activity.applicationContext, MxFormat), phoneNumberFormatter, MxFormat, TopUpNewPhoneBrazeHelper_Factory.get(),
            )
        },
        TopUpSelectProviderViewModel::class.java to {
            TopUpSelectProviderViewModelImpl(
                graph.providersRepo, DefaultTopUpSelectPhoneRepo(graph.cardRepo, graph.providersRepo), TopUpSelectProviderBrazeHelper_Factory.get(),
            )
        },
        TopUpCarrierUpdateSuccessViewModel::class.java to {
            TopUpCarrierUpdateSuccessViewModelImpl(TopUpCarrierUpdateBrazeHelper_Factory.INSTANCE.get(), phoneNumberFormatter, MxFormat)
        },
        TopUpCarrierUpdateFailedViewModel::class.java to {
            TopUpCarrierUpdateFailedViewModelImpl(TopUpCarrierUpdateBrazeHelper_Factory.INSTANCE.get())
        },
    )

    override fun inject(dialog: TopUpMainBottomSheetDialog) { dialog.factory = factory }
    override fun inject(dialog: TopUpTakeoverDialog) {
        dialog.factory = factory
        dialog.topUpNavigator = TopUpNavigationImpl(activity)
    }
    override fun inject(fragment: TopUpEducationFragment) {
        fragment.factory = factory
        fragment.errorNavigator = errorNavigator
        fragment.homeNavigator = homeNavigator
    }
    override fun inject(fragment: TopUpTransactionsFragment) {
        fragment.factory = factory
        fragment.errorNavigator = errorNavigator
    }
    override fun inject(fragment: TopUpTransactionDetailsFragment) {
        fragment.factory = factory
        fragment.homeNavigator = homeNavigator
    }
    override fun inject(fragment: TopUpNotEnoughFundsFragment) {
        fragment.factory = factory
        fragment.errorNavigator = errorNavigator
        fragment.homeNavigator = homeNavigator
    }
    override fun inject(fragment: TopUpConfirmationReceiptFragment) {
        fragment.factory = factory
        fragment.homeNavigator = homeNavigator
    }
    override fun inject(fragment: TopUpTermsFragment) {
        fragment.factory = factory
        fragment.homeNavigator = homeNavigator
    }
    override fun inject(fragment: TopUpNewPhoneFragment) { fragment.factory = factory }
    override fun inject(fragment: TopUpSelectProviderFragment) {
        fragment.factory = factory
        fragment.errorNavigator = errorNavigator
    }
    override fun inject(dialog: TopUpCarrierUpdateSuccessDialog) { dialog.factory = factory }
    override fun inject(dialog: TopUpCarrierUpdateFailedDialog) { dialog.factory = factory }
}

/** The top-up flow's phone choice, opened from the education screen: the user's phones and their carriers. */
internal class TopUpSelectPhoneComponentImpl(
    private val appComponent: AppInitializerComponentImpl,
    private val activity: FragmentActivity,
    private val fragmentManager: FragmentManager,
) : TopUpSelectPhoneComponent {
    override fun inject(fragment: TopUpSelectPhoneFragment) {
        val graph = TopUpGraph(activity.applicationContext)
        fragment.factory = viewModels(
            TopUpSelectPhoneViewModel::class.java to {
                TopUpSelectPhoneViewModelImpl(
                    DefaultTopUpSelectPhoneRepo(graph.cardRepo, graph.providersRepo), TopUpSelectPhoneAmplitudeHelper_Factory.instance.get(),
                    TopUpSelectPhoneBrazeHelper(appComponent.brazeUserTracker(), TopUpSelectPhoneBrazeHelper.AirtimeScreen.airtimeScreen.buildAnalytics()),
                )
            },
        )
        fragment.phoneFormatter = PhoneNumberFormatterImpl(activity.applicationContext, MxFormat)
        fragment.phoneNumberFormat = MxFormat
        fragment.errorNavigator = ActionableErrorNavigatorImpl(fragmentManager, fragment, LogoutPerformerImpl(activity))
    }
}

/** The top-up flow's offers for the chosen phone's carrier, within what is left on the card. */
internal class TopUpOffersComponentImpl(private val activity: FragmentActivity, private val fragmentManager: FragmentManager) : TopUpOffersComponent {
    override fun inject(fragment: TopUpOffersFragment) {
        val graph = TopUpGraph(activity.applicationContext)
        fragment.factory = viewModels(
            TopUpOffersViewModel::class.java to {
                TopUpOffersViewModelImpl(DefaultTopUpOffersRepo(graph.remote, Dispatchers.IO, TopUpOffersMapper()), TopUpOffersAmplitudeHelper_Factory.get())
            },
        )
        fragment.errorNavigator = ActionableErrorNavigatorImpl(fragmentManager, fragment, LogoutPerformerImpl(activity))
    }
}
