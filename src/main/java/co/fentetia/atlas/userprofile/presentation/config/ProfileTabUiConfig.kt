/*
 * Holds the per-setup choices for the profile tab's look and card text: whether the alternate
 * profile and learn tab styles apply, which strings title the help and invite cards, and which
 * theme attribute gives the help icon. The mapper reads isAlternateUserProfile, helpCardTitleResId
 * and inviteCardTitleResId to pick titles, money format, phone format and name style. The
 * companion presets are ready-made values of this class.
 */
package co.fentetia.atlas.userprofile.presentation.config

import androidx.annotation.StringRes
import mx.com.tala.R

data class ProfileTabUiConfig(
    val isAlternateUserProfile: Boolean,
    val isAlternateLearnTab: Boolean,
    @field:StringRes val helpCardTitleResId: Int,
    val helpCardIconAttrResId: Int = R.attr.Common_ProfileHelpIcon,
    @field:StringRes val inviteCardTitleResId: Int
) {
    companion object {
        /**
         * Because this is a data class, presets with equal fields compare equal. The two
         * FAQ_INVITE_DISABLED values, the three FAQ_TIAB values and the three LATAM values each
         * collapse to one value, so equality cannot tell them apart. In every preset the two
         * alternate flags are either both false or both true.
         */
        val FAQ_INVITE_DISABLED_A = ProfileTabUiConfig(
            helpCardTitleResId = R.string.profile_help_and_faq,
            inviteCardTitleResId = R.string.profile_invite_friends,
            isAlternateUserProfile = false,
            isAlternateLearnTab = false
        )

        val FAQ_INVITE_DISABLED_B = ProfileTabUiConfig(
            helpCardTitleResId = R.string.profile_help_and_faq,
            inviteCardTitleResId = R.string.profile_invite_friends,
            isAlternateUserProfile = false,
            isAlternateLearnTab = false
        )

        val FAQ_TIAB_ENABLED_A = ProfileTabUiConfig(
            helpCardTitleResId = R.string.profile_help_and_faq,
            inviteCardTitleResId = R.string.profile_invite_friends_tiab,
            isAlternateUserProfile = true,
            isAlternateLearnTab = true
        )

        val FAQ_TIAB_ENABLED_B = ProfileTabUiConfig(
            helpCardTitleResId = R.string.profile_help_and_faq,
            inviteCardTitleResId = R.string.profile_invite_friends_tiab,
            isAlternateUserProfile = true,
            isAlternateLearnTab = true
        )

        val FAQ_TIAB_ENABLED_C = ProfileTabUiConfig(
            helpCardTitleResId = R.string.profile_help_and_faq,
            inviteCardTitleResId = R.string.profile_invite_friends_tiab,
            isAlternateUserProfile = true,
            isAlternateLearnTab = true
        )

        /**
         * Differs from the FAQ_TIAB presets only in its strings: the LATAM help title paired with
         * the plain invite title.
         */
        val LATAM_FAQ_INVITE_ENABLED_A = ProfileTabUiConfig(
            helpCardTitleResId = R.string.profile_help_and_faq_latam,
            inviteCardTitleResId = R.string.profile_invite_friends,
            isAlternateUserProfile = true,
            isAlternateLearnTab = true
        )

        val LATAM_FAQ_INVITE_ENABLED_B = ProfileTabUiConfig(
            helpCardTitleResId = R.string.profile_help_and_faq_latam,
            inviteCardTitleResId = R.string.profile_invite_friends,
            isAlternateUserProfile = true,
            isAlternateLearnTab = true
        )

        val LATAM_FAQ_INVITE_ENABLED_C = ProfileTabUiConfig(
            helpCardTitleResId = R.string.profile_help_and_faq_latam,
            inviteCardTitleResId = R.string.profile_invite_friends,
            isAlternateUserProfile = true,
            isAlternateLearnTab = true
        )
    }
}
