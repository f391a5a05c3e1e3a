package co.fentetia.billpay

import mx.com.tala.R

/** The bill pay screens' string resources under the names that the bill pay dialogs and activities read. */
object BillPayResources {
    val bill_pay_alert_cancel = R.string.bill_pay_alert_cancel
    val bill_pay_alert_confirm = R.string.bill_pay_alert_confirm
    val bill_pay_bill_sending_message = R.string.bill_pay_bill_sending_message
    val bill_pay_bill_sending_title = R.string.bill_pay_bill_sending_title
    val bill_pay_biller_info = R.string.bill_pay_biller_info
    val bill_pay_confirm_payment = R.string.bill_pay_confirm_payment
    val bill_pay_receipt_save_error = R.string.bill_pay_receipt_save_error
    val billPayDetailsTitle = R.string.bill_pay_details_title
    val paymentInTransitTitle = R.string.bill_pay_payment_in_transit_title
    val paymentInTransitBillerMessage = R.string.bill_pay_payment_in_transit_biller_message
    val paymentInTransitSubtitle = R.string.bill_pay_payment_in_transit_subtitle
    val billersHeader = R.string.bill_pay_billers_header
    val categoriesHeader = R.string.bill_pay_categories_header
    val disclaimerFeeWithFee = R.string.bill_pay_disclaimer_fee_with_fee
    val disclaimerFeeWithoutFee = R.string.bill_pay_disclaimer_fee_without_fee
    val errorDialogTitle = R.string.bill_pay_error_dialog_title
    val genericErrorMessage = R.string.bill_pay_generic_error_message
    val serviceUnavailableMessage = R.string.bill_pay_service_unavailable_message
    val tooManyAttemptsMessage = R.string.bill_pay_too_many_attempts_message

    /** The string resources that are read through a nested name. */
    object string {
        val bill_pay_submit_bill_too_many_attempts_error_message = R.string.bill_pay_submit_bill_too_many_attempts_error_message
    }
}

/** The theme, menu and menu item that the wallet payment's review reads under these names. */
object LayoutResources {
    val reviewWalletPayment = R.style.BillPay_Theme
}

object MenuResources {
    val reviewMenu = R.menu.review_wallet_payment_menu
}

object IdResources {
    val menuEdit = R.id.menu_edit
}
