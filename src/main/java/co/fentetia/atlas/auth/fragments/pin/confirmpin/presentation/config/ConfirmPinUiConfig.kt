/*
 * Pairs two string resource ids, a header and a subheader, for the confirm-PIN screen, and offers
 * eight ready-made presets in the companion object. Every preset uses auth_confirm_pin_title as
 * its header except tiabTitleConfig. Most presets vary only in the subheader. Callers pick a
 * preset rather than passing raw ids.
 */
package co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.config

import androidx.annotation.StringRes
import mx.com.tala.R

data class ConfirmPinUiConfig(
    @StringRes val headerId: Int,
    @StringRes val subHeaderId: Int
) {
    companion object {
        val defaultConfig = ConfirmPinUiConfig(
            R.string.auth_confirm_pin_title,
            R.string.auth_confirm_pin_pre_header
        )
        /**
         * secondaryConfig, tertiaryConfig, quaternaryConfig and quinaryConfig hold the same two
         * ids as defaultConfig, so each one compares equal to it.
         */
        val secondaryConfig = ConfirmPinUiConfig(
            R.string.auth_confirm_pin_title,
            R.string.auth_confirm_pin_pre_header
        )
        /**
         * preHeaderInConfig and placeholderConfig keep the default title and change only the
         * subheader.
         */
        val preHeaderInConfig = ConfirmPinUiConfig(
            R.string.auth_confirm_pin_title,
            R.string.auth_confirm_pin_pre_header_in
        )
        val tertiaryConfig = ConfirmPinUiConfig(
            R.string.auth_confirm_pin_title,
            R.string.auth_confirm_pin_pre_header
        )
        val quaternaryConfig = ConfirmPinUiConfig(
            R.string.auth_confirm_pin_title,
            R.string.auth_confirm_pin_pre_header
        )
        val quinaryConfig = ConfirmPinUiConfig(
            R.string.auth_confirm_pin_title,
            R.string.auth_confirm_pin_pre_header
        )
        val placeholderConfig = ConfirmPinUiConfig(
            R.string.auth_confirm_pin_title,
            R.string.auth_confirm_pin_pre_header_ph
        )
        val tiabTitleConfig = ConfirmPinUiConfig(
            R.string.auth_confirm_pin_title_tiab,
            R.string.auth_confirm_pin_pre_header
        )
    }
}
