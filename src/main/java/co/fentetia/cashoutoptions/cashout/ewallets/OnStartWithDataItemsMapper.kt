/*
 * Converts the loaded channel options into the rows of the list, in this order: every enabled
 * channel, then, when present, the mapper's header and the disabled channels. All channel rows are
 * rebuilt as CashOutOptionForEWalletAndPaymentCenter items.
 */
package co.fentetia.cashoutoptions.cashout.ewallets

import co.fentetia.cashoutoptions.cashout.model.domain.CashOutOptionsItem
import co.fentetia.cashoutoptions.cashout.options.presentation.mappers.CashOutChannelsToListItemsMapper

class OnStartWithDataItemsMapper(private val impl: CashoutChannelOptionsViewModelImpl) : (List<CashOutOptionsItem.CashOutOption>) -> List<CashOutOptionsItem> {

    override fun invoke(availableChannels: List<CashOutOptionsItem.CashOutOption>): List<CashOutOptionsItem> {
        val mapper = impl.channelItemsMapper
        // An empty list fails here with IllegalArgumentException, so a category with no channels
        // never reaches the state updater.
        require(availableChannels.isNotEmpty())
        val items = ArrayList<CashOutOptionsItem>()
        val enabledChannels = availableChannels
            .filter { it.enabled }
            .map { it.toEWalletAndPaymentCenterOption() }
        val disabledChannels = CashOutChannelsToListItemsMapper.getDisabledItems(availableChannels)
            .map { it.toEWalletAndPaymentCenterOption() }
        if (enabledChannels.isNotEmpty()) {
            items.addAll(enabledChannels)
        }
        // Compares counts rather than filtering: with 5 channels of which 2 are disabled, 5 > 2
        // holds and the header goes in.
        val hasEnabledChannels =
            availableChannels.size > CashOutChannelsToListItemsMapper.getDisabledItems(availableChannels).size
        // The disabled section's header only separates the second group when something is listed above it.
        if (disabledChannels.isNotEmpty()) {
            if (hasEnabledChannels) {
                items.add(mapper.header)
            }
            items.addAll(disabledChannels)
        }
        return items
    }

    /**
     * A missing cashOutChannelId throws IllegalArgumentException; the other fields are copied
     * across as they are.
     */
    private fun CashOutOptionsItem.CashOutOption.toEWalletAndPaymentCenterOption() =
        CashOutOptionsItem.CashOutOptionForEWalletAndPaymentCenter(
            requireNotNull(cashOutChannelId),
            title,
            currentTimeMills,
            pickUpTimeMills,
            ciCoAmount,
            badges,
            enabled,
            isPopular,
            displayNewCurrency
        )
}
