/*
 * Turns the active-reward response data into the ActiveRewards domain model, and rejects data
 * whose pending credit balance is missing.
 */
package co.fentetia.atlas.loans.core.referrals.data

import co.fentetia.atlas.common.data.model.toMoneyAmount
import co.fentetia.atlas.loans.core.referrals.data.responses.ActiveRewardResponse.ActiveRewardResponseData
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.loan.domain.acceptance.models.ActiveRewards

class PromotionsDataToDomainMapper {
  fun import(input: ActiveRewardResponseData): ActiveRewards {
    // requireNotNull throws IllegalArgumentException when the balance is null. The catch turns any
    // IllegalArgumentException from this block into InvalidResponseException, keeping the original
    // as its cause.
    try {
      return ActiveRewards(
          amount = requireNotNull(input.totalPendingCreditBalance).toMoneyAmount()
      )
    } catch (e: IllegalArgumentException) {
      // if any of the mandatory values were null
      throw InvalidResponseException(cause = e, message = "Invalid data returned by BE $input")
    }
  }
}
