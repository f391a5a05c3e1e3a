package co.fentetia.legacy.promo.offer.presentation

import androidx.annotation.DrawableRes
import co.fentetia.legacy.app.R
import co.fentetia.legacy.promo.offer.domain.models.PromoPartner
import javax.inject.Inject

/** The logo that the promo offer shows for a partner when the offer names no logo of its own (no file held it). */
class PartnerLogoProvider @Inject constructor() {

    @DrawableRes
    fun getPartnerLogo(partner: PromoPartner): Int = when (partner) {
        PromoPartner.FOOD_PANDA -> R.drawable.ic_promo_partner_food_panda
    }
}
