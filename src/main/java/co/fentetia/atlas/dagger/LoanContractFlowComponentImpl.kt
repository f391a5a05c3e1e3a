package co.fentetia.atlas.dagger

import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.android.core.datahandler.DataHandlerUrlFactory_Factory
import co.fentetia.atlas.loancontract.contract.presentation.LoanContractNavigatorImpl
import co.fentetia.atlas.loancontract.bankdetails.ifsc.IfscAmplitudeAnalytics
import co.fentetia.atlas.loancontract.bankdetails.ifsc.IfscEducationActivity
import co.fentetia.atlas.loancontract.bankdetails.ifsc.IfscEducationViewModelImpl
import co.fentetia.atlas.loancontract.flow.LoanContractFlowImpl
import co.fentetia.atlas.loancontract.kfs.KfsDownloadDocumentDomainToUiMapper
import co.fentetia.atlas.loancontract.kfs.KfsNavigatorImpl
import co.fentetia.atlas.loancontract.kfs.KfsWaitingScreenActivity
import co.fentetia.atlas.loancontract.kfs.KfsWaitingScreenViewModelImpl
import co.fentetia.atlas.loancontract.kfs.presentation.KfsActivity
import bankdetails.BankDetailsNavigator
import co.fentetia.atlas.android.core.networkerrordisplayer.NetworkErrorsDisplayerImpl
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.atlas.android.core.networkerrordisplayer.ErrorNavigatorImpl
import dagger.internal.InstanceFactory
import co.fentetia.atlas.loancontract.kfs.presentation.KfsViewModelImpl
import co.fentetia.atlas.loans.core.loanflow.domain.LoanFlowInteractorAtlas_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansDataSourceAtlas_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansResponseDataToLoanMapper_Factory
import co.fentetia.atlas.loans.core.loans.data.mapping.ServerDateToDateMapper
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory
import co.fentetia.atlas.synchronization.ReadDeviceDataTaskImpl_Factory
import co.fentetia.atlas.synchronization.dagger.DataSynchronizerModule
import co.fentetia.atlas.synchronization.dagger.DataSynchronizerModule_ProvideUrlFactory
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import di.LoanContractFlowComponent
import co.fentetia.atlas.loancontract.bankdetails.presentation.BankDetailsActivity
import co.fentetia.atlas.loancontract.bankdetails.presentation.BankDetailsViewModelImpl
import co.fentetia.atlas.loancontract.bankdetails.presentation.SanctionLetterConfig
import co.fentetia.atlas.survey.SurveyDropdownConfigProvider
import co.fentetia.atlas.survey.bankdetails.analytics.BankDetailsAmplitudeAnalytics
import co.fentetia.atlas.survey.bankdetails.analytics.SanctionLetterAmplitudeAnalytics
import co.fentetia.atlas.survey.cascadingdropdown.data.CascadingDropdownRepoImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.CascadingDropdownLocalDataSourceImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote.CascadingDropdownRemoteDataSourceImpl_Factory
import co.fentetia.atlas.survey.config.SurveyQuestionsConfig
import co.fentetia.atlas.survey.data.DefaultAnswersProviderImpl
import co.fentetia.atlas.survey.data.SurveyPageStore
import co.fentetia.atlas.survey.data.SurveyRepoImpl_Factory
import co.fentetia.atlas.survey.domain.SurveyInteractorImpl_Factory
import co.fentetia.atlas.survey.location.info.LocationProviderImpl
import co.fentetia.atlas.survey.review.presentation.ReviewNavigatorImpl
import co.fentetia.atlas.survey.uibuilder.QuestionsUiBuilderImpl
import co.fentetia.atlas.survey.uibuilder.citiesinfo.AssetsBasedCitiesJsonProvider
import co.fentetia.common.rebrand.dagger.StylesConfigInitializerModule
import co.fentetia.atlas.home.HomeNavigatorImpl

/**
 * The loan contract flow's child of the app component (no file held it; written in the form of the
 * other screens' components): the KFS document's view model over the loan's rails API, the download
 * host and the session, opening the contract once the document is signed; the wait while the KFS
 * is made (polling the loan's rails state) and the flow's steps (LoanContractFlowImpl); the IFSC
 * code help of the bank details; the bank details survey (its pages over the stored survey, the
 * answers' check by the server, the sanction letter's pop-up before the flow goes on).
 */
internal class LoanContractFlowComponentImpl(
    private val app: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
    private val activity: AppCompatActivity,
) : LoanContractFlowComponent {

    class Factory(private val app: `DaggerAppInitializerComponent$AppInitializerComponentImpl`) : LoanContractFlowComponent.Factory {
        override fun create(activity: AppCompatActivity): LoanContractFlowComponent = LoanContractFlowComponentImpl(app, activity)
    }

    private val loanFlowInteractor by lazy {
        LoanFlowInteractorAtlas_Factory(
            LoansRepoAtlasImpl_Factory.create(LoansDataSourceAtlas_Factory.create(
                LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory(LoanDataModuleAtlas(), app.servicesGeneratorProvider),
                LoansResponseDataToLoanMapper_Factory(), { ServerDateToDateMapper() }, app.appVersionStorageProvider,
            )),
            ReadDeviceDataTaskImpl_Factory.create(app.dataSynchronizerProvider, app.dataTypesProvider),
        ).get()
    }

    private val railsInteractor by lazy { railsInteractorOf(app) }

    private val loanContractFlow by lazy {
        LoanContractFlowImpl(
            loanFlowInteractor, app.surveyRemoteDataSourceProvider.get(), railsInteractor,
            object : BankDetailsNavigator {
                override fun openBankDetails() = activity.startActivity(BankDetailsActivity.createIntent(activity))
            },
            LoanContractNavigatorImpl(activity), KfsNavigatorImpl(activity), app.surveyDataSourceLocalProvider.get(),
        )
    }

    private val helpCenterNavigator by lazy { app.helpCenterNavigatorFor(InstanceFactory.create<android.app.Activity>(activity)).get() }

    override fun inject(activity: IfscEducationActivity) {
        activity.zendeskLauncher = helpCenterNavigator
        activity.factory = TalaViewModelFactory(mapOf(IfscEducationViewModelImpl::class.java to javax.inject.Provider {
            IfscEducationViewModelImpl(IfscAmplitudeAnalytics())
        }))
    }

    override fun inject(activity: KfsWaitingScreenActivity) {
        val logoutPerformer = LogoutPerformerImpl(this.activity)
        activity.loanContractFlow = loanContractFlow
        activity.helpCenterNavigator = helpCenterNavigator
        activity.factory = TalaViewModelFactory(mapOf(KfsWaitingScreenViewModelImpl::class.java to javax.inject.Provider {
            KfsWaitingScreenViewModelImpl(
                KfsDownloadDocumentDomainToUiMapper(), NetworkErrorsDisplayerImpl(ErrorNavigatorImpl(this.activity, logoutPerformer), logoutPerformer),
                railsInteractor, loanFlowInteractor, LoanContractNavigatorImpl(this.activity),
            )
        }))
    }

    override fun inject(activity: KfsActivity) {
        activity.factory = TalaViewModelFactory(mapOf(KfsViewModelImpl::class.java to javax.inject.Provider {
            KfsViewModelImpl(
                activity.cacheDir,
                DataSynchronizerModule_ProvideUrlFactory(DataSynchronizerModule(), DataHandlerUrlFactory_Factory(app.provideContextProvider)).get(),
                railsInteractor, app.sessionInfoStorageProvider.get(), loanFlowInteractor, LoanContractNavigatorImpl(this.activity),
            )
        }))
    }

    override fun inject(activity: BankDetailsActivity) {
        val pages = SurveyPageStore(app.surveyDataSourceLocalProvider.get())
        val localeConfig = app.provideLocaleConfigProvider.get()
        val surveyInteractor = SurveyInteractorImpl_Factory.create(
            SurveyRepoImpl_Factory.create(app.surveyDataSourceLocalProvider.widen()).widen(), app.surveyRemoteDataSourceProvider,
            CascadingDropdownRepoImpl_Factory.create(
                CascadingDropdownRemoteDataSourceImpl_Factory.create(app.cascadingDropdownApiProvider).widen(),
                CascadingDropdownLocalDataSourceImpl_Factory(app.cascadingDropdownDaoProvider),
            ),
        ).get()
        val logoutPerformer = LogoutPerformerImpl(this.activity)
        activity.loanContractFlow = loanContractFlow
        activity.presenter = pages
        activity.surveyDataSourceLocal = pages
        activity.stylesConfig = StylesConfigInitializerModule.provideStylesConfig()
        activity.surveyDropdownConfig = SurveyDropdownConfigProvider.SurveyDropdownDisabled()
        activity.locationProvider = LocationProviderImpl(surveyInteractor)
        activity.surveyQuestionsConfig = SurveyQuestionsConfig(shouldUseDropdownCityPicker = false)
        activity.uiBuilderFactory = QuestionsUiBuilderImpl.Factory()
        activity.localeConfig = localeConfig
        activity.reviewNavigator = ReviewNavigatorImpl(this.activity)
        activity.citiesJsonProvider = AssetsBasedCitiesJsonProvider(this.activity, localeConfig)
        activity.defaultAnswersProvider = DefaultAnswersProviderImpl(app.promoCodeLocalStorageImplProvider.get())
        activity.factory = TalaViewModelFactory(mapOf(BankDetailsViewModelImpl::class.java to javax.inject.Provider {
            BankDetailsViewModelImpl(
                BankDetailsAmplitudeAnalytics(),
                NetworkErrorsDisplayerImpl(ErrorNavigatorImpl(this.activity, logoutPerformer), logoutPerformer),
                HomeNavigatorImpl(this.activity), SanctionLetterAmplitudeAnalytics(),
                // The flow shows the sanction letter and KFS after the bank details, so Next first shows its pop-up.
                SanctionLetterConfig { true },
                app.surveyRemoteDataSourceProvider.get(),
            )
        }))
    }
}
