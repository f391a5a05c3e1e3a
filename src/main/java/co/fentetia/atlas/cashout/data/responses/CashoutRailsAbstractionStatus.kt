package co.fentetia.atlas.cashout.data.responses

/**
 * Entry order fixes each ordinal, so reordering changes any ordinal or compareTo result for these
 * statuses.
 */
internal enum class CashoutRailsAbstractionStatus {
  /// This means a cash-out channel needs to be selected
  CASH_OUT_CHANNEL_SELECTION_REQUIRED,

  /// This means a cash-out channel has been successfully selected
  CASH_OUT_CHANNEL_SELECTION_COMPLETED,

  CASHOUT_CASH_READY_TO_PICK,

  /// This means an OTP is required
  CASH_OUT_OTP_REQUIRED,

  /// This means cashout is complete
  CASH_OUT_COMPLETE,

  /// This means that there was an error, and the flow failed.
  CASH_OUT_FAILURE,

  /// This means that the cash-out is delayed.
  CASH_OUT_DELAYED,
}
