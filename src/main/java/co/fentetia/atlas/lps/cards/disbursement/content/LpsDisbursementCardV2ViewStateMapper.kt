/*
 * Contract for building a pickup-due message from a cashout status and resolving resource-id
 * strings.
 */
package co.fentetia.atlas.lps.cards.disbursement.content

import co.fentetia.cashout.domain.CashoutDisbursementStatus

interface LpsDisbursementCardV2ViewStateMapper {
    fun formatPickUpDueMessage(status: CashoutDisbursementStatus): String

    fun getResourceString(id: Int): String
}
