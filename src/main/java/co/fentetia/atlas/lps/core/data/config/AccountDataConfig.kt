/*
 * Holds three account-behaviour settings and a set of ready-made presets in the companion object.
 * Every preset except notRequiredExpiredConfig uses CHECK_NEED_DISBURSEMENT_TRIGGER with REJECTED,
 * and only extraBottomCardConfig turns the bottom card on. Because this is a data class, presets
 * with the same three values are equal under equals and hashCode. So defaultRejectedConfig and the
 * second to sixth rejected presets cannot be told apart by comparison.
 */
package co.fentetia.atlas.lps.core.data.config

data class AccountDataConfig(
    val disbursementUserActionPendingType: DisbursementUserActionPendingType,
    val shouldShowExtraBottomCard: Boolean,
    val accountStatusTypeForExpired: AccountStatusTypeForExpired,
) {

    /**
     * Among the presets here, NOT_REQUIRED appears only together with EXPIRED and a hidden bottom
     * card.
     */
    enum class DisbursementUserActionPendingType { NOT_REQUIRED, CHECK_NEED_DISBURSEMENT_TRIGGER }
    /**
     * Presets here pair REJECTED only with CHECK_NEED_DISBURSEMENT_TRIGGER, and EXPIRED only with
     * NOT_REQUIRED.
     */
    enum class AccountStatusTypeForExpired { EXPIRED, REJECTED }

    companion object {
        /**
         * Referenced by LpsCoreDataConfig.defaultLpsConfig. The numbered rejected presets are
         * separate objects holding the same values, so editing one leaves the rest as they were.
         */
        val defaultRejectedConfig = AccountDataConfig(
            disbursementUserActionPendingType = AccountDataConfig.DisbursementUserActionPendingType.CHECK_NEED_DISBURSEMENT_TRIGGER,
            shouldShowExtraBottomCard = false,
            accountStatusTypeForExpired = AccountStatusTypeForExpired.REJECTED,
        )

        val secondRejectedConfig = AccountDataConfig(
            disbursementUserActionPendingType = AccountDataConfig.DisbursementUserActionPendingType.CHECK_NEED_DISBURSEMENT_TRIGGER,
            shouldShowExtraBottomCard = false,
            accountStatusTypeForExpired = AccountStatusTypeForExpired.REJECTED,
        )

        val thirdRejectedConfig = AccountDataConfig(
            disbursementUserActionPendingType = AccountDataConfig.DisbursementUserActionPendingType.CHECK_NEED_DISBURSEMENT_TRIGGER,
            shouldShowExtraBottomCard = false,
            accountStatusTypeForExpired = AccountStatusTypeForExpired.REJECTED,
        )

        val notRequiredExpiredConfig = AccountDataConfig(
            disbursementUserActionPendingType = DisbursementUserActionPendingType.NOT_REQUIRED,
            shouldShowExtraBottomCard = false,
            accountStatusTypeForExpired = AccountStatusTypeForExpired.EXPIRED,
        )

        /**
         * Differs from defaultRejectedConfig only in shouldShowExtraBottomCard, and
         * LpsCoreDataConfig.fixedRateLpsConfig is the preset that uses it.
         */
        val extraBottomCardConfig = AccountDataConfig(
            disbursementUserActionPendingType = AccountDataConfig.DisbursementUserActionPendingType.CHECK_NEED_DISBURSEMENT_TRIGGER,
            shouldShowExtraBottomCard = true,
            accountStatusTypeForExpired = AccountStatusTypeForExpired.REJECTED,
        )

        val fourthRejectedConfig = AccountDataConfig(
            disbursementUserActionPendingType = AccountDataConfig.DisbursementUserActionPendingType.CHECK_NEED_DISBURSEMENT_TRIGGER,
            shouldShowExtraBottomCard = false,
            accountStatusTypeForExpired = AccountStatusTypeForExpired.REJECTED,
        )

        val fifthRejectedConfig = AccountDataConfig(
            disbursementUserActionPendingType = AccountDataConfig.DisbursementUserActionPendingType.CHECK_NEED_DISBURSEMENT_TRIGGER,
            shouldShowExtraBottomCard = false,
            accountStatusTypeForExpired = AccountStatusTypeForExpired.REJECTED,
        )

        val sixthRejectedConfig = AccountDataConfig(
            disbursementUserActionPendingType = AccountDataConfig.DisbursementUserActionPendingType.CHECK_NEED_DISBURSEMENT_TRIGGER,
            shouldShowExtraBottomCard = false,
            accountStatusTypeForExpired = AccountStatusTypeForExpired.REJECTED,
        )
    }
}
