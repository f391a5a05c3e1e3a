package promomapper

import co.fentetia.legacy.promo.offer.data.network.models.GetPromoOfferResponse
import co.fentetia.legacy.promo.offer.data.network.models.PromoOptionData
import co.fentetia.legacy.promo.offer.data.network.models.TermData
import co.fentetia.legacy.promo.offer.domain.models.DeclineInfo
import co.fentetia.legacy.promo.offer.domain.models.OptInOption
import co.fentetia.legacy.promo.offer.domain.models.PromoOffer
import co.fentetia.legacy.promo.offer.domain.models.PromoPartner
import co.fentetia.legacy.promo.offer.domain.models.PromoTerm
import co.fentetia.legacy.promo.offer.domain.models.PromoTermLabels
import javax.inject.Inject

/**
 * The server's promo offer as the screen shows it (no file held it; written from the data source's call): absent texts
 * are empty, absent terms stay absent (the screen hides them), and a partner name that no [PromoPartner] has is none.
 */
class PromoOfferMapper @Inject constructor() {

    fun toDomain(response: GetPromoOfferResponse): PromoOffer {
        val data = checkNotNull(response.data) { "The promo offer response has no data" }
        return PromoOffer(
            title = data.title.orEmpty(),
            appliedCode = data.appliedCode.orEmpty(),
            logoUrl = data.logoUrl,
            agreeOption = data.primaryContractData.toOption(),
            declineOption = data.secondaryContractData.toOption(),
            offerTerms = data.terms?.map { PromoTerm(it.loan.toLabels(), it.duration.toLabels(), it.fees.toLabels()) },
            declineInfo = DeclineInfo(
                data.declineInfoData?.title.orEmpty(),
                data.declineInfoData?.description.orEmpty(),
                data.declineInfoData?.buttonText.orEmpty()
            ),
            promoPartner = PromoPartner.values().firstOrNull { it.name.equals(data.partnerName, ignoreCase = true) }
        )
    }

    private fun PromoOptionData?.toOption() = OptInOption(this?.description.orEmpty(), this?.buttonText.orEmpty(), this?.learnMoreUrl)

    private fun TermData?.toLabels() = PromoTermLabels(this?.title.orEmpty(), this?.description.orEmpty())
}
