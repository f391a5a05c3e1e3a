/*
 * Routes a dropdown item click to one of three targets chosen by kind: 0 updates a
 * SurveyDropdownMenuView, 1 notifies an AutoCompleteLocationSelector's listener, and any other
 * value hands the clicked row to a ReasonForContactActivity's view model. The target is cast on
 * every click, so it must match the kind.
 */
package co.fentetia.atlas.survey.cascadingdropdown.presentation

import android.view.View
import android.widget.AdapterView

import co.fentetia.atlas.survey.uibuilder.AutoCompleteLocationSelector
import co.fentetia.support.zendesk.presentation.reasonforcontact.models.ReasonForContactUiModel
import co.fentetia.support.zendesk.reasonforcontact.ReasonForContactActivity

class ItemClickHandler(
    private val kind: Int,
    private val target: Any
) : AdapterView.OnItemClickListener {

    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        when (kind) {
            0 -> {
                // SurveyDropdownMenuView dropdown clicks
                val menuView = target as SurveyDropdownMenuView
                // Guards the index, so clicks are ignored while no options are set.
                if (menuView.options.isNotEmpty()) {
                    val selectedItem = menuView.options[position]
                    // Passing false shows the text without re-filtering the list.
                    menuView.autoCompleteTextView.setText(selectedItem.text, false)
                    menuView.onItemClicked.invoke(menuView.question, selectedItem)
                }
            }
            1 -> {
                val v = target as AutoCompleteLocationSelector
                // The listener is optional, so with none set the click does nothing.
                v.selectionListener?.onLocationSelected(v.selectedLocation())
            }
            else -> {
                // ReasonForContactActivity dropdown clicks
                val activity = target as ReasonForContactActivity
                val item = (parent?.getItemAtPosition(position) as ReasonForContactUiModel)
                activity.viewModel.onReasonSelected(item)
            }
        }
    }
}
