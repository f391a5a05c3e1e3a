/*
 * Base class for navigators that launch a survey built from the KYC documents before producing the
 * manual KYC navigation event. getKycNavigationEvent asks the link provider for a survey link and
 * launches it through the survey interactor. Only after that step completes does it call the
 * subclass's getManualKycEvent, inside fromCallable. An error from the survey step means no event
 * is produced. Product is never passed, so it stays LOANS.
 */
package co.fentetia.kyc.common.manual.kycnavigator

import co.fentetia.atlas.kyc.core.KycNavigationEvent
import co.fentetia.atlas.kyc.core.KycNavigationEventProvider
import co.fentetia.atlas.kyc.core.models.KycStatusModel
import co.fentetia.atlas.survey.domain.SurveyInteractor
import co.fentetia.common.core.domain.models.Product
import co.fentetia.kyc.domain.KycState
import io.reactivex.Single

/**
 * This class is responsible for navigating to manual KYC.
 */
abstract class KycNavigatorManualKyc(
    private val surveyInteractor: SurveyInteractor,
    private val kycSurveyLinkProvider: ManualKycSurveyLinkProvider
) : KycNavigationEventProvider {

    abstract fun getManualKycEvent(
        accountId: Long = -1L,
        kycState: KycState,
        isRepeatLoan: Boolean = false,
        product: Product = Product.LOANS
    ): KycNavigationEvent

    override fun getKycNavigationEvent(
        kycDocuments: List<KycStatusModel.KycDocument>,
        accountId: Long,
        kycState: KycState,
        isRepeatLoan: Boolean
    ): Single<KycNavigationEvent> {
        return surveyInteractor.launchSurvey(kycSurveyLinkProvider.getKycSurveyLink(kycDocuments))
            .andThen(
                Single.fromCallable { getManualKycEvent(accountId, kycState, isRepeatLoan) }
            )
    }
}
