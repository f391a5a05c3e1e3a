/*
 * Defines the LPS core domain settings as one immutable value and a set of named presets built
 * from it. Each preset except DEFAULT and DEFAULT_ALT comes from copy(), so any field a preset
 * does not set keeps its source's value. The DI factories in this package read single fields from
 * whichever instance the config module provides.
 */
package co.fentetia.atlas.lps.core.domain.config

import co.fentetia.atlas.android.core.domain.config.LPSCashoutFlowType
import co.fentetia.atlas.android.core.domain.config.LpsCashinFlowType
import co.fentetia.atlas.lps.core.config.ExternalStatusFilter
import co.fentetia.atlas.lps.core.domain.model.DrawConsentFlowType

/**
 * Data class, so two instances with equal fields are equal and copy() can derive variants.
 */
data class LpsCoreDomainConfig(
    val checkConsentRequiredForUser: Boolean,
    val lpsCashinFlowType: LpsCashinFlowType,
    val lpsCashoutFlowType: LPSCashoutFlowType,
    val showAmountWithDecimals: Boolean,
    val legacyExternalStatusFilter: ExternalStatusFilter,
    val drawConsentFlowType: DrawConsentFlowType,
) {
    companion object {
        /**
         * Base for most presets: TIAB cash-in, card-navigator cash-out, no decimals, no status
         * filter, TALA consent, no consent check.
         */
        val DEFAULT = LpsCoreDomainConfig(
            checkConsentRequiredForUser = false,
            lpsCashinFlowType = LpsCashinFlowType.TIAB,
            lpsCashoutFlowType = LPSCashoutFlowType.DISBURSEMENT_CARD_NAVIGATOR,
            showAmountWithDecimals = false,
            legacyExternalStatusFilter = ExternalStatusFilter.None,
            drawConsentFlowType = DrawConsentFlowType.TALA
        )

        /**
         * Holds exactly the same field values as DEFAULT, so DEFAULT_ALT == DEFAULT is true,
         * though they are separate instances.
         */
        val DEFAULT_ALT = LpsCoreDomainConfig(
            checkConsentRequiredForUser = false,
            lpsCashinFlowType = LpsCashinFlowType.TIAB,
            lpsCashoutFlowType = LPSCashoutFlowType.DISBURSEMENT_CARD_NAVIGATOR,
            showAmountWithDecimals = false,
            legacyExternalStatusFilter = ExternalStatusFilter.None,
            drawConsentFlowType = DrawConsentFlowType.TALA
        )

        /**
         * Copy with no arguments: a new instance that is equal to DEFAULT.
         */
        val LEGACY = DEFAULT.copy()

        val STANDARD = DEFAULT_ALT.copy()

        /**
         * Sets drawConsentFlowType to TALA, which DEFAULT already has, and keeps
         * checkConsentRequiredForUser false.
         */
        val LOANS_REPAID = DEFAULT.copy(
            lpsCashinFlowType = LpsCashinFlowType.LOANS,
            lpsCashoutFlowType = LPSCashoutFlowType.POPULAR_BANKS_CASHOUT,
            showAmountWithDecimals = true,
            legacyExternalStatusFilter = ExternalStatusFilter.Repaid,
            drawConsentFlowType = DrawConsentFlowType.TALA
        )

        /**
         * Keeps DEFAULT's TALA consent type and false consent check.
         */
        val ONE_DRAW_PAID_OFF = DEFAULT.copy(
            lpsCashinFlowType = LpsCashinFlowType.ONE_DRAW,
            lpsCashoutFlowType = LPSCashoutFlowType.NONE,
            showAmountWithDecimals = false,
            legacyExternalStatusFilter = ExternalStatusFilter.PaidOff
        )

        /**
         * Derives from ONE_DRAW_PAID_OFF but restores DEFAULT's cash-in and cash-out flows, so it
         * differs from DEFAULT only in checkConsentRequiredForUser = true and the PaidOff filter.
         */
        val CONSENT_REQUIRED_PAID_OFF = ONE_DRAW_PAID_OFF.copy(
            checkConsentRequiredForUser = true,
            lpsCashinFlowType = LpsCashinFlowType.TIAB,
            lpsCashoutFlowType = LPSCashoutFlowType.DISBURSEMENT_CARD_NAVIGATOR,
            legacyExternalStatusFilter = ExternalStatusFilter.PaidOff
        )

        /**
         * Differs from DEFAULT only in the consent flow type.
         */
        val DIGIO_OTP_CONSENT = DEFAULT.copy(
            drawConsentFlowType = DrawConsentFlowType.DIGIO_OTP
        )
    }
}
