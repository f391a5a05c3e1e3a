package co.fentetia.atlas.lps.core.presentation

import co.fentetia.atlas.lps.core.domain.model.DrawAvailableData
import co.fentetia.common.core.domain.models.Money
import java.util.Date

/**
 * Common withdrawal navigation events:
 * 1. [LaunchPurposeSurvey] - If [DrawAvailableData] has a Loan Purpose Survey we resolve to this state and give caller an url to that survey
 * 2. [LaunchOfferSelection] - Used for OneDraw scenario, launches offer selection
 * 3. [LaunchInstallmentsWithdrawal] - Used for Installments scenario, just launches its specific flow without any preselection
 */
sealed interface LpsWithdrawNavigationEvent {

    /**
     * The preselection fields default to null. The resolver never sets them, so offer selection
     * starts unselected.
     */
    data class LaunchOfferSelection(
        val drawAvailableData: DrawAvailableData,
        val preSelectedAmount: Money? = null,
        val preSelectedDueDate: Date? = null
    ) : LpsWithdrawNavigationEvent

    data class LaunchInstallmentsWithdrawal(val drawAvailableData: DrawAvailableData) : LpsWithdrawNavigationEvent

    /**
     * The resolver only emits this with a non-empty URL.
     */
    data class LaunchPurposeSurvey(val surveyUrl: String) : LpsWithdrawNavigationEvent
}
