/*
 * Describes the content of the one-way referral card as Android resource ids, and names the eight
 * variants that HomeUiConfig presets choose from. Title and subtitle are wrapped in
 * ReferralStringUIConfig, so each text carries a WithAmount or NoAmount marker beside its string
 * id. The button label and icon are bare string and drawable ids. Only two variants differ in
 * content, and the six invite variants repeat the same values.
 */
package co.fentetia.atlas.home.presentation.config

import mx.com.tala.R

/**
 * actionButtonTitle holds an R.string id and iconDrawable holds an R.drawable id. Both are plain
 * Int, so the matching resource type has to be kept by hand.
 */
data class ReferralOneWayUiConfig(
    val title: ReferralStringUIConfig,
    val subtitle: ReferralStringUIConfig,
    val actionButtonTitle: Int,
    val iconDrawable: Int,
) {
    companion object {
        /**
         * Standard invite card: an amount-bearing title, a plain subtitle, the default invite
         * button and the dancing-person icon. ReferralInviteAlternate, Third, Fourth, Fifth and
         * Sixth repeat these ids exactly, so all six compare equal as data class values.
         */
        val ReferralInviteDefault = ReferralOneWayUiConfig(
            title = ReferralStringUIConfig.WithAmount(
                textResId = R.string.referrals_invite_card_title,
            ),
            subtitle = ReferralStringUIConfig.NoAmount(
                textResId = R.string.referrals_invite_card_subtitle,
            ),
            actionButtonTitle = R.string.referrals_invite_card_button,
            iconDrawable = R.drawable.ic_dancing_person,
        )

        val ReferralInviteAlternate = ReferralOneWayUiConfig(
            title = ReferralStringUIConfig.WithAmount(
                textResId = R.string.referrals_invite_card_title,
            ),
            subtitle = ReferralStringUIConfig.NoAmount(
                textResId = R.string.referrals_invite_card_subtitle,
            ),
            actionButtonTitle = R.string.referrals_invite_card_button,
            iconDrawable = R.drawable.ic_dancing_person,
        )

        val ReferralInviteThird = ReferralOneWayUiConfig(
            title = ReferralStringUIConfig.WithAmount(
                textResId = R.string.referrals_invite_card_title,
            ),
            subtitle = ReferralStringUIConfig.NoAmount(
                textResId = R.string.referrals_invite_card_subtitle,
            ),
            actionButtonTitle = R.string.referrals_invite_card_button,
            iconDrawable = R.drawable.ic_dancing_person,
        )

        /**
         * Get-started variant: both title and subtitle are WithAmount, and the subtitle uses the
         * atlas invite description string. The button and the woman-with-gift icon differ from the
         * invite variants. Used by HomeUiConfig.Detailed.
         */
        val ReferralGetStarted = ReferralOneWayUiConfig(
            title = ReferralStringUIConfig.WithAmount(
                textResId = R.string.referrals_invite_card_title,
            ),
            subtitle = ReferralStringUIConfig.WithAmount(
                textResId = R.string.atlas_invite_card_description,
            ),
            actionButtonTitle = R.string.referrals_invite_card_button_get_started,
            iconDrawable = R.drawable.ic_woman_with_gift,
        )

        /**
         * Refer-and-earn variant: the only one whose title is NoAmount. It shares the WithAmount
         * description subtitle, the get-started button and the gift icon with ReferralGetStarted.
         * Used by HomeUiConfig.DetailedWithDecimals.
         */
        val ReferralReferAndEarn = ReferralOneWayUiConfig(
            title = ReferralStringUIConfig.NoAmount(
                textResId = R.string.referrals_invite_card_title_refer_and_earn,
            ),
            subtitle = ReferralStringUIConfig.WithAmount(
                textResId = R.string.atlas_invite_card_description,
            ),
            actionButtonTitle = R.string.referrals_invite_card_button_get_started,
            iconDrawable = R.drawable.ic_woman_with_gift,
        )

        val ReferralInviteFourth = ReferralOneWayUiConfig(
            title = ReferralStringUIConfig.WithAmount(
                textResId = R.string.referrals_invite_card_title,
            ),
            subtitle = ReferralStringUIConfig.NoAmount(
                textResId = R.string.referrals_invite_card_subtitle,
            ),
            actionButtonTitle = R.string.referrals_invite_card_button,
            iconDrawable = R.drawable.ic_dancing_person,
        )

        val ReferralInviteFifth = ReferralOneWayUiConfig(
            title = ReferralStringUIConfig.WithAmount(
                textResId = R.string.referrals_invite_card_title,
            ),
            subtitle = ReferralStringUIConfig.NoAmount(
                textResId = R.string.referrals_invite_card_subtitle,
            ),
            actionButtonTitle = R.string.referrals_invite_card_button,
            iconDrawable = R.drawable.ic_dancing_person,
        )

        val ReferralInviteSixth = ReferralOneWayUiConfig(
            title = ReferralStringUIConfig.WithAmount(
                textResId = R.string.referrals_invite_card_title,
            ),
            subtitle = ReferralStringUIConfig.NoAmount(
                textResId = R.string.referrals_invite_card_subtitle,
            ),
            actionButtonTitle = R.string.referrals_invite_card_button,
            iconDrawable = R.drawable.ic_dancing_person,
        )
    }
}
