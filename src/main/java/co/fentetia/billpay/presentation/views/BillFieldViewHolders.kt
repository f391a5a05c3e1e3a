package co.fentetia.billpay.presentation.views

import android.text.InputType
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.billpay.databinding.FieldItemBinding
import co.fentetia.billpay.domain.model.BillField
import co.fentetia.billpay.domain.model.BillFieldValidationStatus
import co.fentetia.billpay.presentation.model.BillFieldItem
import co.fentetia.billpay.presentation.views.adapters.BillFieldTextChangeFunction

// The rows of a bill's form that SubmitBillDetailsFieldAdapter builds on field_item (the first
// commit lacks them).

/** A field of the bill that the user fills in; each change of its text is reported. */
class BillFieldViewHolder(
    private val binding: FieldItemBinding,
    private val onBillFieldTextChanged: BillFieldTextChangeFunction,
) : RecyclerView.ViewHolder(binding.root) {
    private var item: BillFieldItem? = null

    init {
        binding.billPayItemFieldInputEdittext.doAfterTextChanged { text ->
            item?.takeIf { it.billField.value.orEmpty() != text.toString() }?.let { onBillFieldTextChanged(it, text.toString()) }
        }
    }

    fun bind(billFieldItem: BillFieldItem) {
        item = billFieldItem
        val field = billFieldItem.billField
        binding.billPayItemFieldTitle.text = field.title
        binding.billPayItemFieldInputEdittext.apply {
            inputType = if (field.type == BillField.Type.NUMERIC) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
            isEnabled = field.updateAllowed
            if (text.toString() != field.value.orEmpty()) setText(field.value)
        }
        setValidationError(billFieldItem.validationStatus, field.validation?.errorMessage)
    }

    /** Only an invalid value shows the field's error message. */
    fun setValidationError(validationStatus: BillFieldValidationStatus, errorMessage: String?) {
        binding.billPayItemFieldInputLayout.error = errorMessage.takeIf { validationStatus == BillFieldValidationStatus.INVALID }
    }
}

/** The name of the biller that the bill is paid to. */
class BillerNameViewHolder(private val binding: FieldItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(billerName: String) {
        binding.billPayItemFieldTitle.text = billerName
        binding.billPayItemFieldInputLayout.visibility = View.GONE
    }
}

/** The name of the destination that a cash out is sent to. */
class DestinationNameViewHolder(private val binding: FieldItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(destinationName: String) {
        binding.billPayItemFieldTitle.text = destinationName
        binding.billPayItemFieldInputLayout.visibility = View.GONE
    }
}
