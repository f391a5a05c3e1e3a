/*
 * Exit-type strings sent as analytics property values; only "Next" is defined.
 */
package co.fentetia.atlas.tiab.cashout.analytics

enum class ExitType(val value: String) {
    VALUE_EXIT_TYPE_NEXT("Next"),
}
