/*
 * Lists interruption subcategories. fromString maps null or unknown text to GENERIC.
 */
package co.fentetia.atlas.interruption.domain.models

enum class SubCategory {
    GLOBAL,
    GENERIC,
    /**
     * filterInterruptions treats an entry marked ALL as matching every requested subcategory.
     */
    ALL,
    FIRST,
    REPEAT,
    ;

    companion object {
        fun fromString(type: String?): SubCategory {
            return values().firstOrNull { it.name == type } ?: GENERIC
        }
    }
}
