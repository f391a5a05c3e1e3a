/*
 * Drives the top-up phone selection list, turning each TopUpSelectPhoneRow into one of five row
 * layouts. getItemViewType maps each row subtype to its layout resource id, and inflateViewHolder
 * maps that id back to a view holder. Each holder's bind then casts the row back to its subtype,
 * so these three mappings must stay in step. DiffCallback lets list updates keep phone rows in
 * place when only their details change. Row taps reach the screen's view model by casting the
 * listener to TopUpSelectPhoneFragment.
 */
package co.fentetia.atlas.topup.ui.selectphone

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import co.fentetia.atlas.topup.impl.databinding.TopUpChooseOtherNumberRowEntryBinding
import co.fentetia.atlas.topup.impl.databinding.TopUpHeaderRowEntryBinding
import co.fentetia.atlas.topup.impl.databinding.TopUpKnowMoreRowEntryBinding
import co.fentetia.atlas.topup.impl.databinding.TopUpPhoneNumberRowEntryBinding
import co.fentetia.atlas.topup.impl.databinding.TopUpUpdateCarrierRowEntryBinding
import co.fentetia.baselistadapter.BaseListAdapter
import co.fentetia.baselistadapter.BaseViewHolder
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.common.core.domain.models.PhoneNumberFormat
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberDisplayFormat
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.utilities.view.setDebounceClickListener
import mx.com.tala.R

/**
 * At runtime listener must be a TopUpSelectPhoneFragment, since every click handler below casts
 * it. phoneFormatter and phoneNumberFormat are used only to render phone rows.
 */
class TopUpSelectPhoneAdapter(
    private val listener: Listener,
    private val phoneFormatter: PhoneNumberFormatterImpl,
    private val phoneNumberFormat: PhoneNumberFormat,
) : BaseListAdapter<TopUpSelectPhoneRow, BaseViewHolder<TopUpSelectPhoneRow>>(
    DiffCallback(),
) {

    /**
     * Declares no members; it serves only as the constructor's type for the hosting fragment.
     */
    interface Listener

    class DiffCallback : DiffUtil.ItemCallback<TopUpSelectPhoneRow>() {
        override fun areItemsTheSame(
            oldItem: TopUpSelectPhoneRow,
            newItem: TopUpSelectPhoneRow
        ): Boolean {
            // Phone rows match by account number alone, so an account whose description or carrier
            // changed counts as the same item with new contents and is rebound in place. Every
            // other row kind matches only when fully equal, so any change to such a row counts as
            // a removal plus an insertion.
            return when {
                oldItem is TopUpSelectPhoneRow.PhoneNumberRow && newItem is TopUpSelectPhoneRow.PhoneNumberRow -> {
                    oldItem.topUpAccount.accountNumber == newItem.topUpAccount.accountNumber
                }
                else -> oldItem == newItem
            }
        }

        override fun areContentsTheSame(
            oldItem: TopUpSelectPhoneRow,
            newItem: TopUpSelectPhoneRow
        ): Boolean {
            // Full equality decides whether a matched row must be rebound; for non-phone rows this
            // is always true once areItemsTheSame is true.
            return oldItem == newItem
        }
    }

    override fun inflateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<TopUpSelectPhoneRow> {
        // Branches on the ids returned by getItemViewType; a layout id added there without a
        // branch here falls to the else and throws. Each binding is inflated with attachToParent
        // false because RecyclerView attaches item views itself.
        return when (viewType) {
            R.layout.top_up_header_row_entry -> HeaderViewHolder(
                TopUpHeaderRowEntryBinding.inflate(
                    inflater,
                    parent,
                    false,
                ),
            )
            R.layout.top_up_phone_number_row_entry -> PhoneNumberViewHolder(
                TopUpPhoneNumberRowEntryBinding.inflate(
                    inflater,
                    parent,
                    false,
                ),
            )
            R.layout.top_up_know_more_row_entry -> KnowMoreViewHolder(
                TopUpKnowMoreRowEntryBinding.inflate(
                    inflater,
                    parent,
                    false,
                ),
            )
            R.layout.top_up_update_carrier_row_entry -> UpdateCarrierViewHolder(
                TopUpUpdateCarrierRowEntryBinding.inflate(
                    inflater,
                    parent,
                    false,
                ),
            )
            R.layout.top_up_choose_other_number_row_entry -> ChooseOtherNumberViewHolder(
                TopUpChooseOtherNumberRowEntryBinding.inflate(
                    inflater,
                    parent,
                    false,
                ),
            )
            else -> throw IllegalArgumentException("Invalid viewType: $viewType")
        }
    }

    /**
     * Layout resource ids double as view types, so each row kind gets a unique type without
     * separate constants. The when has no else, so the compiler requires it to cover every
     * TopUpSelectPhoneRow subtype.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is TopUpSelectPhoneRow.HeaderRow -> R.layout.top_up_header_row_entry
            is TopUpSelectPhoneRow.PhoneNumberRow -> R.layout.top_up_phone_number_row_entry
            is TopUpSelectPhoneRow.KnowMoreRow -> R.layout.top_up_know_more_row_entry
            is TopUpSelectPhoneRow.UpdateCarrierRow -> R.layout.top_up_update_carrier_row_entry
            is TopUpSelectPhoneRow.ChooseOtherNumberRow -> R.layout.top_up_choose_other_number_row_entry
        }
    }

    inner class HeaderViewHolder(
        private val binding: TopUpHeaderRowEntryBinding,
    ) : BaseViewHolder<TopUpSelectPhoneRow>(binding) {
        override fun bind(entry: TopUpSelectPhoneRow) {
            // The cast relies on getItemViewType routing only HeaderRow entries to this holder;
            // any other row would throw ClassCastException.
            entry as TopUpSelectPhoneRow.HeaderRow

            // The limit is formatted without decimals and passed as the format argument of the
            // title string resource.
            binding.titleTextView.text = binding.root.resources.getString(
                R.string.top_up_select_phone_screen_title,
                MoneyAmountFormatter.format(
                    money = entry.limitAmount,
                    moneyAmountFormatPattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS,
                ),
            )
        }
    }

    inner class PhoneNumberViewHolder(
        private val binding: TopUpPhoneNumberRowEntryBinding,
    ) : BaseViewHolder<TopUpSelectPhoneRow>(binding) {
        /**
         * Runs again whenever the holder is reused, so the click listener is replaced each time
         * and captures the row now shown.
         */
        override fun bind(entry: TopUpSelectPhoneRow) {
            entry as TopUpSelectPhoneRow.PhoneNumberRow
            val topUpAccount = entry.topUpAccount
            val description = topUpAccount.description

            // The listener is the hosting fragment; clicks go straight to its view model.
            binding.cardView.setDebounceClickListener(
                clickListener = {
                    val topUpSelect = listener as TopUpSelectPhoneFragment
                    topUpSelect.viewModel.onAccountSelected(entry.topUpAccount)
                },
            )

            binding.iconImageView.setImageResource(
                topUpAccount.provider.carrierProvider.iconResId,
            )
            // The stored account number is treated as a national number in the adapter's phone
            // format, then shown as the full number with a plus prefix.
            binding.telephoneTextView.text = phoneFormatter.formatForDisplay(
                phoneNumber = PhoneNumber.create(
                    format = phoneNumberFormat,
                    nationalNumber = topUpAccount.accountNumber,
                ),
                displayFormat = PhoneNumberDisplayFormat.FULL_NUMBER_WITH_PLUS_FORMAT,
            )
            // A blank description, either empty or only whitespace, sets the label to GONE so it
            // takes no space in the row.
            binding.labelTextView.apply {
                text = description
                isVisible = description.isNotBlank()
            }
        }
    }

    inner class KnowMoreViewHolder(
        private val binding: TopUpKnowMoreRowEntryBinding,
    ) : BaseViewHolder<TopUpSelectPhoneRow>(binding) {
        /**
         * The row carries no data to show, so bind only attaches the tap handler and never
         * inspects the entry.
         */
        override fun bind(entry: TopUpSelectPhoneRow) {
            binding.root.setDebounceClickListener {
                val viewModel = (listener as TopUpSelectPhoneFragment).viewModel
                viewModel.onNewPhoneClicked()
            }
        }
    }

    inner class UpdateCarrierViewHolder(
        private val binding: TopUpUpdateCarrierRowEntryBinding,
    ) : BaseViewHolder<TopUpSelectPhoneRow>(binding) {
        override fun bind(entry: TopUpSelectPhoneRow) {
            binding.root.setDebounceClickListener {
                // The cast sits inside the lambda, so it runs at tap time, and the tapped row's
                // account is passed to onProviderSelected.
                entry as TopUpSelectPhoneRow.UpdateCarrierRow
                val viewModel = (listener as TopUpSelectPhoneFragment).viewModel
                viewModel.onProviderSelected(entry.topUpAccount)
            }
        }
    }

    inner class ChooseOtherNumberViewHolder(
        private val binding: TopUpChooseOtherNumberRowEntryBinding,
    ) : BaseViewHolder<TopUpSelectPhoneRow>(binding) {
        /**
         * As with the know-more row, bind only wires the tap to the view model and reads nothing
         * from the entry.
         */
        override fun bind(entry: TopUpSelectPhoneRow) {
            binding.root.setDebounceClickListener(
                clickListener = {
                    val viewModel = (listener as TopUpSelectPhoneFragment).viewModel
                    viewModel.onKnowMoreClicked()
                },
            )
        }
    }
}
