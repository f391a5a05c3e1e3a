/*
 * Turns a list of CashOutOptionsItem into RecyclerView rows. getItemViewType maps each item
 * subclass to a view-type code, inflateViewHolder picks a binding and holder for that code, and
 * each holder's bind casts the item back to the subclass it expects. Card rows format a service
 * fee, pick an icon per channel id and forward debounced taps to onCardClick. Header rows resolve
 * a title and an optional description from string resources. The diff callback given to
 * BaseListAdapter compares items with equals for both identity and contents.
 */
package co.fentetia.cashoutoptions.cashout.ewallets

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil

import co.fentetia.baselistadapter.BaseListAdapter
import co.fentetia.baselistadapter.BaseViewHolder
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.model.domain.CiCoAmount
import co.fentetia.cashout.options.presentation.formatter.AmountsFormatter
import co.fentetia.cashoutoptions.cashout.model.domain.CashOutOptionsItem
import co.fentetia.common.cico.ui.databinding.CicoHeaderItemBinding
import co.fentetia.common.cico.ui.databinding.LegacyEWalletCardBinding
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.utilities.view.setDebouncedClickListener as clicks

import mx.com.tala.R

/**
 * onCardClick is handed to every CardViewHolder and receives the bound card item on each tap.
 * amountsFormatter is used only for its context, which supplies the fee string resources.
 */
internal class CashoutChannelsOptionsAdapter(
    private val onCardClick: (CashOutOptionsItem.CashOutOptionForEWalletAndPaymentCenter) -> Unit,
    totalAmount: Money,
    private val amountsFormatter: AmountsFormatter
) :
    BaseListAdapter<CashOutOptionsItem, BaseViewHolder<CashOutOptionsItem>>(DiffCallbackCashoutOptions()) {

    /**
     * These codes are shared by getItemViewType and inflateViewHolder, and the two must agree.
     */
    companion object {
        const val MAIN_TITLE_TYPE = 1
        const val CARD_ITEM_TYPE = 2
        const val HEADER_ITEM_TYPE = 3
    }

    override fun inflateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<CashOutOptionsItem> {
        // Any code other than CARD_ITEM_TYPE or HEADER_ITEM_TYPE reaches error and throws
        // IllegalStateException.
        return when (viewType) {
            // attachToParent is false because the RecyclerView attaches the returned row itself.
            CARD_ITEM_TYPE ->
                CardViewHolder(LegacyEWalletCardBinding.inflate(inflater, parent, false), onCardClick)

            HEADER_ITEM_TYPE ->
                HeaderViewHolder(
                    CicoHeaderItemBinding.inflate(inflater, parent, false)
                )


            else -> error("No supported viewType $viewType")
        }
    }

    /**
     * As an inner class, it can reach the adapter's amountsFormatter. The four views are looked up
     * once per holder with requireViewById, which throws if an id is missing from the inflated
     * layout.
     */
    private inner class CardViewHolder(
        private val binding: LegacyEWalletCardBinding,
        private val clickOnCard: (CashOutOptionsItem.CashOutOptionForEWalletAndPaymentCenter) -> Unit
    ) :
        BaseViewHolder<CashOutOptionsItem>(binding) {

        private val titleView: TextView = itemView.requireViewById<TextView>(R.id.ci_co_title)
        private val serviceFeeView: TextView = itemView.requireViewById<TextView>(R.id.ci_co_card_service_fee)
        private val iconView: ImageView = itemView.requireViewById<ImageView>(R.id.ci_co_icon)
        private val unavailableView: TextView = itemView.requireViewById<TextView>(R.id.tv_unavailable)

        override fun bind(data: CashOutOptionsItem) {
            // This is an unchecked cast. It works because getItemViewType routes only
            // CashOutOptionForEWalletAndPaymentCenter items to this holder; any other subclass
            // would throw ClassCastException.
            data as CashOutOptionsItem.CashOutOptionForEWalletAndPaymentCenter
            titleView.text = data.title
            val fee = when {
                // The new-currency path accepts only Fixed amounts: require throws
                // IllegalArgumentException for Range or Above. No fee-free check is made on this
                // path.
                data.displayNewCurrency -> {
                    require(data.ciCoAmount is CiCoAmount.Fixed)
                    MoneyAmountFormatter.formatNewCurrency(
                        (data.ciCoAmount as CiCoAmount.Fixed).fee,
                        MoneyAmountFormatPattern.WITHOUT_DECIMALS
                    )
                }
                else -> {
                    val context = amountsFormatter.context
                    val amount = data.ciCoAmount
                    // A fee-free amount shows the free label before its variant is inspected, so a
                    // fee-free Fixed, Range or Above never reaches the formatter.
                    if (amount.isFeeFree()) {
                        context.getString(R.string.cash_out_service_fee_free)
                    } else {
                        // This when is exhaustive over the three CiCoAmount variants. A Fixed fee
                        // prints alone without decimals, a Range prints both bounds through
                        // formatRange, and Above fills the above-fee string with the formatted
                        // minimum.
                        when (amount) {
                            is CiCoAmount.Fixed -> MoneyAmountFormatter.format(
                                amount.fee,
                                MoneyAmountFormatPattern.WITHOUT_DECIMALS
                            )
                            is CiCoAmount.Range -> MoneyAmountFormatter.formatRange(amount.feeMin, amount.feeMax)
                            is CiCoAmount.Above -> context.getString(
                                R.string.cash_out_service_fee_above,
                                MoneyAmountFormatter.format(amount.feeMin, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
                            )
                        }
                    }
                }
            }
            serviceFeeView.text = fee

            // A null channel id throws IllegalArgumentException here, before the icon lookup.
            val sourceId = requireNotNull(data.cashOutChannelId)
            // Several ids share one drawable. MLHUILLIER, PALAWAN, LBC and DRAGON_PAY_MLHUILLIER
            // all use ic_milhuillier, and GCash and bank each pair their direct and DRAGON_PAY
            // ids. The when has no else, so a new CashoutChannelId value will not compile until it
            // is mapped.
            val iconId = when (sourceId) {
                CashoutChannelId.MLHUILLIER,
                CashoutChannelId.PALAWAN,
                CashoutChannelId.LBC,
                CashoutChannelId.DRAGON_PAY_MLHUILLIER -> R.drawable.ic_milhuillier

                CashoutChannelId.CEBUANA -> R.drawable.ic_cebuna
                CashoutChannelId.GCASH,
                CashoutChannelId.DRAGON_PAY_GCASH -> R.drawable.ic_gcash

                CashoutChannelId.BANK,
                CashoutChannelId.DRAGON_PAY_BANK -> R.drawable.ic_bank_transfer_logo_rebrand

                // Binding an OTC card throws IllegalStateException instead of showing an icon.
                CashoutChannelId.OTC -> error("OTC channel not implemented")
                CashoutChannelId.TALA_CARD -> R.drawable.legacy_ic_tala_circle
                CashoutChannelId.DRAGON_PAY_MAYA -> R.drawable.ic_maya
                CashoutChannelId.DRAGON_PAY_PALWAN_PAY -> R.drawable.ic_palawan_pay
                CashoutChannelId.DRAGON_PAY_GRAB_PAY -> R.drawable.ic_grab_pay
                CashoutChannelId.DRAGON_PAY_PERAHUB -> R.drawable.ic_perahub
                CashoutChannelId.DRAGON_PAY_PALAWAN_PAWNSHOP -> R.drawable.ic_palawan_pawnshop
                CashoutChannelId.COINS -> R.drawable.ic_coins
            }
            iconView.setImageResource(iconId)

            // The listener is set again on every bind and captures this item, so a tap on a
            // recycled row reports the item that row currently shows.
            binding.root.clicks {
                clickOnCard(data)
            }

            // Disabled cards keep their click listener; only the unavailable label changes. The
            // label is hidden again when a recycled row shows an enabled item.
            unavailableView.isVisible = !data.enabled
        }
    }

    /**
     * The header's title and description are string resource ids, resolved through the row's own
     * resources.
     */
    private inner class HeaderViewHolder(private val binding: CicoHeaderItemBinding) :
        BaseViewHolder<CashOutOptionsItem>(binding) {

        override fun bind(data: CashOutOptionsItem) {
            data as CashOutOptionsItem.Header

            val resTitle = data.title
            val resDescription = data.description

            val tvTitle = binding.ciCoTitle
            val tvDescription = binding.ciCoDescription

            val res = binding.root.resources

            tvTitle.text = res.getString(resTitle)

            // The description view is shown or hidden on every bind, so a recycled row does not
            // keep the previous header's visibility. The requireNotNull repeats the null check on
            // the local copy to obtain a non-null Int.
            if (data.description != null) {
                val safeResDescription = requireNotNull(resDescription) { "description cannot be null" }
                tvDescription.isVisible = true
                tvDescription.text = res.getString(safeResDescription)
            } else {
                tvDescription.isGone = true
            }
        }
    }

    /**
     * Each supported item type maps to exactly one view-type code; any other CashOutOptionsItem
     * subclass throws IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is CashOutOptionsItem.CashOutOptionForEWalletAndPaymentCenter -> CARD_ITEM_TYPE
            is CashOutOptionsItem.Header -> HEADER_ITEM_TYPE
            is CashOutOptionsItem.MainTitle -> MAIN_TITLE_TYPE
            else -> throw IllegalArgumentException("Not supported $item")
        }
    }

    /**
     * Both checks use equals, so an item whose fields change is treated as one removal and one
     * insertion, not as an in-place update.
     */
    private class DiffCallbackCashoutOptions : DiffUtil.ItemCallback<CashOutOptionsItem>() {
        override fun areItemsTheSame(
            oldItem: CashOutOptionsItem,
            newItem: CashOutOptionsItem
        ): Boolean =
            oldItem.equals(newItem)

        override fun areContentsTheSame(
            oldItem: CashOutOptionsItem,
            newItem: CashOutOptionsItem
        ): Boolean =
            oldItem.equals(newItem)
    }
}
