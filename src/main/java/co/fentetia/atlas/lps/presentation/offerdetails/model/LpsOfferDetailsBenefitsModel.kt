/*
 * Builds the list of benefit texts for an offer by reading three string resources in a fixed
 * order.
 */
package co.fentetia.atlas.lps.presentation.offerdetails.model

import android.content.res.Resources
import androidx.annotation.StringRes

data class LpsOfferDetailsBenefitsModel(
    val items: List<String>
) {
    companion object {
        fun create(resources: Resources, maximumAmount: String): LpsOfferDetailsBenefitsModel {
            return LpsOfferDetailsBenefitsModel(
                items = listOf(
                    resources.getString(StringRes.offerDetailsBenefitFirst),
                    resources.getString(StringRes.offerDetailsBenefitSecond),
                    resources.getString(StringRes.offerDetailsBenefitMaximumAmount, maximumAmount),
                )
            )
        }
    }
}
