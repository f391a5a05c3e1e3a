/*
 * Supplies ready-made sets of resource IDs for the installments application card, one preset for
 * each display case. Each preset is an immutable data class instance, built once in the companion
 * object when the class is first used. Callers read a preset and pass its fields on for display.
 * Every preset sets only title, description, icon and button text, so the header color always
 * comes from the shared default.
 */
package co.fentetia.atlas.lps.cards.application.presentation.config

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import mx.com.tala.R

data class InstallmentsApplicationUiConfig(
    @ColorRes val headerBackgroundColor: Int = R.color.lps_home_cards_header_color,
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val icon: Int,
    @StringRes val buttonText: Int
) {
    companion object {
        /**
         * Baseline preset: the installment title, description and button, with the generic
         * installment image.
         */
        val installmentsDefault = InstallmentsApplicationUiConfig(
            title = R.string.lps_application_installment_title,
            description = R.string.lps_application_installment_description,
            icon = R.drawable.img_installment_application,
            buttonText = R.string.lps_application_installment_button
        )

        /**
         * This preset has the same four values as installmentsDefault. Under data class equality,
         * installmentsAlternate == installmentsDefault is therefore true, and a set holding both
         * keeps only one.
         */
        val installmentsAlternate = InstallmentsApplicationUiConfig(
            title = R.string.lps_application_installment_title,
            description = R.string.lps_application_installment_description,
            icon = R.drawable.img_installment_application,
            buttonText = R.string.lps_application_installment_button
        )

        /**
         * Field for field this equals installmentsDefault, so it behaves as a duplicate in
         * equality checks and hashing.
         */
        val installmentsCompact = InstallmentsApplicationUiConfig(
            title = R.string.lps_application_installment_title,
            description = R.string.lps_application_installment_description,
            icon = R.drawable.img_installment_application,
            buttonText = R.string.lps_application_installment_button
        )
        /**
         * The only preset here with different text: the fill-out title, the after-completing
         * description and the get-started button. It uses the same ke image as
         * OneDrawApplicationUiConfig.oneDrawKe.
         */
        val fillOutApplication = InstallmentsApplicationUiConfig(
            title = R.string.lps_application_fill_out_your_loan_application,
            description = R.string.lps_application_after_completing_application,
            icon = R.drawable.img_application_ke,
            buttonText = R.string.lps_application_get_started
        )

        /**
         * Differs from installmentsDefault only in its icon, which is the mx image.
         */
        val installmentsMxImage = InstallmentsApplicationUiConfig(
            title = R.string.lps_application_installment_title,
            description = R.string.lps_application_installment_description,
            icon = R.drawable.img_application_mx,
            buttonText = R.string.lps_application_installment_button
        )

        /**
         * This preset equals installmentsDefault in every field, because the icon is the generic
         * installment image again.
         */
        val installmentsBrImage = InstallmentsApplicationUiConfig(
            title = R.string.lps_application_installment_title,
            description = R.string.lps_application_installment_description,
            icon = R.drawable.img_installment_application,
            buttonText = R.string.lps_application_installment_button
        )

        /**
         * Differs from installmentsDefault only in its icon, which is the ph image.
         */
        val installmentsPhImage = InstallmentsApplicationUiConfig(
            title = R.string.lps_application_installment_title,
            description = R.string.lps_application_installment_description,
            icon = R.drawable.img_application_ph,
            buttonText = R.string.lps_application_installment_button
        )

        /**
         * This is another preset equal to installmentsDefault, so comparisons cannot tell the two
         * apart.
         */
        val installmentsOther = InstallmentsApplicationUiConfig(
            title = R.string.lps_application_installment_title,
            description = R.string.lps_application_installment_description,
            icon = R.drawable.img_installment_application,
            buttonText = R.string.lps_application_installment_button
        )
    }
}
