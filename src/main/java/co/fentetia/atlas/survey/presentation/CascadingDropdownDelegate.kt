package co.fentetia.atlas.survey.presentation

import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.survey.cascadingdropdown.domain.model.CascadingDropdownItem
import co.fentetia.atlas.survey.domain.model.Question
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Handles the cascading-dropdown questions of a survey screen.
 */
interface CascadingDropdownDelegate {

    // ── Lifecycle ────────────────────────────────────────────────────────────

    fun onStart()

    fun onStop()

    // ── Survey question → Flow ────────────────────────────────────────────────

    fun loadOptions(question: Question)

    /** Each dropdown question's options on the page, by the question's server id. */
    fun getQuestionItemsMapFlow(pageId: Int): Flow<Map<Int, List<CascadingDropdownItem>>>

    // ── Dropdown selection ────────────────────────────────────────────────────

    /**
     * Called when the user selects [item] in the cascading dropdown of [question].
     */
    fun onItemClicked(question: Question, item: CascadingDropdownItem)

    // ── State observation ─────────────────────────────────────────────────────

    fun observeState(
        coroutineScope: CoroutineScope,
        progressLiveData: MutableLiveData<Boolean>,
        onError: (Throwable) -> Unit
    )
}
