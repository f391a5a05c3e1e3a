/*
 * Handles a successful options load for NewCashOutOptionsViewModelImpl. It stores the disbursement
 * data, sorts the outlets into fee-free, fee-charging and unavailable groups under the mapper's
 * headers, and publishes them with the loan and its formatted total as cashoutOptionsState. It
 * then auto-selects a channel when exactly one outlet is enabled, and sets talaCardLoanDetails
 * when an enabled card outlet exists.
 */
package co.fentetia.cashoutoptions.cashout.options

import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.model.domain.CiCoOutletsItem
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern

internal class OnStartWithDataLambda1(
    private val viewModel: NewCashOutOptionsViewModelImpl,
    private val loanDetails: LoanDetails,
) : Function1<CashoutOptionsData, Unit> {
    override fun invoke(data: CashoutOptionsData) {
        // Stored first, so that both the published state and an auto-selected channel read the new
        // value.
        viewModel.disbursementData = data.disbursementData

        val outlets = data.ciCoOutlets
        val mapper = viewModel.outletsToListItemsMapper
        // An empty outlet list goes to the error callback with IllegalArgumentException, since a
        // throw here would escape the subscription. Each item must also be CiCoOutlets, or the
        // casts below throw.
        if (outlets.isEmpty()) return OnStartWithDataLambda2(viewModel)(IllegalArgumentException("Failed requirement."))

        // For example, outlets A (fee-free, enabled), B (fee, enabled) and C (disabled) become
        // instantFreeHeader, A, allOptionsHeader, B, unavailableHeader, C. A disabled fee-free
        // outlet lands only in the unavailable group.
        val feeFreeOutlets = outlets.filter {
            val outlet = it as CiCoOutletsItem.CiCoOutlets
            outlet.isFeeFree && outlet.enabled
        }
        val feeOutlets = outlets.filter {
            val outlet = (it as CiCoOutletsItem.CiCoOutlets)
            !outlet.isFeeFree && outlet.enabled
        }
        val unavailableOutlets = outlets.filter {
            !(it as CiCoOutletsItem.CiCoOutlets).enabled
        }

        // each non-empty group is listed below its header
        val items = ArrayList<Any?>()
        if (feeFreeOutlets.isNotEmpty()) {
            items.add(mapper.instantFreeHeader)
            items.addAll(feeFreeOutlets)
        }
        if (feeOutlets.isNotEmpty()) {
            items.add(mapper.allOptionsHeader)
            items.addAll(feeOutlets)
        }
        if (unavailableOutlets.isNotEmpty()) {
            items.add(mapper.unavailableHeader)
            items.addAll(unavailableOutlets)
        }

        // Both formatted amount slots receive the same total, formatted without decimals.
        viewModel.cashoutOptionsState.value = NewCashOutOptionsViewModel.NewCashoutOptionsState(
            items,
            loanDetails,
            viewModel.disbursementData,
            viewModel.moneyFormatter.format(
                loanDetails.totalAmount,
                MoneyAmountFormatPattern.WITHOUT_DECIMALS
            ),
            viewModel.moneyFormatter.format(
                loanDetails.totalAmount,
                MoneyAmountFormatPattern.WITHOUT_DECIMALS
            )
        )

        val availableChannels = data.ciCoOutlets
            .filterIsInstance<CiCoOutletsItem.CiCoOutlets>()
            .filter { it.enabled }

        // auto select the channel if only one is available
        if (availableChannels.size == 1) {
            // isEnabled is always true here because only enabled outlets are counted, so a single
            // available channel is navigated to straight away.
            viewModel.navigateToChannel(
                channelOptionId = availableChannels[0].channelOptionId,
                loanDetails = loanDetails,
                disbursementData = viewModel.disbursementData,
                isEnabled = availableChannels[0].enabled
            )
        }

        // Set whether or not the card was just auto-selected.
        availableChannels.firstOrNull { it.channelOptionId == ChannelOptionId.TALA_CARD }?.let {
            viewModel.talaCardLoanDetails.value = loanDetails
        }
    }
}
