package co.fentetia.atlas.lps.presentation.config

/**
 * Whether the line details screen shows the borrowing history section: never, or when the
 * borrowing history request finds loans (and on a failed request).
 */
enum class BorrowingHistoryVisibilityType {
    DO_NOT_SHOW,
    CHECK_BORROWING_HISTORY_RESULT,
}
