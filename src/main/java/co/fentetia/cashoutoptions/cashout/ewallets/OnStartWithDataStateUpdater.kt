/*
 * On a successful load, records which kind of channel list was viewed and chooses the title and
 * body texts. The texts depend on the category and on whether any channel can be picked, and the
 * resulting state is posted to stateLiveData. The category type is read through the view model,
 * while loan details come from the categoryDetails passed in.
 */
package co.fentetia.cashoutoptions.cashout.ewallets

import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.CashoutChannelOptionsAnalyticsImpl
import co.fentetia.cashoutoptions.cashout.model.domain.CashOutOptionsItem
import co.fentetia.cashoutoptions.cashout.options.model.CategoryDetails
import mx.com.tala.R

class OnStartWithDataStateUpdater(private val impl: CashoutChannelOptionsViewModelImpl, private val categoryDetails: CategoryDetails) : (List<CashOutOptionsItem>) -> Unit {

    override fun invoke(cashOutOptions: List<CashOutOptionsItem>) {

        impl.apply {
            val categoryType = getCategoryType()
            analytics.apply {
                // Any category the mapper does not resolve to E_WALLETS is tracked as a payment
                // center view.
                if (channelOptionIdMapper.fromCategoryType(categoryType) == ChannelOptionId.E_WALLETS) {
                    (this as CashoutChannelOptionsAnalyticsImpl).trackChannelsViewed("ewallet")
                } else {
                    (this as CashoutChannelOptionsAnalyticsImpl).trackChannelsViewed("payment center")
                }

            }

            val loanDetails = categoryDetails.loanDetails
            val categoryType1 = getCategoryType()
            val cashOutCards = cashOutOptions
                .filterIsInstance<CashOutOptionsItem.CashOutOptionForEWalletAndPaymentCenter>()
                .filter { it.enabled }
            // True when no enabled channel row exists; for example, three rows that are all
            // disabled select the unavailable title and message.
            val showAlert = cashOutCards.isEmpty()
            // Only PAYMENT_CENTERS and E_WALLETS have texts; any other id throws
            // UnsupportedOperationException before state is posted.
            val state = when (channelOptionIdMapper.fromCategoryType(categoryType1)) {
                ChannelOptionId.PAYMENT_CENTERS -> {
                    if (showAlert) {
                        Pair(
                            R.string.cash_out_payment_center_title_unavailable,
                            R.string.cash_out_payment_center_message_unavailable
                        )
                    } else {
                        Pair(
                            R.string.cash_out_payment_center_title,
                            R.string.cash_out_payment_center_message
                        )
                    }
                }
                ChannelOptionId.E_WALLETS
                -> {

                    if (showAlert) {
                        Pair(
                            R.string.cash_out_e_wallet_title_unavailable,
                            R.string.cash_out_e_wallet_message_unavailable
                        )
                    } else {
                        Pair(
                            R.string.cash_out_e_wallet_title,
                            R.string.cash_out_e_wallet_message
                        )
                    }

                }

                else -> {
                    throw UnsupportedOperationException(" $categoryType1 is not supported")
                }
            }.let {
                val message = it.second
                val title = it.first
                // cards gets the whole item list, header and disabled rows included, not only the
                // enabled cards counted above.
                CashoutChannelOptionsViewModel.CashoutChannelsState(
                    cards = cashOutOptions,
                    loanDetails = loanDetails,
                    title = title,
                    body = message
                )
            }

            // Assigning value is LiveData's setValue, which must run on the main thread.
            stateLiveData.value = state
        }
    }
}
