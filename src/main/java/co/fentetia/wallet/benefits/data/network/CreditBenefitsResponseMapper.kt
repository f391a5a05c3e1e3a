package co.fentetia.wallet.benefits.data.network

import co.fentetia.wallet.benefits.data.network.model.CreditBenefitOfferResponse
import co.fentetia.wallet.benefits.data.network.model.CreditBenefitsResponse
import co.fentetia.wallet.benefits.data.network.model.QualificationInstructionResponse
import co.fentetia.wallet.benefits.domain.model.BenefitOfferType
import co.fentetia.wallet.benefits.domain.model.CreditBenefitAdditionalInfo
import co.fentetia.wallet.benefits.domain.model.CreditBenefitDetails
import co.fentetia.wallet.benefits.domain.model.CreditBenefitIcon
import co.fentetia.wallet.benefits.domain.model.CreditBenefitOffer
import co.fentetia.wallet.benefits.domain.model.CreditBenefits
import co.fentetia.wallet.benefits.domain.model.CurrentCreditBenefitOffer
import co.fentetia.wallet.benefits.domain.model.PathToApprovalIcon
import co.fentetia.wallet.benefits.domain.model.QualificationIcon
import co.fentetia.wallet.benefits.domain.model.QualificationInstruction
import co.fentetia.wallet.benefits.domain.model.QualificationState
import co.fentetia.wallet.common.data.network.DataToDomainMapper
import javax.inject.Inject

/**
 * The current offer needs its title, state and type; an icon the app doesn't know is DEFAULT. The instructions
 * shown are those before qualifying until the offer's state is COMPLETE, and those after it then.
 */
class CreditBenefitsResponseMapper @Inject constructor() : DataToDomainMapper<CreditBenefitsResponse, CreditBenefits> {

    override fun mapDataToDomain(input: CreditBenefitsResponse): CreditBenefits {
        val offer = requireNotNull(input.currentOffer)
        val state = QualificationState.valueOf(requireNotNull(offer.qualificationState))
        val details = offer.details
        return CreditBenefits(
            CurrentCreditBenefitOffer(
                title = requireNotNull(offer.title),
                subText = offer.subText.orEmpty(),
                details = CreditBenefitDetails(
                    details?.title.orEmpty(), details?.description.orEmpty(), icon(details?.goalIcon),
                    details?.showAdditionalInfo ?: false,
                    details?.additionalInfo.orEmpty().map { info ->
                        CreditBenefitAdditionalInfo(info.message.orEmpty(), enumOr(info.additionalInfoIcon, PathToApprovalIcon.DEFAULT))
                    },
                ),
                qualificationState = state,
                qualificationInstructions = (if (state == QualificationState.COMPLETE) offer.postQualificationInstructions
                    else offer.preQualificationInstructions).orEmpty().map(::instruction),
                offersTitle = offer.offersTitle.orEmpty(),
                type = BenefitOfferType.valueOf(requireNotNull(offer.type)),
            ),
            input.allOffers.orEmpty().map(::offer),
        )
    }

    private fun instruction(it: QualificationInstructionResponse) = QualificationInstruction(
        it.title.orEmpty(), it.description.orEmpty(), enumOr(it.instructionIcon, QualificationIcon.DEFAULT), it.hasCashInButton ?: false,
    )

    private fun offer(it: CreditBenefitOfferResponse) = CreditBenefitOffer(
        it.description.orEmpty(), it.subText.orEmpty(), it.isActive ?: false, icon(it.goalIcon),
        it.repaidLoansThresholdTitle.orEmpty(), it.repaidLoansThresholdDescription.orEmpty(),
    )

    private fun icon(name: String?) = enumOr(name, CreditBenefitIcon.DEFAULT)

    private inline fun <reified E : Enum<E>> enumOr(name: String?, default: E): E =
        enumValues<E>().firstOrNull { it.name == name } ?: default
}
