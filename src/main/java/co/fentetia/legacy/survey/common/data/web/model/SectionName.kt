package co.fentetia.legacy.survey.common.data.web.model

enum class SectionName(val serverName: String) {
    PERSONAL("PERSONAL"),
    LOAN("LOAN"),
    // This is going to be returned for any values from the BE that are not recognized.
    UNKNOWN("unknown_section_from_BE");

    companion object {
        /**
         * Matching is exact and case-sensitive on serverName; any unmatched text returns UNKNOWN
         * instead of failing.
         */
        @Throws(IllegalArgumentException::class)
        fun fromString(text: String) = values().firstOrNull { it.serverName == text } ?: UNKNOWN
    }
}
