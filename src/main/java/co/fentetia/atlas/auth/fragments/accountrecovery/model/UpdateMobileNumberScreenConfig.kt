/*
 * Describes, per country, what the update-mobile-number screen shows. A config is either a marker
 * that the country has no such screen, or a full set of display texts plus the digit count the
 * entered number must have. Callers pick one of the companion constants and branch on the sealed
 * type, so an exhaustive `when` needs only the two cases.
 */
package co.fentetia.atlas.auth.fragments.accountrecovery.model

import co.fentetia.common.core.domain.models.MxFormat
import co.fentetia.common.core.domain.models.PhFormat
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import mx.com.tala.R

/**
 * Different screens for number change may be needed per country
 */
sealed interface UpdateMobileNumberScreenConfig {

    data object NotImplemented : UpdateMobileNumberScreenConfig

    /**
     * The constants below pass arguments by position, so this order (country code, title, length,
     * first field label, second field label, description) must stay in step with them.
     */
    data class Implemented(
        val countryCode: DisplayText,
        val title: DisplayText,
        val numberLength: Int,
        val firstFieldTitle: DisplayText,
        val secondFieldTitle: DisplayText,
        val description: DisplayText
    ) : UpdateMobileNumberScreenConfig

    companion object {

        /**
         * Only MX and PH carry a screen; every other listed country maps to the same
         * NotImplemented object.
         */
        val VN = NotImplemented
        val PA = NotImplemented
        val KE = NotImplemented
        val GT = NotImplemented
        val IN = NotImplemented
        val DO = NotImplemented
        val MX = Implemented(
            StringDisplayText(MxFormat.countryCode),
            ResourceDisplayText(R.string.existing_mobile_number),
            10,
            ResourceDisplayText(R.string.mobile_number),
            ResourceDisplayText(R.string.confirm_number),
            ResourceDisplayText(R.string.enter_new_mobile_number_message)
        )
        /**
         * Like MX, PH expects 10 digits, but it uses the Viber-specific labels and its own
         * description resource.
         */
        val PH = Implemented(
            StringDisplayText(PhFormat.countryCode),
            ResourceDisplayText(R.string.enter_viber_number),
            10,
            ResourceDisplayText(R.string.viber_number),
            ResourceDisplayText(R.string.confirm_viber_number),
            ResourceDisplayText(R.string.enter_new_mobile_number_message_ph)
        )
    }
}
