package co.fentetia.billpay

import mx.com.tala.R

/** The bill pay and mobile top-up screens' string resources under the names that they read. */
object BillPayStrings {
    val bill_pay_bill_sending_message = R.string.bill_pay_bill_sending_message
    val bill_pay_bill_sending_title = R.string.bill_pay_bill_sending_title
    val cardTitle = R.string.bill_pay_card_title
    val confirmButton = R.string.bill_pay_confirm_button
    val confirm_payment = R.string.confirm_payment
    val contactError = R.string.bill_pay_contact_error
    val contactLogError = R.string.bill_pay_contact_log_error
    val dialog_negative_button = R.string.dialog_negative_button
    val dialog_positive_button = R.string.dialog_positive_button
    val enter_number_biller_info = R.string.enter_number_biller_info
    val enter_number_empty_error = R.string.enter_number_empty_error
    val enter_number_title = R.string.enter_number_title
    val insufficient_funds_left_action = R.string.insufficient_funds_left_action
    val insufficient_funds_message = R.string.insufficient_funds_message
    val insufficient_funds_right_action = R.string.insufficient_funds_right_action
    val insufficient_funds_title = R.string.insufficient_funds_title
    val listToggleDeleteMode = R.string.bill_pay_list_toggle_delete_mode
    val listToggleShowAll = R.string.bill_pay_list_toggle_show_all
    val reviewSubtitle = R.string.bill_pay_review_subtitle
    val reviewTitle = R.string.bill_pay_review_title
    val review_details_subtitle = R.string.review_details_subtitle
    val select_plan_provider_title = R.string.select_plan_provider_title
    val shareReceiptError = R.string.bill_pay_share_receipt_error
    val zeroConvenienceFee = R.string.bill_pay_zero_convenience_fee
}
