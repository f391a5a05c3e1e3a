/*
 * Pairs a section name with the pages already completed in it.
 */
package co.fentetia.legacy.survey.common.domain.model

import co.fentetia.legacy.survey.common.data.web.model.SectionName

data class Section(
    val name: SectionName,
    val completedPages: List<SurveyPage>
)
