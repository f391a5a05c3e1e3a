/*
 * Lists the interruption categories and parses them from text, falling back to GENERIC.
 */
package co.fentetia.atlas.interruption.domain.models

enum class Category {
    GLOBAL,
    GENERIC,
    APPLICATIONS,
    REPAYMENTS,
    GLOBAL_LOC,
    APPLICATIONS_LOC,
    DISBURSEMENT_LOC,
    REPAYMENTS_LOC,
    ;

    companion object {
        /**
         * The match is exact and case-sensitive: "REPAYMENTS" gives REPAYMENTS, while
         * "repayments", null or an unknown name gives GENERIC, so the result is never null.
         */
        fun fromString(type: String?): Category {
            return values().firstOrNull { it.name == type } ?: GENERIC
        }
    }
}
