/*
 * Declares the reward balance reply by fixing BaseServerApiResponse's payload type to
 * RewardBalanceResponseData.
 */
package co.fentetia.legacy.promo.data.network.models

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

class RewardBalanceResponse : BaseServerApiResponse<RewardBalanceResponseData>()
