/*
 * Binds one survey option to a selectable root view that shows the option's label, and reports
 * clicks to the callback. A full bind sets the text, the selection and the click listener. A
 * payload bind only refreshes the selection.
 */
package co.fentetia.atlas.home.presentation.cards.lps.withdraw.purpose

import co.fentetia.utilities.view.setDebounceClickListener
import databinding.SurveyPurposeItemBinding
import co.fentetia.baselistadapter.BaseViewHolder

internal class SurveyPurposeViewHolder(
    private val binding: SurveyPurposeItemBinding,
    private val callback: SurveyPurposeAdapter.Callback,
) : BaseViewHolder<SurveyOptionItem>(binding) {

    private fun bindSelected(item: SurveyOptionItem) = binding.root.setSelected(item.isSelected())

    override fun bind(data: SurveyOptionItem) {
        bindSelected(data)

        binding.root.text = data.label()
        binding.root.setDebounceClickListener {
            callback.onOptionClicked(data)
        }
    }

    /**
     * Only "PAYLOAD_SELECTED" entries inside list payloads refresh the selection, and every other
     * payload value is ignored here.
     */
    override fun bind(data: SurveyOptionItem, payloads: List<Any>) {
        super.bind(data, payloads)
        payloads.forEach {
            if (it is List<*>) {
                it.forEach { periodicPayload ->
                    if (periodicPayload == "PAYLOAD_SELECTED") {
                        bindSelected(data)
                    }
                }
            }
        }
    }
}
