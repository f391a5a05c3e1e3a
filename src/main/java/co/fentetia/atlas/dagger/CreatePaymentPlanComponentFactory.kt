package co.fentetia.atlas.dagger

import android.app.Activity
import co.fentetia.atlas.android.core.config.di.AndroidCoreConfigModule
import co.fentetia.atlas.android.core.config.di.AndroidCoreConfigModule_ProvidesAndroidCoreUiConfigurationFactory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.common.utils.connectivity.ConnectionCheckerModule_ProvideConnectionCheckerFactory
import co.fentetia.configs.GlobalConfigModule_ProvidesAndroidCoreConfigFactory
import co.fentetia.payment.plans.impl.create.analytics.FrequencySelectionAnalyticsImpl_Factory
import co.fentetia.payment.plans.impl.create.analytics.InfoAnalytics
import co.fentetia.payment.plans.impl.create.analytics.InfoAnalyticsImpl_Factory
import co.fentetia.payment.plans.impl.create.analytics.OfferPlanSelectionAnalyticsImpl_Factory
import co.fentetia.payment.plans.impl.create.analytics.PersonalizedOfferAnalyticsImpl_Factory
import co.fentetia.payment.plans.impl.create.analytics.PersonalizedOfferBrazeAnalyticsImpl_Factory
import co.fentetia.payment.plans.impl.create.analytics.RecommendationIntroAnalyticsImpl_Factory
import co.fentetia.payment.plans.impl.create.analytics.RecommendationIntroBrazeAnalyticsImpl_Factory
import co.fentetia.payment.plans.impl.create.data.PaymentPlanRemoteDataSourceImpl_Factory
import co.fentetia.payment.plans.impl.create.data.PaymentPlanRepoImpl_Factory
import co.fentetia.payment.plans.impl.create.data.RecoveryOffersRepoImpl_Factory
import co.fentetia.payment.plans.impl.create.di.CreatePaymentPlanComponent
import co.fentetia.payment.plans.impl.create.domain.usecases.ClaimOfferUseCaseImpl_Factory
import co.fentetia.payment.plans.impl.create.domain.usecases.ComputeCountdownUseCaseImpl_Factory
import co.fentetia.payment.plans.impl.create.domain.usecases.CreateAndConfirmPaymentPlanUseCaseImpl_Factory
import co.fentetia.payment.plans.impl.create.domain.usecases.CreatePaymentPlanUseCaseImpl_Factory
import co.fentetia.payment.plans.impl.create.domain.usecases.GetOfferVariantsUseCaseImpl_Factory
import co.fentetia.payment.plans.impl.create.domain.usecases.GetPaymentPlanDetailUseCaseImpl_Factory
import co.fentetia.payment.plans.impl.create.domain.usecases.GetPaymentPlanOptionsUseCase
import co.fentetia.payment.plans.impl.create.domain.usecases.GetPaymentPlanOptionsUseCaseImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.CreatePaymentPlanActivity
import co.fentetia.payment.plans.impl.create.presentation.RecommendationIntroCalendarHandlerImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.mappers.ConfirmPlanUiStateMapperImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.mappers.DescriptiveCardUiStateMapperImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.mappers.DoneUiStateMapperImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.mappers.EditDateUiStateMapperImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.mappers.FrequencySelectionUiStateMapperImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.mappers.OfferPlanSelectionUiStateMapperImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.mappers.OfferPlanSuccessUiStateMapperImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.mappers.OfferVariantSelectionConfirmationUiModelMapperImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.mappers.OfferVariantSelectionUiStateMapperImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.mappers.RecommendationIntroUiStateMapperImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.ConfirmPlanViewModel
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.ConfirmPlanViewModelImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.InfoViewModel
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.InfoViewModelImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.OfferPlanSelectionViewModel
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.OfferPlanSelectionViewModelImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.OfferVariantSelectionViewModel
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.OfferVariantSelectionViewModelImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PaymentPlanFrequencyViewModel
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PaymentPlanFrequencyViewModelImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PlanConfirmedViewModel
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PlanConfirmedViewModelImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PlanEditDateViewModel
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PlanEditDateViewModelImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.RecommendationIntroViewModel
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.RecommendationIntroViewModelImpl_Factory
import co.fentetia.payment.plans.impl.dagger.PaymentPlanServiceModule
import co.fentetia.payment.plans.impl.dagger.PaymentPlanServiceModule_ProvideApiFactory
import co.fentetia.payment.plans.impl.data.network.PaymentPlansApiCreatorImpl_Factory
import co.fentetia.ptp.presentation.navigation.CalendarNavigatorImpl_Factory
import co.fentetia.ptp.presentation.utils.StringProviderImpl_Factory
import co.fentetia.common.core.time.domain.GetCurrentTimeUseCaseImpl_Factory
import co.fentetia.usersession.data.uxcam.RealUxCamSessionController_Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider

/**
 * Builds the payment plan creation component (CreatePaymentPlanComponentImpl, whose injection reads just the view
 * model factory and the activity) with the flow's own bindings: the payment plans API, its repos and use cases, the
 * eight screens' view models and the calendar navigator over the activity. The generated factory
 * (DaggerAppInitializerComponent_CreatePaymentPlanComponent_e906bd62Factory) also wires the auth and crypto graphs.
 */
internal class CreatePaymentPlanComponentFactory(
    private val app: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
) : CreatePaymentPlanComponent.Factory {

    override fun create(activity: CreatePaymentPlanActivity): CreatePaymentPlanComponent {
        val activityProvider = InstanceFactory.create<Activity>(activity)
        val uiConfig = AndroidCoreConfigModule_ProvidesAndroidCoreUiConfigurationFactory(
            AndroidCoreConfigModule(), GlobalConfigModule_ProvidesAndroidCoreConfigFactory(app.provideGlobalConfigProvider),
        )
        val uxCamSessionController = RealUxCamSessionController_Factory(
            app.uxCamProvider, app.uxCamModeRepoProvider,
            ConnectionCheckerModule_ProvideConnectionCheckerFactory.create(app.provideApplicationContextProvider),
        )
        val stringProvider = StringProviderImpl_Factory(app.provideContextProvider)
        val calendarNavigator = CalendarNavigatorImpl_Factory(activityProvider)
        val remoteDataSource = PaymentPlanRemoteDataSourceImpl_Factory(
            PaymentPlanServiceModule_ProvideApiFactory(
                PaymentPlanServiceModule(),
                PaymentPlansApiCreatorImpl_Factory(AppOkHttpDecorator_Factory.getInstance(), app.sessionInfoStorageProvider),
            )
        )
        val paymentPlanRepo = PaymentPlanRepoImpl_Factory(remoteDataSource)
        val planOptions = GetPaymentPlanOptionsUseCaseImpl_Factory(paymentPlanRepo)
        val createPaymentPlan = CreatePaymentPlanUseCaseImpl_Factory(paymentPlanRepo)
        val createAndConfirm = CreateAndConfirmPaymentPlanUseCaseImpl_Factory(createPaymentPlan)
        val countdown = ComputeCountdownUseCaseImpl_Factory(GetCurrentTimeUseCaseImpl_Factory())
        val recoveryOffersRepo = RecoveryOffersRepoImpl_Factory(remoteDataSource)
        val viewModelFactory = TalaViewModelFactory(
            mapOf(
                InfoViewModel::class.java to InfoViewModelImpl_Factory(
                    Provider<GetPaymentPlanOptionsUseCase> { planOptions.get() },
                    Provider<InfoAnalytics> { InfoAnalyticsImpl_Factory(uxCamSessionController).get() },
                ),
                ConfirmPlanViewModel::class.java to ConfirmPlanViewModelImpl_Factory(
                    GetPaymentPlanDetailUseCaseImpl_Factory(paymentPlanRepo), ConfirmPlanUiStateMapperImpl_Factory(uiConfig), createPaymentPlan,
                ),
                PlanConfirmedViewModel::class.java to PlanConfirmedViewModelImpl_Factory(
                    DoneUiStateMapperImpl_Factory(uiConfig), calendarNavigator, stringProvider,
                ),
                PaymentPlanFrequencyViewModel::class.java to PaymentPlanFrequencyViewModelImpl_Factory(
                    FrequencySelectionUiStateMapperImpl_Factory(DescriptiveCardUiStateMapperImpl_Factory(uiConfig), uiConfig),
                    FrequencySelectionAnalyticsImpl_Factory(uxCamSessionController),
                ),
                PlanEditDateViewModel::class.java to PlanEditDateViewModelImpl_Factory(EditDateUiStateMapperImpl_Factory(uiConfig)),
                RecommendationIntroViewModel::class.java to RecommendationIntroViewModelImpl_Factory(
                    planOptions, countdown, RecommendationIntroUiStateMapperImpl_Factory(uiConfig), createAndConfirm,
                    RecommendationIntroCalendarHandlerImpl_Factory(calendarNavigator, stringProvider),
                    RecommendationIntroAnalyticsImpl_Factory(
                        RecommendationIntroBrazeAnalyticsImpl_Factory(app.provideBrazeUserTrackerProvider), uxCamSessionController,
                    ),
                ),
                OfferPlanSelectionViewModel::class.java to OfferPlanSelectionViewModelImpl_Factory(
                    OfferPlanSelectionUiStateMapperImpl_Factory(uiConfig), OfferPlanSuccessUiStateMapperImpl_Factory(uiConfig),
                    createAndConfirm, countdown, OfferPlanSelectionAnalyticsImpl_Factory(),
                ),
                OfferVariantSelectionViewModel::class.java to OfferVariantSelectionViewModelImpl_Factory(
                    GetOfferVariantsUseCaseImpl_Factory(recoveryOffersRepo), ClaimOfferUseCaseImpl_Factory(recoveryOffersRepo),
                    OfferVariantSelectionUiStateMapperImpl_Factory(uiConfig), OfferVariantSelectionConfirmationUiModelMapperImpl_Factory(uiConfig),
                    PersonalizedOfferAnalyticsImpl_Factory(PersonalizedOfferBrazeAnalyticsImpl_Factory(app.provideBrazeUserTrackerProvider)),
                ),
            )
        )
        return CreatePaymentPlanComponentImpl().apply {
            this.activityProvider = activityProvider
            viewModelFactoryProvider = Provider { viewModelFactory }
        }
    }
}
