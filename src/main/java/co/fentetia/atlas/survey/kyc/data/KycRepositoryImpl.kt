/*
 * Serves the KYC module from two sources. Calls on KycDataSource pass straight through. Lookups in
 * the local survey store run as suspend calls wrapped in Rx Maybes and are converted into KYC
 * models, translating question tags, answer statuses and review statuses on the way.
 */
package co.fentetia.atlas.survey.kyc.data

import co.fentetia.atlas.kyc.core.KycRepository
import co.fentetia.atlas.kyc.core.models.KycAnswerStatus
import co.fentetia.atlas.kyc.core.models.KycOption
import co.fentetia.atlas.kyc.core.models.KycPageOverview
import co.fentetia.atlas.kyc.core.models.KycQuestionOverview
import co.fentetia.atlas.survey.data.SurveyDataSourceLocal
import co.fentetia.atlas.survey.domain.model.AnswerStatus
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx2.rxMaybe

/**
 * Anvil binds this class as the KycRepository for the AppScope component.
 */
@ContributesBinding(AppScope::class)
class KycRepositoryImpl @Inject constructor(
    private val kycDataSource: KycDataSource,
    private val surveyDataSourceLocal: SurveyDataSourceLocal,
    private val pageOverviewMapper: PageOverviewMapToKycMapMapper,
    private val documentTypeMapper: DocumentTypeToKycMapper,
    private val questionMapper: QuestionToKycQuestionMapper
) : KycRepository {

    override fun getKycData() = kycDataSource.getKycData()

    /**
     * rxMaybe completes empty when the local call returns null. Otherwise every page is converted,
     * and the result is sorted by the natural order of its keys, so the keys must be Comparable.
     */
    override fun getKycPageOverviewMap() =
        rxMaybe(EmptyCoroutineContext) { surveyDataSourceLocal.getPageOverviewMap() }
            .map { pageOverviewMap ->
                pageOverviewMap.mapValues { (_, pageOverview) ->
                    KycPageOverview(
                        pageOverview.pageId,
                        pageOverview.pageTitle,
                        pageOverview.listQuestionOverview.map { overview ->
                            KycQuestionOverview(
                                overview.questionId,
                                overview.questionTag?.mapToKycQuestionTag(),
                                overview.title,
                                overview.subText,
                                overview.isHidden,
                                overview.optionsList.map { option -> KycOption(option.value, option.label) },
                                overview.answer,
                                when (overview.answerStatus) {
                                    // The when has no else, so it compiles only while it covers
                                    // every AnswerStatus; a new status needs a KYC counterpart
                                    // here.
                                    AnswerStatus.REQUIRED -> KycAnswerStatus.REQUIRED
                                    AnswerStatus.SUBMITTED -> KycAnswerStatus.SUBMITTED
                                },
                                overview.reviewStatus.mapToKycReviewStatus()
                            )
                        },
                        pageOverview.reviewStatus.mapToKycReviewStatus()
                    )
                }.toSortedMap()
            }

    /**
     * Completes empty if the local store returns no question for this id.
     */
    override fun getQuestionById(id: Int) =
        rxMaybe(EmptyCoroutineContext) { surveyDataSourceLocal.getQuestionById(id) }
            .map { questionMapper.map(it) }

    override fun getExternalPartnerInfo(
        lpsToken: String?,
        companyCode: String?
    ) = kycDataSource.getExternalPartnerInfo(lpsToken, companyCode)

    /**
     * The local store takes the document value first and the question id second, the reverse of
     * this method's parameters.
     */
    override fun getDocTypeUiFormat(questionId: Int, documentValue: String) =
        rxMaybe(EmptyCoroutineContext) { surveyDataSourceLocal.getDocTypeUiFormat(documentValue, questionId) }
            .map { documentTypeMapper.map(it) }
}
