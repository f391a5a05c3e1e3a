package co.fentetia.legacy.survey.common.mixed.models

/**
 * The page types, each with its server id.
 */
enum class PageType(val id: String) {
    /**
     * id holds the lowercase server string, which differs from the constant name.
     */
    QUESTIONS("questions"),
    SUBSECTION("subsection")
}
