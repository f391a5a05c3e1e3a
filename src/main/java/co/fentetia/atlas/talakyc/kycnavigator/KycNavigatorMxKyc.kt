/*
 * Supplies the manual KYC navigation event for the MX flow and is bound as
 * KycNavigationEventProvider in activity scope. The survey interactor and link provider are passed
 * unchanged to the KycNavigatorManualKyc base.
 */
package co.fentetia.atlas.talakyc.kycnavigator

import co.fentetia.atlas.kyc.core.KycNavigationEvent
import co.fentetia.atlas.kyc.core.KycNavigationEventProvider
import co.fentetia.atlas.survey.domain.SurveyInteractor
import co.fentetia.common.core.domain.models.Product
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.kyc.common.manual.kycnavigator.KycNavigatorManualKyc
import co.fentetia.kyc.common.manual.kycnavigator.ManualKycSurveyLinkProvider
import co.fentetia.kyc.domain.KycState
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = KycNavigationEventProvider::class, scope = ActivityScope::class)
class KycNavigatorMxKyc @Inject constructor(
    surveyInteractor: SurveyInteractor,
    manualKycSurveyLinkProvider: ManualKycSurveyLinkProvider
) : KycNavigatorManualKyc(surveyInteractor, manualKycSurveyLinkProvider) {
    /**
     * The event carries only accountId, kycState and isRepeatLoan. Two calls that differ only in
     * product therefore give MX events with the same values.
     */
    override fun getManualKycEvent(
        accountId: Long,
        kycState: KycState,
        isRepeatLoan: Boolean,
        product: Product
    ): KycNavigationEvent {
        return KycNavigationEvent.Manual.MX(accountId, kycState, isRepeatLoan)
    }
}
