/*
 * Builds KycRepositoryImpl by hand, taking both data sources from their factories on each get()
 * and creating the three mappers directly.
 */
package co.fentetia.atlas.survey.kyc.data

import co.fentetia.atlas.survey.data.SurveyDataSourceLocalImpl_Factory

import dagger.internal.Factory
import dagger.internal.Provider

public class KycRepositoryImpl_Factory(
    kycDataSource: KycDataSource_Factory,
    surveyDataSourceLocal: SurveyDataSourceLocalImpl_Factory
) : Factory<KycRepositoryImpl> {
    private val kycDataSourceProvider: Provider<KycDataSource> = kycDataSource

    private val surveyDataSourceLocalProvider: SurveyDataSourceLocalImpl_Factory = surveyDataSourceLocal

    /**
     * Each call returns a new repository with new mappers; the arguments follow the constructor's
     * parameter order.
     */
    override fun `get`(): KycRepositoryImpl = KycRepositoryImpl(
        kycDataSourceProvider.`get`(),
        surveyDataSourceLocalProvider.`get`(),
        PageOverviewMapToKycMapMapper(),
        DocumentTypeToKycMapper(),
        QuestionToKycQuestionMapper()
    )

    public companion object
}
