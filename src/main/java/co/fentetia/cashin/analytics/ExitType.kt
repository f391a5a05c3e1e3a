/*
 * Exit types back and close, each carrying its string in value.
 */
package co.fentetia.cashin.analytics

enum class ExitType(val value: String) {
    VALUE_EXIT_TYPE_BACK("back"),
    VALUE_EXIT_TYPE_CLOSE("close")
}
