/*
 * Renders a list of CiCoOutletsItem values in a RecyclerView as header rows and clickable option
 * cards, on top of BaseListAdapter with a DiffUtil callback. getItemViewType maps each item to a
 * view type, inflateViewHolder picks the matching binding and holder, and each holder's bind fills
 * its views from the item. Card taps go to the shared CiCoItemClickListener. uiConfig decides
 * whether bank outlets may show a label tag.
 */
package co.fentetia.cashout.options

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil

import co.fentetia.baselistadapter.BaseListAdapter
import co.fentetia.baselistadapter.BaseViewHolder
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashout.model.domain.CiCoOutletsItem
import co.fentetia.cashout.presentation.config.CiCoUiConfig
import co.fentetia.common.cico.ui.databinding.CicoHeaderItemBinding
import co.fentetia.common.cico.ui.databinding.LegacyEWalletCardBinding
import co.fentetia.common.core.domain.models.isZero
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.view.extension.setVisible

import mx.com.tala.R


class CiCoOptionsAdapter(
    private val listener: CiCoItemClickListener,
    val uiConfig: CiCoUiConfig,
) : BaseListAdapter<CiCoOutletsItem, BaseViewHolder<CiCoOutletsItem>>(DiffCallbackCiCoOptions()) {

    /**
     * Both card view types build the same card binding and holder; any other value makes error()
     * throw IllegalStateException.
     */
    override fun inflateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<CiCoOutletsItem> = when (viewType) {
        VIEW_TYPE_CARD, VIEW_TYPE_CASH_OUT ->
            CardViewHolder(LegacyEWalletCardBinding.inflate(inflater, parent, false), listener)
        VIEW_TYPE_HEADER -> HeaderViewHolder(CicoHeaderItemBinding.inflate(inflater, parent, false))
        else -> error("No supported viewType $viewType")
    }

    /**
     * With no else branch, this when needs CiCoOutletsItem to have only these two direct subtypes;
     * every data item maps to the card type and every header to the header type.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is CiCoOutletsItem.BaseCiCoData -> VIEW_TYPE_CARD
        is CiCoOutletsItem.Header -> VIEW_TYPE_HEADER
    }

    inner class HeaderViewHolder(val binding: CicoHeaderItemBinding) :
        BaseViewHolder<CiCoOutletsItem>(binding) {
        override fun bind(data: CiCoOutletsItem) {
            // The cast throws ClassCastException if a non-header item reaches this holder, which
            // the view type mapping keeps from happening.
            val header = data as CiCoOutletsItem.Header
            val titleRes = header.title
            binding.run {
                root.run {
                    ciCoHeaderTitle.text = resources.getString(titleRes)
                    val descriptionRes = header.description
                    // Visibility is set on both branches because holders are recycled; a row that
                    // showed a description must hide it when the next header has none.
                    if (descriptionRes != null) {
                        ciCoDescription.isVisible = true
                        ciCoDescription.text = resources.getString(descriptionRes)
                    } else
                        ciCoDescription.isGone = true
                }
            }
        }
    }

    inner class CardViewHolder(
        val binding: LegacyEWalletCardBinding,
        val clickOnCardListener: CiCoItemClickListener,
    ) : BaseViewHolder<CiCoOutletsItem>(binding) {
        /**
         * require throws IllegalArgumentException for items that are not BaseCiCoData and
         * smart-casts this for the branches below.
         */
        override fun bind(data: CiCoOutletsItem) = with(data) {
            require(this is CiCoOutletsItem.BaseCiCoData)
            // The branches fill title, fee, icon and click handling alike; they differ in when the
            // unavailable banner shows and what the label says.
            when (this) {
                is CiCoOutletsItem.CiCoOutlets,
                is CiCoOutletsItem.CiCoPaymentOption -> {
                    binding.run {
                        ciCoTitle.text = name
                        ciCoCardServiceFee.text = fee
                        ciCoIcon.setImageResource(icon)
                        // The lambda captures the item from this bind, and each bind sets a new
                        // listener, so a recycled row reports its current item.
                        root.setDebounceClickListener { clickOnCardListener.onItemClick(this@with) }
                        tvUnavailable.run {
                            isVisible = !enabled
                            text = binding.root.context.getString(R.string.cash_out_title_unavailable)
                        }
                        // A CiCoPaymentOption casts to null here, so only a CiCoOutlets whose
                        // channelOptionId is BANKS gets the instant label, and only when uiConfig
                        // allows the tag.
                        if (uiConfig.doesBankSupportTag) {
                            val isInstant =
                                (this@with as? CiCoOutletsItem.CiCoOutlets)?.channelOptionId == ChannelOptionId.BANKS
                            labelText.setVisible(isInstant)
                            if (isInstant)
                                labelText.text = root.context.getString(R.string.cash_out_title_instant)
                        } else {
                            // Hidden explicitly so a recycled view does not keep a label from an
                            // earlier bind.
                            labelText.setVisible(false)
                        }
                    }
                }
                is CiCoOutletsItem.TalaWallet -> {
                    binding.run {
                        ciCoTitle.text = name
                        ciCoCardServiceFee.text = fee
                        ciCoIcon.setImageResource(icon)
                        root.setDebounceClickListener { clickOnCardListener.onItemClick(this@with) }
                        tvUnavailable.run {
                            // Shown when the balance is too low or the option is disabled; enabled
                            // with low balance gives the low-balance text, while disabled gives
                            // unavailable whatever the balance.
                            isVisible =
                                !hasSufficientBalance || !enabled
                            if (isVisible) {
                                val titleResId = if (enabled) {
                                    R.string.cash_out_title_low_balance
                                } else {
                                    R.string.cash_out_title_unavailable
                                }
                                text = binding.root.context.getString(titleResId)
                            }
                        }
                        // Wallet cards never show the label, so it is cleared for recycled views.
                        labelText.setVisible(false)
                    }
                }
                is CiCoOutletsItem.QrCode -> {
                    binding.run {
                        ciCoTitle.text = name
                        ciCoCardServiceFee.text = fee
                        ciCoIcon.setImageResource(icon)
                        root.setDebounceClickListener { clickOnCardListener.onItemClick(this@with) }
                        tvUnavailable.run {
                            isVisible = !enabled
                            text = binding.root.context.getString(R.string.cash_out_title_unavailable)
                        }
                        labelText.setVisible(true)
                        // QR cards always show the label: free-fees when qrCodeFees isZero,
                        // lowest-fees otherwise.
                        labelText.text = if (qrCodeFees.isZero()) {
                            root.context.getString(R.string.cash_out_title_free_fees)
                        } else {
                            root.context.getString(R.string.cash_out_title_lowest_fees)
                        }
                    }
                }
                else -> throw UnsupportedOperationException("$this not supported")
            }
        }
    }

    /**
     * A fun interface, so callers can pass a lambda; it only ever receives card items, never
     * headers.
     */
    fun interface CiCoItemClickListener {
        fun onItemClick(item: CiCoOutletsItem.BaseCiCoData)
    }

    class DiffCallbackCiCoOptions : DiffUtil.ItemCallback<CiCoOutletsItem>() {
        /**
         * Items match only when fully equal, so an edited option counts as one removal plus one
         * insertion, and areContentsTheSame is then always true for matched pairs.
         */
        override fun areItemsTheSame(oldItem: CiCoOutletsItem, newItem: CiCoOutletsItem): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(
            oldItem: CiCoOutletsItem,
            newItem: CiCoOutletsItem,
        ): Boolean = oldItem == newItem
    }

    /**
     * View type ids only need to be distinct; the card and cash-out ids share one holder.
     */
    private companion object {
        const val VIEW_TYPE_CARD = 2
        const val VIEW_TYPE_CASH_OUT = 4
        const val VIEW_TYPE_HEADER = 3
    }
}
