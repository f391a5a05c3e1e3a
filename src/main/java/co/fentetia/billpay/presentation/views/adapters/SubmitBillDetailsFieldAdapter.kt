/*
 * Shows the bill details form as a list of four kinds of rows: biller name, destination name, bill
 * fields and one amount field. Each row kind maps to a view type number that picks its view
 * holder, and text edits flow back through the two callbacks given to the constructor. The caller
 * sends validation results back through updateBillFieldItem or updateAmountFieldItem. These
 * replace the stored item and notify with its validation status as payload. The payload-aware
 * onBindViewHolder then refreshes only that row's error instead of rebinding the whole row.
 */
package co.fentetia.billpay.presentation.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.billpay.databinding.AmountFieldItemBinding
import co.fentetia.billpay.databinding.FieldItemBinding
import co.fentetia.billpay.domain.model.BillFieldValidationStatus
import co.fentetia.billpay.domain.model.AmountFieldValidationStatus
import co.fentetia.billpay.presentation.model.AmountFieldItem
import co.fentetia.billpay.presentation.model.BillFieldItem
import co.fentetia.billpay.presentation.model.BillerNameFieldItem
import co.fentetia.billpay.presentation.model.DestinationNameFieldItem
import co.fentetia.billpay.presentation.model.FieldItem
import co.fentetia.billpay.presentation.views.BillFieldViewHolder
import co.fentetia.billpay.presentation.views.BillPayCurrencyFormattedEditText
import co.fentetia.billpay.presentation.views.BillPayDisclaimerFeeTextView
import co.fentetia.billpay.presentation.views.BillerNameViewHolder
import co.fentetia.billpay.presentation.views.DestinationNameViewHolder
import co.fentetia.common.core.domain.models.Money
import co.fentetia.extensions.exhaustive
import com.google.android.material.textfield.TextInputLayout

/**
 * Receives the amount item and the amount read from the edit text, which is null when the text
 * yields no amount.
 */
typealias AmountFieldTextChangeFunction = (AmountFieldItem, amount: Money?) -> Unit

typealias BillFieldTextChangeFunction = (BillFieldItem, value: String) -> Unit

internal class SubmitBillDetailsFieldAdapter(
    fieldItemsList: List<FieldItem>,
    private val onBillFieldTextChanged: BillFieldTextChangeFunction,
    private val onAmountFieldTextChanged: AmountFieldTextChangeFunction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val fieldItems: MutableList<FieldItem> = fieldItemsList.toMutableList()

    /**
     * These numbers must match the branches in onCreateViewHolder, which throws for any other
     * value.
     */
    override fun getItemViewType(position: Int): Int =
        when (fieldItems[position]) {
            is BillerNameFieldItem -> 0
            is DestinationNameFieldItem -> 1
            is BillFieldItem -> 2
            is AmountFieldItem -> 3
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The first three kinds share the field item layout through createViewHolder; only the
            // amount row inflates its own layout.
            0 -> createViewHolder(parent) { BillerNameViewHolder(it) }
            1 -> createViewHolder(parent) { DestinationNameViewHolder(it) }
            2 -> createViewHolder(parent) { BillFieldViewHolder(it, onBillFieldTextChanged) }
            3 -> AmountFieldViewHolder(
                AmountFieldItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onAmountFieldTextChanged)
            else -> throw IllegalStateException("ViewType $viewType not supported")
        }
    }

    /**
     * Inflates without attaching to the parent, since RecyclerView attaches rows itself, then
     * hands the binding to the given constructor.
     */
    private fun createViewHolder(
        parent: ViewGroup,
        create: (FieldItemBinding) -> RecyclerView.ViewHolder
    ): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        return create(FieldItemBinding.inflate(inflater, parent, false))
    }

    /**
     * Full bind, used when a row is first shown and whenever no validation payload is present.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val fieldItem = fieldItems[position]) {
            is BillerNameFieldItem -> (holder as BillerNameViewHolder).bind(fieldItem.billerName)
            is DestinationNameFieldItem -> (holder as DestinationNameViewHolder).bind(fieldItem.name)
            is BillFieldItem -> (holder as BillFieldViewHolder).bind(fieldItem)
            is AmountFieldItem -> (holder as AmountFieldViewHolder).bind(fieldItem)
        }.exhaustive
    }

    /**
     * Example: updateAmountFieldItem on index 3 notifies with an Invalid status, so payloads[0] is
     * an AmountFieldValidationStatus and only the row's error is set, leaving its text and
     * listeners alone. Any other payload, or none, falls through to the full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty() &&
            (payloads[0] is BillFieldValidationStatus || payloads[0] is AmountFieldValidationStatus)) {
            when (val fieldItem = fieldItems[position]) {
                is BillerNameFieldItem -> (holder as BillerNameViewHolder).bind(fieldItem.billerName)
                is DestinationNameFieldItem -> (holder as DestinationNameViewHolder).bind(fieldItem.name)
                is BillFieldItem -> (holder as BillFieldViewHolder).setValidationError(fieldItem.validationStatus, fieldItem.billField.validation?.errorMessage)
                is AmountFieldItem -> (holder as AmountFieldViewHolder).setValidationError(fieldItem.validationStatus, fieldItem.errorString)
            }.exhaustive
        } else {
            // The base implementation ignores payloads and runs the two-argument bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun getItemCount(): Int {
        return fieldItems.size
    }

    /**
     * Finds the slot by equality, so an equal item must already be in the list. The status goes as
     * payload so that only the row's error is rebound.
     */
    fun updateAmountFieldItem(amountBillFieldItem: AmountFieldItem) {
        val index = fieldItems.indexOf(amountBillFieldItem)
        fieldItems[index] = amountBillFieldItem
        notifyItemChanged(index, amountBillFieldItem.validationStatus)
    }

    /**
     * Same flow as the amount update, for a bill field row.
     */
    fun updateBillFieldItem(billFieldItem: BillFieldItem) {
        val index = fieldItems.indexOf(billFieldItem)
        fieldItems[index] = billFieldItem
        notifyItemChanged(index, billFieldItem.validationStatus)
    }

    inner class AmountFieldViewHolder(
        private val binding: AmountFieldItemBinding,
        private val onAmountFieldTextChanged: AmountFieldTextChangeFunction
    ) : RecyclerView.ViewHolder(binding.root) {
        private val amountEditText: BillPayCurrencyFormattedEditText = binding.billPayItemFieldInputAmountEdittext
        private val feeDisclaimer: BillPayDisclaimerFeeTextView = binding.billPayItemFieldFeeDisclaimer
        private val inputLayout: TextInputLayout = binding.billPayItemFieldInputLayout

        fun bind(amountBillFieldItem: AmountFieldItem) {
            binding.billPayItemFieldTitle.text = amountBillFieldItem.title
            // The listener is replaced on each full bind and holds the item from that bind, which
            // is what the callback receives with the current amount.
            amountEditText.setAmountChangeListener {
                onAmountFieldTextChanged(amountBillFieldItem, amountEditText.getMoneyAmountOrNull())
            }
            feeDisclaimer.setFeeText(amountBillFieldItem.fee, amountBillFieldItem.feeOnCostumer)
        }

        fun setValidationError(validationStatus: AmountFieldValidationStatus, errorMessage: String) {
            // A missing value shows no error. Only an invalid amount displays the message.
            inputLayout.error = when (validationStatus) {
                AmountFieldValidationStatus.Valid, AmountFieldValidationStatus.Missing -> null
                is AmountFieldValidationStatus.Invalid -> errorMessage
            }
        }
    }
}
