package co.fentetia.legacy.analytics.survey

import co.fentetia.legacy.survey.common.mixed.models.Page
import co.fentetia.legacy.survey.model.SurveyPage

/**
 * The survey page as its analytics name it (no file held it; written from SurveyActivity's calls): [toSurveyPage]
 * is the page whose readable name the page's title gives (none for another title), and [getPageProperties] the
 * page's id, number and name, with the section, as its events report them.
 */
object SurveyAnalytics {

    @JvmStatic
    fun toSurveyPage(page: Page?): SurveyPage? =
        SurveyPage.entries.firstOrNull { it.friendlyName.equals(page?.titleLabel?.trim(), ignoreCase = true) }

    @JvmStatic
    fun getPageProperties(page: Page?, sectionName: String?): Map<String, Any> = buildMap {
        if (page != null) {
            put("Page ID", page.pageId)
            put("Page Number", page.pageNum)
            (toSurveyPage(page)?.friendlyName ?: page.titleLabel)?.let { put("Page Name", it) }
        }
        sectionName?.let { put("Section", it) }
    }
}
