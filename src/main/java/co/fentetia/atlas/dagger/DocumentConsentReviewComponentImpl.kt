/*
 * Builds the object graph for the document consent review screen and hands its finished pieces to
 * the activity. Every field is a provider or factory created in a property initializer from the
 * app-level component's providers and from fields declared above it. Kotlin runs these
 * initializers in declaration order, so a field must come after everything it reads, or it would
 * see an unset value. The only get() calls here are in inject(). That method fills the activity's
 * features, error navigator and view-model factory. The view-model factory sits at the end of the
 * chain and draws in the cashout flow, draw consent, document content and user consent factories.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.android.core.notifications.NotificationsChannelConfigurator_Factory
import co.fentetia.atlas.cashout.LpsCashoutFlowImpl_Factory
import co.fentetia.atlas.cashout.data.CashoutDataSource_Factory
import co.fentetia.atlas.cashout.domain.config.CashOutDomainConfigModule
import co.fentetia.atlas.cashout.domain.config.CashOutDomainConfigModule_ProvideCOTiabFeatureProviderModeFactory
import co.fentetia.atlas.lps.cards.disbursement.navigator.LpsDisbursementCardNavigatorImpl_Factory
import co.fentetia.atlas.lps.core.domain.config.di.LpsCoreDomainConfigModule_ProvideLpsCashoutFlowTypeFactory
import co.fentetia.atlas.lps.core.domain.usecase.CheckRepeatBorrowerUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.domain.usecase.ConsentLpsDrawUseCaseImpl_Factory
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.lps.presentation.consentreview.di.DocumentConsentReviewComponent
import co.fentetia.atlas.lps.presentation.consentreview.di.DocumentConsentReviewModule_Companion_ProvideActionableErrorNavigatorFactory
import co.fentetia.atlas.lps.presentation.consentreview.domain.usecase.ConsentDrawAndGetDrawConsentInfoUseCaseImpl_Factory
import co.fentetia.atlas.lps.presentation.consentreview.domain.usecase.GetDocumentContentUseCaseImpl_Factory
import co.fentetia.atlas.lps.presentation.consentreview.presentation.DocumentConsentReviewActivity
import co.fentetia.atlas.lps.presentation.consentreview.presentation.DocumentConsentReviewViewModel
import co.fentetia.atlas.lps.presentation.consentreview.presentation.DocumentConsentReviewViewModelFactory_Impl
import co.fentetia.atlas.lps.presentation.consentreview.presentation.DocumentConsentReviewViewModelImpl_Factory
import co.fentetia.atlas.lps.presentation.usecase.ConsentDrawAndReloadAccountUseCaseImpl_Factory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import co.fentetia.atlas.tiab.cashout.navigation.CashOutTiabNavigator_Factory
import co.fentetia.atlas.zendesk.navigator.HelpCenterNavigatorImpl_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationDisplayer_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationsIdsStorage_Factory
import co.fentetia.atlas.zendesk.push.general.UniqueNotificationIdGenerator_Factory
import co.fentetia.cashout.loansending.analytics.LoanSendingAnalytics_Factory
import co.fentetia.cashout.options.presentation.navigation.PopularBanksCashoutNavigatorImpl_Factory
import co.fentetia.cashoutoptions.cashout.experiment.CashOutTiabFeatureFlagProviderImpl_Factory
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandleImpl
import co.fentetia.support.zendesk.launcher.SupportCenterLauncherImpl_Factory
import co.fentetia.support.zendesk.presentation.configprovider.RequestActivityUiConfigFactory_Factory
import co.fentetia.useragreement.UserAgreementRepoImpl_Factory
import co.fentetia.useragreement.domain.usecase.GetUserConsentsUseCaseImpl_Factory
import co.fentetia.useragreement.domain.usecase.UpdateUserConsentUseCaseImpl_Factory
import com.google.common.collect.ImmutableMap
import ns.c_2
import ns.e_2
import ns.l_2

/**
 * The same activity arrives twice, as activity and as lifecycleOwner, and each gets its own
 * wrapper field. module is read by a single field, cashOutTiabFeatureFlagProviderFactory.
 */
internal class DocumentConsentReviewComponentImpl(
    @JvmField val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    module: CashOutDomainConfigModule,
    activity: DocumentConsentReviewActivity,
    lifecycleOwner: DocumentConsentReviewActivity,
) : DocumentConsentReviewComponent {
    /**
     * The activity wrapper read by activityProvider and by the error navigator's module method.
     */
    @JvmField val activityInstanceFactory = e_2.a(activity)

    @JvmField val activityProvider = c_2.c(activityInstanceFactory)

    /**
     * One logout performer provider, built over the activity provider, feeds the error navigator
     * factory and the session tracking listener in inject().
     */
    @JvmField val logoutPerformerProvider = l_2.b(LogoutPerformerImpl_Factory(activityProvider).widen())

    @JvmField val lifecycleOwnerInstanceFactory = e_2.a(lifecycleOwner)

    /**
     * Built in two layers. First, a navigator factory provider that depends on the logout
     * performer, kept local to this block. Then the module's provider method, which combines the
     * activity, the lifecycle owner and that factory provider into the navigator that inject()
     * reads.
     */
    @JvmField val actionableErrorNavigatorProvider = run {
        val navigatorFactoryProvider = c_2.c(
            Factory_Impl.create(ActionableErrorNavigatorImpl_Factory.create(logoutPerformerProvider)),
        )
        c_2.c(
            DocumentConsentReviewModule_Companion_ProvideActionableErrorNavigatorFactory(
                activityInstanceFactory,
                lifecycleOwnerInstanceFactory,
                navigatorFactoryProvider,
            ),
        )
    }

    /**
     * The analytics factory is the shared INSTANCE, so it takes no inputs. This provider goes into
     * the cashout flow below.
     */
    @JvmField val loanSendingAnalyticsProvider = c_2.c(LoanSendingAnalytics_Factory.INSTANCE)

    /**
     * The support center launcher needs the activity and a request UI config factory built on the
     * app's UI config source. Its only consumer is the help center navigator below.
     */
    @JvmField val supportCenterLauncherProvider = l_2.b(
        SupportCenterLauncherImpl_Factory.create(
            activityProvider,
            RequestActivityUiConfigFactory_Factory.create(appComponent.uiConfigSourceProvider),
        ),
    )

    /**
     * The channel configurator is built on the app context and used only by the push notification
     * displayer in the help center block.
     */
    @JvmField val notificationsChannelConfiguratorProvider =
        l_2.b(NotificationsChannelConfigurator_Factory.create(appComponent.contextProvider))

    /**
     * Ids storage reads the app preferences, as does the id generator built in the next block.
     */
    @JvmField val zendeskPushNotificationsIdsStorageFactory =
        ZendeskPushNotificationsIdsStorage_Factory.create(appComponent.preferencesProvider)

    /**
     * The push notification displayer is assembled locally from the app context, the channel
     * configurator, the ids storage and a unique id generator. It is then passed with the
     * dispatcher, the Zendesk SDK delegator, the support center launcher and the push helper into
     * the help center navigator.
     */
    @JvmField val helpCenterNavigatorProvider = run {
        val uniqueNotificationIdGeneratorFactory =
            UniqueNotificationIdGenerator_Factory.create(appComponent.preferencesProvider)
        val zendeskPushNotificationDisplayerFactory = ZendeskPushNotificationDisplayer_Factory.create(
            appComponent.contextProvider,
            notificationsChannelConfiguratorProvider,
            zendeskPushNotificationsIdsStorageFactory,
            uniqueNotificationIdGeneratorFactory,
        )
        l_2.b(
            HelpCenterNavigatorImpl_Factory.create(
                appComponent.dispatcherProvider,
                appComponent.zendeskSdkDelegatorProvider,
                supportCenterLauncherProvider.widen(),
                zendeskPushNotificationDisplayerFactory,
                appComponent.zendeskPushNotificationHelperProvider,
            ),
        )
    }

    /**
     * The same navigator factory is read twice: by the disbursement card navigator and directly by
     * the cashout flow.
     */
    @JvmField val cashOutTiabNavigatorFactory = CashOutTiabNavigator_Factory.create(activityProvider)

    /**
     * The disbursement card navigator combines the activity, the help center navigator and the
     * cash-out navigator.
     */
    @JvmField val lpsDisbursementCardNavigatorFactory = LpsDisbursementCardNavigatorImpl_Factory.create(
        activityProvider,
        helpCenterNavigatorProvider,
        cashOutTiabNavigatorFactory,
    )

    /**
     * This is the single use of module. The feature provider mode is derived from it together with
     * the app's feature flag use case.
     */
    @JvmField val cashOutTiabFeatureFlagProviderFactory = CashOutTiabFeatureFlagProviderImpl_Factory.create(
        CashOutDomainConfigModule_ProvideCOTiabFeatureProviderModeFactory.create(
            module,
            appComponent.getFeatureFlagsUseCaseProvider,
        ),
    )

    /**
     * The cashout flow factory takes seven inputs. The flow type and data source factories come
     * ready-made from the app component. The popular banks navigator is the only input built
     * inside this block, from the activity.
     */
    @JvmField val lpsCashoutFlowFactory = run {
        val popularBanksCashoutNavigatorFactory = PopularBanksCashoutNavigatorImpl_Factory.create(activityProvider)
        val lpsCashoutFlowTypeFactory: LpsCoreDomainConfigModule_ProvideLpsCashoutFlowTypeFactory =
            appComponent.provideLpsCashoutFlowTypeFactory
        val cashoutDataSourceFactory: CashoutDataSource_Factory = appComponent.cashoutDataSourceFactory
        LpsCashoutFlowImpl_Factory(
            lpsCashoutFlowTypeFactory,
            loanSendingAnalyticsProvider,
            lpsDisbursementCardNavigatorFactory,
            cashoutDataSourceFactory,
            cashOutTiabFeatureFlagProviderFactory,
            cashOutTiabNavigatorFactory,
            popularBanksCashoutNavigatorFactory,
        )
    }

    /**
     * The draw consent use case over the app's LPS repo. Its only reader is the consent-and-reload
     * step below.
     */
    @JvmField val consentLpsDrawUseCaseFactory = ConsentLpsDrawUseCaseImpl_Factory.create(appComponent.lpsRepoProvider)

    /**
     * The one-draw schedule is derived from the drawn amortization schedule use case over the same
     * LPS repo.
     */
    @JvmField val getOneDrawDrawnRepaymentScheduleUseCaseFactory = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
        LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoProvider),
    )

    /**
     * Two schedule use cases feed this one: the one-draw schedule above and an installments
     * schedule built on the repayment schedule use case. Both read the same LPS repo.
     */
    @JvmField val getDrawnAccountWithRepaymentScheduleUseCaseFactory = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
        getOneDrawDrawnRepaymentScheduleUseCaseFactory.widen(),
        GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
            LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoProvider),
        ),
    )

    /**
     * Repayment information reads a separate repo, the app's repayment installments repo, not the
     * LPS repo.
     */
    @JvmField val getLpsRepaymentInformationUseCaseFactory = GetLpsRepaymentInformationUseCaseImpl_Factory.create(
        GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appComponent.repaymentInstallmentsRepoProvider),
    )

    /**
     * The chain runs in three steps. The draw consent use case comes first. Next comes an account
     * reload through LpsGetAccountUseCaseImpl, which combines the LPS repo, account storage, both
     * schedule and repayment information use cases and a repeat-borrower check. The outer use case
     * then wraps only this consent-and-reload step. The repeat-borrower check and the reload share
     * the app dispatcher provider.
     */
    @JvmField val consentDrawAndGetDrawConsentInfoUseCaseFactory = run {
        val checkRepeatBorrowerUseCaseFactory = CheckRepeatBorrowerUseCaseImpl_Factory.create(
            appComponent.lpsRepoProvider,
            appComponent.dispatcherProvider,
        )
        val consentDrawAndReloadAccountUseCaseFactory = ConsentDrawAndReloadAccountUseCaseImpl_Factory.create(
            consentLpsDrawUseCaseFactory,
            LpsGetAccountUseCaseImpl_Factory.create(
                appComponent.lpsRepoProvider,
                appComponent.accountStorageProvider,
                getDrawnAccountWithRepaymentScheduleUseCaseFactory.widen(),
                getLpsRepaymentInformationUseCaseFactory.widen(),
                checkRepeatBorrowerUseCaseFactory,
            ),
            appComponent.dispatcherProvider,
        )
        ConsentDrawAndGetDrawConsentInfoUseCaseImpl_Factory(consentDrawAndReloadAccountUseCaseFactory)
    }

    /**
     * A single repo factory, built on remote and local user agreement sources plus the dispatcher,
     * is shared by the three use cases that follow.
     */
    @JvmField val userAgreementRepoFactory = UserAgreementRepoImpl_Factory.create(
        appComponent.userAgreementRemoteDataSourceProvider,
        appComponent.dispatcherProvider,
        appComponent.userAgreementLocalDataSourceProvider,
    )

    @JvmField val getDocumentContentUseCaseFactory = GetDocumentContentUseCaseImpl_Factory(userAgreementRepoFactory)

    @JvmField val getUserConsentsUseCaseFactory = GetUserConsentsUseCaseImpl_Factory.create(userAgreementRepoFactory)

    @JvmField val updateUserConsentUseCaseFactory = UpdateUserConsentUseCaseImpl_Factory(userAgreementRepoFactory)

    /**
     * The view-model factory takes six inputs, and the analytics factory among them needs no
     * arguments. The result is the provider stored in the activity's view-model map in inject().
     */
    @JvmField val documentConsentReviewViewModelFactoryProvider = run {
        val offerAmplitudeAnalyticsFactory = OfferAmplitudeAnalyticsImpl_Factory.create()
        val documentConsentReviewViewModelFactory = DocumentConsentReviewViewModelImpl_Factory(
            lpsCashoutFlowFactory,
            consentDrawAndGetDrawConsentInfoUseCaseFactory,
            getDocumentContentUseCaseFactory,
            getUserConsentsUseCaseFactory,
            updateUserConsentUseCaseFactory,
            offerAmplitudeAnalyticsFactory,
        )
        e_2.a(DocumentConsentReviewViewModelFactory_Impl(documentConsentReviewViewModelFactory))
    }

    /**
     * Each get() here resolves a chain declared above. That chain must be complete before this
     * method runs, which holds once the constructor returns.
     */
    override fun inject(activity: DocumentConsentReviewActivity) {
        // Locale handling uses the current activity and the app locale manager. Session tracking
        // pairs the app session tracker with the same logout performer provider the error
        // navigator uses.
        val features = SessionTrackingVisibleActivityFeatures(
            ApplyLocaleActivityFeature(activityProvider.get(), appComponent.localeManagerProvider.get()),
            SessionTrackingActivityStatesListener(appComponent.sessionTracker(), logoutPerformerProvider.get()),
        )
        activity.activityFeatures = features
        val navigator: ActionableErrorNavigator = actionableErrorNavigatorProvider.get()
        activity.errorNavigator = navigator
        // The map holds one entry, so DocumentConsentReviewViewModel is the only view model this
        // factory has a provider for.
        activity.viewModelFactory = ViewModelFactoryWithSavedStateHandleImpl(
            ImmutableMap.of(DocumentConsentReviewViewModel::class.java, documentConsentReviewViewModelFactoryProvider),
        )
    }
}
