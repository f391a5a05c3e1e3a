/*
 * Maps each sharing app to the resource ids that draw its share button: a flat and a rounded
 * background, a logo and a label, plus a text color and logo for the redesigned style. The
 * companion's of turns a SharingApp into the matching constant.
 */
package co.fentetia.referrals.presentation.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import mx.com.tala.R

enum class ShareButton(
    @DrawableRes
    val background: Int,
    @DrawableRes
    val roundedBackground: Int,
    @DrawableRes
    val sharingAppLogo: Int,
    @StringRes
    val sharingAppName: Int,
    @ColorRes
    val redesignedTextColor: Int,
    @DrawableRes
    val redesignedSharingAppLogo: Int,
) {
    WHATS_APP(
        R.drawable.selector_flat_green_button,
        R.drawable.selector_flat_green_button_rounded_corner,
        R.drawable.ic_whatsapp_logo_white,
        R.string.referral_share_app_whatsapp,
        R.color.dark_green,
        R.drawable.ic_whatsapp_logo_dark_green,
    ),
    FACEBOOK_MESSENGER(
        R.drawable.selector_flat_blue_button,
        R.drawable.selector_flat_blue_button_rounded_corner,
        R.drawable.ic_messenger_send,
        R.string.referral_share_app_messenger,
        R.color.white,
        R.drawable.ic_messenger_send,
    ),
    SMS(
        R.drawable.selector_flat_orange_button,
        R.drawable.selector_flat_orange_button_rounded_corner,
        R.drawable.ic_sms_logo,
        R.string.referral_share_app_sms,
        R.color.white,
        R.drawable.ic_sms_logo,
    );

    companion object {
        /**
         * The when has no else branch, so adding a SharingApp constant will not compile until a
         * matching ShareButton exists.
         */
        fun of(sharingApp: SharingApp) = when (sharingApp) {
            SharingApp.WHATS_APP -> WHATS_APP
            SharingApp.FACEBOOK_MESSENGER -> FACEBOOK_MESSENGER
            SharingApp.SMS -> SMS
        }
    }
}
