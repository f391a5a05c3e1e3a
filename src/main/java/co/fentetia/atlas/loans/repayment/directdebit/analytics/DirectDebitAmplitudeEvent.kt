package co.fentetia.atlas.loans.repayment.directdebit.analytics

/**
 * eventName is the string sent to Amplitude, not the constant name. Editing a string changes the
 * logged event; renaming a constant does not.
 */
internal enum class DirectDebitAmplitudeEvent(
  public val eventName: String,
) {
  /**
   * Learn more screen has been viewed.
   */
  LearnMoreViewed("dd_learn_more_viewed"),

  /**
   * Introduction screen has been viewed.
   */
  IntroductionViewed("dd_introduction_viewed"),

  /**
   * Authorization screen has been viewed.
   */
  AuthorizationViewed("dd_authorization_viewed"),

  /**
   * Receipt screen has been viewed.
   */
  ReceiptViewed("dd_receipt_viewed"),

  /**
   * Payment Details screen has been viewed.
   */
  PaymentDetailsViewed("dd_payment_details_viewed"),

  /**
   * Payment confirmation screen has been viewed.
   */
  PaymentConfirmationViewed("dd_payment_confirmation_viewed"),

  /**
   * Payment failed screen has been viewed.
   */
  PaymentFailedViewed("dd_payment_failed_viewed"),

  /**
   * User has authorized the payment.
   */
  AuthorizeClicked("dd_accept_clicked"),
}
