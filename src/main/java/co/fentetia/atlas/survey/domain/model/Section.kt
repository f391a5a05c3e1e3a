package co.fentetia.atlas.survey.domain.model

/**
 * This represents a section of pages that have been completed.
 */
data class Section(val completedPages: List<SurveyPage>) {
    /**
     * Built once at construction. Null or blank headers are dropped and the rest are joined one
     * per line.
     */
    val reviewHeaderText: String =
            completedPages.map { it.pageHeaderText }
                    .filterNot { it.isNullOrBlank() }
                    .toList().joinToString(separator = "\n")
}
