package co.fentetia.atlas.survey.presentation

import androidx.lifecycle.p0_2
import co.fentetia.atlas.survey.cascadingdropdown.domain.model.CascadingDropdownItem
import co.fentetia.atlas.survey.domain.model.Question
import j30.b0_2
import m30.d_2

/**
 * Handles the cascading-dropdown questions of a survey screen.
 */
interface CascadingDropdownDelegate {

    // ── Lifecycle ────────────────────────────────────────────────────────────

    fun onStart()

    fun onStop()

    // ── Survey question → Flow ────────────────────────────────────────────────

    fun loadOptions(question: Question)

    /**
     * The result is star-projected, so callers receive items without a known element type.
     */
    fun getOptionsFlow(language: Int): d_2<*>

    // ── Dropdown selection ────────────────────────────────────────────────────

    /**
     * Called when the user selects [item] in the cascading dropdown of [model].
     */
    fun onItemSelected(model: Question, item: CascadingDropdownItem)

    // ── State observation ─────────────────────────────────────────────────────

    fun <T> observeState(
        scope: b0_2,
        liveData: p0_2<T>,
        onState: (T) -> Unit
    )
}
