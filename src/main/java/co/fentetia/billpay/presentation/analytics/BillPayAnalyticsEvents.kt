package co.fentetia.billpay.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

/**
 * Bill pay's exit values and property names (the first commit lacks the object; written from the
 * screens' analytics, which declare the values, and the view models, which log them, some under
 * names of their own: those return the declared value).
 */
object BillPayAnalyticsEvents {
    fun introExitEvent() = AmplitudeExit("Select Billers")
    fun billerSelectionExit() = introExitEvent()

    fun listExitEvent() = AmplitudeExit("Biller")
    fun categoriesListExitEvent() = AmplitudeExit("Category")
    fun categorySelectedEvent() = AmplitudeExit("Category Selected")
    fun categoryErrorReasonEvent() = AmplitudeExit("Category Error Reason")
    fun categorySelectedExit() = categorySelectedEvent()
    fun categoryListExit() = categoriesListExitEvent()
    fun billerSelectedExit() = listExitEvent()

    fun billersListExitEvent() = AmplitudeExit("Enter Payment Info")
    fun billerSelectedEvent() = AmplitudeExit("Biller Selected")
    fun errorReasonEvent() = AmplitudeExit("Error Reason")
    fun selectBiller() = billerSelectedEvent()
    fun enterPaymentInfo() = billersListExitEvent()
    fun billerSelected() = listExitEvent()

    fun confirmBillerExitEvent() = AmplitudeExit("Done")

    fun submitPaymentInfoExit() = AmplitudeExit("Submit Payment Info")
    fun billDetailsSubmitted() = submitPaymentInfoExit()

    fun paymentInfoDismissExit() = AmplitudeExit("Cancel")
    fun paymentInfoSaveExit() = AmplitudeExit("Pay")
    fun paymentInfoErrorExit() = AmplitudeExit("Verify With OTP")
    fun billerInfoConfirmExit() = AmplitudeExit("Confirm")
    fun cancelExit() = paymentInfoDismissExit()
    fun paymentSubmittedExit() = paymentInfoSaveExit()
    fun otpRequiredExit() = paymentInfoErrorExit()
    fun submitExit() = billerInfoConfirmExit()
}
