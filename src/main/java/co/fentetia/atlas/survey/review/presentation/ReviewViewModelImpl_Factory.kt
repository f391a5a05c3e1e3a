/*
 * Builds a ReviewViewModelImpl from twenty dependency factories plus two values created on the
 * spot. The constructor only stores each factory in a public field. Every call to get() asks each
 * factory for its value in turn, casts the value to the type the view-model needs and passes it
 * positionally. Nothing is cached here, so each get() call constructs a new view-model.
 */
package co.fentetia.atlas.survey.review.presentation

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory
import co.fentetia.atlas.loans.core.loanflow.LoanFlow
import co.fentetia.atlas.loans.core.loanflow.domain.LoanFlowAtlas_Factory
import co.fentetia.atlas.lps.core.LpsApplicationFlow
import co.fentetia.atlas.lps.core.LpsApplicationFlowImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.SubmitSardineDataUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.usecase.GetAndUpdateSardineKeyUseCase
import co.fentetia.atlas.sardine.domain.usecase.HandleSessionKeyExpiryUseCase
import co.fentetia.atlas.sardine.domain.usecase.SubmitSardineDataUseCase
import co.fentetia.atlas.survey.SurveyNavigatorImpl_Factory
import co.fentetia.atlas.survey.SurveyUiProvider
import co.fentetia.atlas.survey.SurveyUiProviderImpl_Factory
import co.fentetia.atlas.survey.analytics.SurveyAmplitudeAnalyticsV2Factory
import co.fentetia.atlas.survey.analytics.SurveyAmplitudeAnalyticsV2FactoryImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.domain.PrepareCascadingQuestionsForReviewUseCase
import co.fentetia.atlas.survey.cascadingdropdown.domain.PrepareCascadingQuestionsForReviewUseCaseImpl_Factory
import co.fentetia.atlas.survey.core.SurveyNavigator
import co.fentetia.atlas.survey.domain.SurveyInteractor
import co.fentetia.atlas.survey.domain.SurveyInteractorImpl_Factory
import co.fentetia.atlas.survey.domain.usecase.ClearAnswerForQuestionUseCase
import co.fentetia.atlas.survey.domain.usecase.ClearAnswerForQuestionUseCaseImpl_Factory
import co.fentetia.atlas.survey.domain.usecase.GetSurveyMetaDataUseCase
import co.fentetia.atlas.survey.domain.usecase.GetSurveyMetaDataUseCaseImpl_Factory
import co.fentetia.atlas.survey.domain.usecase.ResetSurveyPageCompletionUseCase
import co.fentetia.atlas.survey.domain.usecase.ResetSurveyPageCompletionUseCaseImpl_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.common.utils.connectivity.ConnectionCheckerModule_ProvideConnectionCheckerFactory
import co.fentetia.common.utils.validation.DateValidator
import co.fentetia.preferences.SecuritySettings
import co.fentetia.support.navigator.HelpCenterNavigator
import ns.d_2
import ns.e_2
import ns.i_2

/**
 * The parameters are concrete factory classes, but most are stored as i_2<*>. This compiles only
 * because each such factory type is assignable to i_2. helpCenterNavigatorProvider and
 * booleanProvider arrive already as the wildcard types i_2<*> and e_2<*>. Construction only stores
 * references and calls no factory.
 */
internal class ReviewViewModelImpl_Factory(
    getSurveyMetaDataUseCaseFactory: GetSurveyMetaDataUseCaseImpl_Factory,
    resetSurveyPageCompletionUseCaseFactory: ResetSurveyPageCompletionUseCaseImpl_Factory,
    connectionCheckerProvider: ConnectionCheckerModule_ProvideConnectionCheckerFactory,
    surveyInteractorFactory: SurveyInteractorImpl_Factory,
    brazeUserTrackerProvider: AppInitializerModule_ProvideBrazeUserTrackerFactory,
    loanFlowFactory: LoanFlowAtlas_Factory,
    surveyNavigatorFactory: SurveyNavigatorImpl_Factory,
    helpCenterNavigatorProvider: i_2<*>,
    surveyAmplitudeAnalyticsFactory: SurveyAmplitudeAnalyticsV2FactoryImpl_Factory,
    surveyUiProviderFactory: SurveyUiProviderImpl_Factory,
    booleanProvider: e_2<*>,
    lpsApplicationFlowFactory: LpsApplicationFlowImpl_Factory,
    reviewUiStateMapperFactory: ReviewUiStateMapperImpl_Factory,
    getAndUpdateSardineKeyUseCaseFactory: GetAndUpdateSardineKeyUseCaseImpl_Factory,
    submitSardineDataUseCaseFactory: SubmitSardineDataUseCaseImpl_Factory,
    handleSessionKeyExpiryUseCaseFactory: HandleSessionKeyExpiryUseCaseImpl_Factory,
    syncLpsProductUseCaseFactory: SyncLpsProductUseCaseImpl_Factory,
    securitySettingsFactory: SecuritySettingsImpl_Factory,
    prepareCascadingQuestionsFactory: PrepareCascadingQuestionsForReviewUseCaseImpl_Factory,
    clearAnswerForQuestionUseCaseFactory: ClearAnswerForQuestionUseCaseImpl_Factory
) : d_2<Any> {
    @JvmField val getSurveyMetaDataUseCaseFactory: i_2<*> = getSurveyMetaDataUseCaseFactory
    @JvmField val resetSurveyPageCompletionUseCaseFactory: i_2<*> = resetSurveyPageCompletionUseCaseFactory
    @JvmField val connectionCheckerProvider: i_2<*> = connectionCheckerProvider
    @JvmField val surveyInteractorFactory: i_2<*> = surveyInteractorFactory
    @JvmField val brazeUserTrackerProvider: i_2<*> = brazeUserTrackerProvider
    @JvmField val loanFlowFactory: i_2<*> = loanFlowFactory
    @JvmField val surveyNavigatorFactory: i_2<*> = surveyNavigatorFactory
    /**
     * Unlike its neighbours, this parameter is already typed i_2<*>. Nothing in the type system
     * ties it to HelpCenterNavigator until the cast in get().
     */
    @JvmField val helpCenterNavigatorProvider: i_2<*> = helpCenterNavigatorProvider
    @JvmField val surveyAmplitudeAnalyticsFactory: i_2<*> = surveyAmplitudeAnalyticsFactory
    @JvmField val surveyUiProviderFactory: i_2<*> = surveyUiProviderFactory
    /**
     * get() casts this result to non-null Boolean. A null or non-Boolean value makes that cast
     * throw, and no view-model is built.
     */
    @JvmField val booleanProvider: i_2<*> = booleanProvider
    @JvmField val lpsApplicationFlowFactory: i_2<*> = lpsApplicationFlowFactory
    @JvmField val reviewUiStateMapperFactory: i_2<*> = reviewUiStateMapperFactory
    @JvmField val getAndUpdateSardineKeyUseCaseFactory: i_2<*> = getAndUpdateSardineKeyUseCaseFactory
    @JvmField val submitSardineDataUseCaseFactory: i_2<*> = submitSardineDataUseCaseFactory
    @JvmField val handleSessionKeyExpiryUseCaseFactory: i_2<*> = handleSessionKeyExpiryUseCaseFactory
    @JvmField val syncLpsProductUseCaseFactory: i_2<*> = syncLpsProductUseCaseFactory
    @JvmField val securitySettingsFactory: i_2<*> = securitySettingsFactory
    @JvmField val prepareCascadingQuestionsFactory: i_2<*> = prepareCascadingQuestionsFactory
    /**
     * This is the only field kept at its concrete factory type rather than i_2<*>. get() still
     * calls its get() and casts the result to ClearAnswerForQuestionUseCase like the others.
     */
    @JvmField val clearAnswerForQuestionUseCaseFactory: ClearAnswerForQuestionUseCaseImpl_Factory =
        clearAnswerForQuestionUseCaseFactory

    /**
     * Returns Any to fit the d_2<Any> supertype, so callers receive the view-model untyped and
     * must cast it themselves.
     */
    override fun `get`(): Any {
        // Arguments are positional, so their order must match the ReviewViewModelImpl constructor
        // exactly. Adding a dependency means adding a constructor parameter, a field and an
        // argument in the same slot. Each as-cast throws if a factory yields the wrong type.
        // DateValidator is constructed directly on every call instead of coming from a factory.
        // The IO dispatcher comes from the static CoroutineModule provider.
        return ReviewViewModelImpl(getSurveyMetaDataUseCaseFactory.get() as GetSurveyMetaDataUseCase,
            resetSurveyPageCompletionUseCaseFactory.get() as ResetSurveyPageCompletionUseCase,
            connectionCheckerProvider.get() as ConnectionChecker,
            surveyInteractorFactory.get() as SurveyInteractor,
            brazeUserTrackerProvider.get() as BrazeUserTracker, loanFlowFactory.get() as LoanFlow,
            surveyNavigatorFactory.get() as SurveyNavigator,
            helpCenterNavigatorProvider.get() as HelpCenterNavigator,
            surveyAmplitudeAnalyticsFactory.get() as SurveyAmplitudeAnalyticsV2Factory,
            surveyUiProviderFactory.get() as SurveyUiProvider,
            booleanProvider.get() as Boolean, lpsApplicationFlowFactory.get() as LpsApplicationFlow,
            reviewUiStateMapperFactory.get() as ReviewUiStateMapper,
            getAndUpdateSardineKeyUseCaseFactory.get() as GetAndUpdateSardineKeyUseCase,
            submitSardineDataUseCaseFactory.get() as SubmitSardineDataUseCase,
            handleSessionKeyExpiryUseCaseFactory.get() as HandleSessionKeyExpiryUseCase,
            syncLpsProductUseCaseFactory.get() as SyncLpsProductUseCase,
            securitySettingsFactory.get() as SecuritySettings,
            prepareCascadingQuestionsFactory.get() as PrepareCascadingQuestionsForReviewUseCase, DateValidator(),
            clearAnswerForQuestionUseCaseFactory.get() as ClearAnswerForQuestionUseCase,
            CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher())
    }

    /**
     * The companion object declares no members, so it adds no factory method beside the
     * constructor.
     */
    companion object
}
