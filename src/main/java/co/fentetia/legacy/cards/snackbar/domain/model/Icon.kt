/*
 * Four fixed icon choices that SnackbarData carries, named per payment state.
 */
package co.fentetia.legacy.cards.snackbar.domain.model

enum class Icon {
    ON_TIME_PAYMENT,
    PARTIAL_PAYMENT_DONE_BUT_NOT_ON_TRACK,
    LATE_PAYMENT,
    PARTIAL_OR_GET_BACK_ON_TRACK
}
