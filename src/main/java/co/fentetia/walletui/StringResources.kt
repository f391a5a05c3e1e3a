package co.fentetia.walletui

import mx.com.tala.R

/** The wallet account and address screens' string resources under the names that they read. */
object StringResources {
    val addressErrorMessage = R.string.wallet_ui_address_error_message
    val addressErrorTitle = R.string.wallet_ui_address_error_title
    val cityError = R.string.wallet_ui_city_error
    val firstLockMessage = R.string.wallet_ui_first_lock_message
    val fourthLockMessage = R.string.wallet_ui_fourth_lock_message
    val genericErrorMessage = R.string.wallet_ui_generic_error_message
    val genericErrorTitle = R.string.wallet_ui_generic_error_title
    val lockInfoMessage = R.string.wallet_ui_lock_info_message
    val lockInfoTitle = R.string.wallet_ui_lock_info_title
    val lockingLabel = R.string.wallet_ui_locking_label
    val postalCodeError = R.string.wallet_ui_postal_code_error
    val provinceError = R.string.wallet_ui_province_error
    val streetAddressError = R.string.wallet_ui_street_address_error
    val thirdLockMessage = R.string.wallet_ui_third_lock_message
    val townError = R.string.wallet_ui_town_error
    val unlockingLabel = R.string.wallet_ui_unlocking_label
}
