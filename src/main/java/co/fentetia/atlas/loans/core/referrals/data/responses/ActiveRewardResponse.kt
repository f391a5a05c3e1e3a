/*
 * Describes the active-rewards response. Its data holds a nullable total pending credit balance,
 * and the mapper requires that balance to be present.
 */
package co.fentetia.atlas.loans.core.referrals.data.responses

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

class ActiveRewardResponse :
  BaseResponseAtlas<ActiveRewardResponse.ActiveRewardResponseData>() {
  data class ActiveRewardResponseData(
    val totalPendingCreditBalance: MoneyAmount?
  ) : ResponseDataAtlas
}
