/*
 * Lists the kinds of bottom sheet a screen can show, with UNKNOWN as a fallback value.
 */
package co.fentetia.loctierone.presentation.viewmodels.bottomsheet

enum class BottomSheetType {
    PAYMENT,
    DISBURSEMENT,
    UNKNOWN
}
