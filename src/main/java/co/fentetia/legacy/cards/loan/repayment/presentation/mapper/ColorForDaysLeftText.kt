package co.fentetia.legacy.cards.loan.repayment.presentation.mapper

/**
 * The colour of an instalment's days-left text: red when late, orange within a week of the due
 * date, grey otherwise. Written from UiInstallmentMapper and InstallmentAdapter.
 */
enum class ColorForDaysLeftText {
    GREY,
    RED,
    ORANGE
}
