/*
 * Declares a single navigation call. It takes the confirmed details, the submitted result, an
 * optional channel id and key, category details and the provider option id, and returns nothing.
 */
package co.fentetia.cashoutoptions.cashout.ewallets

import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashoutoptions.cashout.ewallets.OnConfirmDetailsData
import co.fentetia.cashoutoptions.cashout.options.model.CategoryDetails

interface ConfirmDetailsNavigator {
    fun confirmDetails(confirmData: ConfirmDetailsData, onConfirmData: OnConfirmDetailsData, channelId: CashoutChannelId?, categoryDetails: CategoryDetails, key: String?, providerId: ChannelOptionId): Unit
}
