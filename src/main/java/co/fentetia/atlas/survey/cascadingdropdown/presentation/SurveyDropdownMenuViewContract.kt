/*
 * Lets callers push a new option list into a dropdown view.
 */
package co.fentetia.atlas.survey.cascadingdropdown.presentation

import co.fentetia.atlas.survey.cascadingdropdown.domain.model.CascadingDropdownItem

interface SurveyDropdownMenuViewContract {

    fun setOptions(options: List<CascadingDropdownItem>)

}
