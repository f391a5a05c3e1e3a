/*
 * Parses partner strings case-insensitively into PartnerCode, returning UNKNOWN when no entry name
 * matches.
 */
package co.fentetia.atlas.home.wallettab.domain.model

enum class PartnerCode {
    ETICA, UNKNOWN;

    companion object {
        fun fromString(value: String): PartnerCode {
            return PartnerCode.entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
