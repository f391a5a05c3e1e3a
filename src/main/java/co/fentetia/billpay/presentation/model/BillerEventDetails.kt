package co.fentetia.billpay.presentation.model

import co.fentetia.billpay.domain.model.Biller
import co.fentetia.billpay.domain.model.BillerProviderDetails
import co.fentetia.common.core.domain.models.Money
import co.fentetia.wallet.common.ActionSpecificFailure

/**
 * Outcome of a biller event: success carries the biller provider details, failure carries an
 * action-specific failure. Both cases also carry the selected biller, account id and available
 * balance. Because the interface is sealed, a when over it needs only these two cases.
 */
sealed interface BillerEventDetails {

	data class BillerEventSuccess(
		val billerProviderDetails: BillerProviderDetails,
		val selectedBiller: Biller,
		val accountId: String,
		val availableBalance: Money
	): BillerEventDetails

	data class BillerEventFailure(
		val failure: ActionSpecificFailure,
		val selectedBiller: Biller,
		val accountId: String,
		val availableBalance: Money
	): BillerEventDetails
}
