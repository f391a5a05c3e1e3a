/*
 * Wires the LPS line summary screen: the factory turns an activity into a component, and the
 * component fills that activity's view model factory, navigators, launchers and screen features.
 * Building the component creates one LpsCreditScreensBindings from the app component and the
 * activity's lifecycle. It then creates a TalaViewModelFactory whose single entry builds
 * LpsLineSummaryViewModelImpl from app component providers, the bindings and use cases made
 * inline. inject copies that factory onto the activity and creates new navigators on each call.
 * The bindings object is the one piece of state shared between building the view model and inject.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
import co.fentetia.atlas.cashout.domain.config.CashOutDomainConfigModule
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.lps.core.domain.usecase.CheckRepeatBorrowerUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.CheckSelfieStatusForContractSigningUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.ConsentLpsDrawUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.CancelLpsDrawUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.GetPartnershipContractUrlUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.LpsLineSummaryDataRetrieverUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.SubmitBorrowingTermsConsentAndCheckSelfieStatusUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.TotalAmountCalculationUseCaseImpl
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalyticsImpl
import co.fentetia.atlas.lps.presentation.borrowingagreements.navigation.LpsBorrowingAgreementsNavigatorImpl
import co.fentetia.atlas.lps.presentation.consentreview.presentation.navigation.DocumentConsentReviewNavigatorImpl
import co.fentetia.atlas.lps.presentation.linesummary.LpsLineSummaryActivity
import co.fentetia.atlas.lps.presentation.linesummary.LpsLineSummaryComponent
import co.fentetia.atlas.lps.presentation.linesummary.LpsLineSummaryViewModel
import co.fentetia.atlas.lps.presentation.linesummary.LpsLineSummaryViewModelImpl
import co.fentetia.atlas.lps.presentation.linesummary.mapper.LpsLineSummaryConsentUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.linesummary.mapper.LpsLineSummaryUiAmountInfoMapperImpl
import co.fentetia.atlas.lps.presentation.linesummary.mapper.LpsLineSummaryUiExtraInfoMapperImpl
import co.fentetia.atlas.lps.presentation.linesummary.mapper.LpsLineSummaryUiModelFormattingMapperImpl
import co.fentetia.atlas.lps.presentation.linesummary.mapper.LpsLineSummaryUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.usecase.CancelLpsDrawAndGetDrawAvailableAccountImpl
import co.fentetia.atlas.lps.presentation.usecase.ConsentDrawAndReloadAccountUseCaseImpl
import co.fentetia.atlas.selfie.SelfieVerificationLauncherStub
import co.fentetia.atlas.selfie.domain.usecase.NoOpGetCurrentSelfieStatusUseCaseImpl
import co.fentetia.atlas.urls.PrivacyPolicyUrl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.document.signing.DocumentSigningLauncherStub
import co.fentetia.useragreement.domain.CreateUserConsentSignRequestUseCaseImpl
import co.fentetia.useragreement.domain.usecase.GetUserConsentsUseCaseImpl
import co.fentetia.useragreement.domain.usecase.UpdateUserConsentUseCaseImpl
import co.fentetia.views.resourceresolver.StringResourceResolver
import dagger.internal.Provider

/**
 * Every component this factory creates receives this same appComponent as its first constructor argument.
 */
internal class LpsLineSummaryComponent_5f5d5629Factory(
    val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl
) : LpsLineSummaryComponent.Factory {
    /** Builds a new LpsLineSummaryComponentImpl on each call. activity and hostActivity are the same screen. */
    override fun create(
        activity: LpsLineSummaryActivity,
        hostActivity: FragmentActivity,
    ): LpsLineSummaryComponent = LpsLineSummaryComponentImpl(appComponent, activity)
}

/**
 * The line summary screen's child of the app component: its view model (the line's drawn amounts and terms, whose
 * consent it sends to the LPS API before the draw's cash-out, or whose draw it cancels back to the offer selection),
 * the screen's features, its error navigator and its navigators.
 */
internal class LpsLineSummaryComponentImpl(
    val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    val activity: LpsLineSummaryActivity,
) : LpsLineSummaryComponent {

    /**
     * Built once per component when the component is constructed, reading activity.lifecycle at
     * that moment. Both the view model lambda (uiConfig, formatter) and inject (screenFeatures,
     * errorNavigator, the withdraw handler) reuse this same instance.
     */
    private val bindings = LpsCreditScreensBindings(appComponent, activity, activity.lifecycle)

    /**
     * The map holds one entry, keyed by the LpsLineSummaryViewModel interface class rather than
     * the Impl. Its Provider body runs on every get and constructs every use case and mapper
     * written inline below anew. Only bindings and the app component's providers are shared
     * between runs.
     */
    private val factory = TalaViewModelFactory(mapOf(LpsLineSummaryViewModel::class.java to Provider<ViewModel> {
        // Each provider is read once per view model build, so the same repo instance goes to four
        // use cases: total amount calculation, cancel draw, consent draw and repeat borrower
        // check.
        val repo = appComponent.lpsRepoProvider.get()
        // The same settings object is passed to four use cases: the data retriever,
        // cancel-and-get-account, consent-and-reload, and the repeat borrower check.
        val settings = appComponent.securitySettingsImplProvider.get()
        // The data retriever, the cancel flow and the consent flow all receive this one account
        // use case, so all three reload the account through the same object.
        val getAccount = appComponent.lpsGetAccountUseCaseProvider.get()
        // Shared by three consumers: the consents lookup, the consent update and the consent
        // sign-request builder.
        val agreements = appComponent.userAgreementRepoProvider.get()
        // One consents instance feeds both the selfie status check for contract signing and the
        // partnership contract URL use case.
        val consents = GetUserConsentsUseCaseImpl(agreements)
        // Read through bindings when the view model is built. shouldGetPartnershipInfo goes to the
        // data retriever, lpsLineSummaryUiConfig goes to the UI model and extra-info mappers, and
        // the whole uiConfig goes to the amount-info mapper and the view model.
        val uiConfig = bindings.uiConfig
        // This one formatting mapper is shared by the extra-info and amount-info mappers.
        // bindings.formatter is also passed straight to the UI model mapper, so a change to the
        // formatter affects both paths.
        val formatting = LpsLineSummaryUiModelFormattingMapperImpl(appComponent.localeManagerImplProvider.get(), bindings.formatter)
        // All arguments are positional, so their order must match the constructor. The cancel and
        // consent use cases sit side by side with the same (use case, getAccount, settings) shape,
        // which makes a swap easy to miss. lpsCashoutFlow gets a new CashOutDomainConfigModule on
        // every build.
        LpsLineSummaryViewModelImpl(
            OfferAmplitudeAnalyticsImpl(AnalyticsErrorMapper()),
            LpsLineSummaryDataRetrieverUseCaseImpl(getAccount, TotalAmountCalculationUseCaseImpl(repo), settings, uiConfig.shouldGetPartnershipInfo),
            LpsLineSummaryUiModelMapperImpl(
                uiConfig.lpsLineSummaryUiConfig,
                LpsLineSummaryUiExtraInfoMapperImpl(formatting, uiConfig.lpsLineSummaryUiConfig),
                LpsLineSummaryUiAmountInfoMapperImpl(uiConfig, formatting),
                LpsLineSummaryConsentUiModelMapperImpl(StringResourceResolver(activity)),
                bindings.formatter,
            ),
            LpsCardComponentImpl.lpsCashoutFlow(appComponent, activity, CashOutDomainConfigModule()),
            appComponent.provideGlobalConfigProvider.get().lpsDomainConfig,
            CancelLpsDrawAndGetDrawAvailableAccountImpl(CancelLpsDrawUseCaseImpl(repo), getAccount, settings),
            ConsentDrawAndReloadAccountUseCaseImpl(ConsentLpsDrawUseCaseImpl(repo), getAccount, settings),
            SubmitBorrowingTermsConsentAndCheckSelfieStatusUseCaseImpl(
                UpdateUserConsentUseCaseImpl(agreements),
                CheckSelfieStatusForContractSigningUseCaseImpl(consents, NoOpGetCurrentSelfieStatusUseCaseImpl()),
            ),
            uiConfig,
            CheckRepeatBorrowerUseCaseImpl(repo, settings),
            GetPartnershipContractUrlUseCaseImpl(consents),
            CreateUserConsentSignRequestUseCaseImpl(agreements),
            PrivacyPolicyUrl(),
        )
    }))

    /**
     * The activity parameter shadows the constructor's activity property. inject writes ten
     * properties onto the passed activity, but bindings, the resource resolver and the cash-out
     * flow still use the one given at construction. Each call replaces all ten.
     */
    override fun inject(activity: LpsLineSummaryActivity) {
        // screenFeatures receives the injected activity, not the one held by the component.
        activity.sessionTrackingVisibleActivityFeatures = bindings.screenFeatures(activity)
        // The same factory object is assigned on every inject, so repeated injections share one
        // factory, and view models come only from its single map entry.
        activity.factory = factory
        activity.homeNavigator = HomeNavigatorImpl(activity)
        activity.documentConsentReviewNavigator = DocumentConsentReviewNavigatorImpl(activity)
        activity.docSigningLauncher = DocumentSigningLauncherStub()
        // Reads supportFragmentManager at inject time. The error navigator is therefore tied to
        // the fragment manager the activity has when inject runs.
        activity.errorNavigator = bindings.errorNavigator(activity.supportFragmentManager, activity)
        activity.selfieVerificationLauncher = SelfieVerificationLauncherStub()
        // Built from the same bindings as the view model, so its configuration matches the
        // screen's.
        activity.lpsWithdrawNavigationHandler = LpsCardComponentImpl.withdrawNavigationHandler(activity, bindings)
        activity.borrowingAgreementsNavigator = LpsBorrowingAgreementsNavigatorImpl(activity)
        activity.webViewNavigator = WebViewNavigatorImpl(activity)
    }
}
