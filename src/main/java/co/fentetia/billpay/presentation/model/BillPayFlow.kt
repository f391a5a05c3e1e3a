package co.fentetia.billpay.presentation.model

/**
 * The two bill-pay flows: biller selection and payment submission.
 */
enum class BillPayFlow {
	BILLER_SELECTION_FLOW,
	SUBMIT_PAYMENT_FLOW
}
