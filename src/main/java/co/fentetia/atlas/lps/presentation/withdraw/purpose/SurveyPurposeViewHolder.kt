/*
 * Shows one OptionItem's label on the row's root view, marks selection through the view's selected
 * state, and passes debounced taps to the adapter callback; partial rebinds refresh only the
 * selection.
 */
package co.fentetia.atlas.lps.presentation.withdraw.purpose

import androidx.compose.runtime.internal.StabilityInferred
import co.fentetia.utilities.view.setDebounceClickListener
import databinding.SurveyPurposeItemBinding
import co.fentetia.baselistadapter.BaseViewHolder

@StabilityInferred(parameters = 0)
class SurveyPurposeViewHolder(
    private val binding: SurveyPurposeItemBinding,
    private val callback: OptionsAdapter.Callback,
) : BaseViewHolder<OptionItem>(binding) {

    private fun bindSelection(item: OptionItem) {
        binding.root.isSelected = item.isSelected
    }

    override fun onBind(data: OptionItem) {
        bindSelection(data)
        binding.root.text = data.label
        // Set on every full bind, so the lambda captures the item now bound to this recycled row.
        binding.root.setDebounceClickListener {
            callback.onOptionSelected(data)
        }
    }

    override fun bindPartial(data: OptionItem, payloads: List<Any>) {
        super.bindPartial(data, payloads)
        // Only payloads that are lists are read, and only the "PAYLOAD_SELECTED" entry acts; any
        // other payload leaves the row unchanged.
        payloads.forEach {
            (it as? List<*>)?.forEach { pay ->
                when(pay) {
                    "PAYLOAD_SELECTED" -> {
                        bindSelection(data)
                    }
                }
            }
        }
    }

    companion object
}
