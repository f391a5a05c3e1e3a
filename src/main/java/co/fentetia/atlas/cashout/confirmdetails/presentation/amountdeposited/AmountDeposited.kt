/*
 * Pairs the confirm-details data with the raw account string; being Serializable lets it travel
 * inside a Bundle.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited

import co.fentetia.cashout.domain.ConfirmDetailsData
import java.io.Serializable

data class AmountDeposited(
    val confirmDetailsData: ConfirmDetailsData,
    val account: String
) : Serializable
