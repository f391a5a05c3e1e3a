package co.fentetia.legacy.survey.questionnaire.presentation.tracking

import co.fentetia.legacy.survey.androidviewbuilders.answerupdatelisteners.SurveyCheckboxEventsListener.CheckboxEvent
import co.fentetia.legacy.survey.model.SurveyPage

/**
 * A survey page's attempts as its exit reports them (in no file of the first commit; written from
 * SurveyActivity's calls): [count] holds the page's invalid submits, which the screen counts and
 * resets; [tracker] counts, page by page, how often the page was viewed and its check boxes were
 * ticked or cleared; [toMap] gives those counts of a page.
 */
class InvalidAttemptCounter {
    @JvmField
    var count = 0

    @JvmField
    val tracker = PageEventsTracker()

    fun toMap(page: SurveyPage?): Map<String, Any> = tracker.countsOf(page)

    class PageEventsTracker {
        private val counts = mutableMapOf<SurveyPage?, MutableMap<String, Int>>()

        private fun add(page: SurveyPage?, key: String) {
            val pageCounts = counts.getOrPut(page) { mutableMapOf() }
            pageCounts[key] = (pageCounts[key] ?: 0) + 1
        }

        fun trackViewed(page: SurveyPage?) = add(page, VIEWS)

        fun trackCheckbox(page: SurveyPage?, label: String, answer: String, event: CheckboxEvent) =
            add(page, if (event == CheckboxEvent.CHECKED) "$CHECKED$label: $answer" else "$UNCHECKED$label: $answer")

        fun countsOf(page: SurveyPage?): Map<String, Any> = counts[page].orEmpty().toMap()
    }

    private companion object {
        const val VIEWS = "Page Views"
        const val CHECKED = "Checked "
        const val UNCHECKED = "Unchecked "
    }
}
