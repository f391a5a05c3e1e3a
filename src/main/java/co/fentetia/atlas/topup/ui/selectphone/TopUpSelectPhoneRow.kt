/*
 * Row types for the phone list. The header carries a limit amount, two kinds carry an account, and
 * two are stateless singletons.
 */
package co.fentetia.atlas.topup.ui.selectphone

import co.fentetia.atlas.topup.data.model.TopUpAccount
import co.fentetia.common.core.domain.models.Money

sealed class TopUpSelectPhoneRow {
    data class HeaderRow(val limitAmount: Money) : TopUpSelectPhoneRow()
    data class PhoneNumberRow(val topUpAccount: TopUpAccount) : TopUpSelectPhoneRow()
    data class UpdateCarrierRow(val topUpAccount: TopUpAccount) : TopUpSelectPhoneRow()
    object ChooseOtherNumberRow : TopUpSelectPhoneRow()
    object KnowMoreRow : TopUpSelectPhoneRow()
}
