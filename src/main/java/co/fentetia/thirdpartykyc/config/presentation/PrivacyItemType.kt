/*
 * Lists the privacy notices a KYC screen can show: an icon with a message, a clickable message, a
 * background item with title and description, or nothing.
 */
package co.fentetia.thirdpartykyc.config.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import mx.com.tala.R

sealed interface PrivacyItemType {
    data class MessageOnly(@DrawableRes val iconResId: Int = R.drawable.kyc_lock_rebranded, val descriptionResId: Int): PrivacyItemType
    /**
     * Defaults to the plain lock drawable, while MessageOnly defaults to the rebranded lock.
     */
    data class Clickable(@DrawableRes val iconResId: Int = R.drawable.kyc_lock, val descriptionResId: Int): PrivacyItemType {
        companion object
    }
    data object None: PrivacyItemType
    data class Background(@DrawableRes val iconResId: Int, @StringRes val titleResId: Int, @StringRes val descriptionResId: Int): PrivacyItemType
}
