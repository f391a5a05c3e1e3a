/*
 * Enum of three badges, each carrying a fixed string value.
 */
package co.fentetia.cashoutoptions.cashout.model.domain

enum class Badge(val value: String) {
    FASTEST_CLAIMING_TIME("fastest"),
    LOW_FEES("low_fees"),
    OTHER_OPTIONS("other_options")
}
