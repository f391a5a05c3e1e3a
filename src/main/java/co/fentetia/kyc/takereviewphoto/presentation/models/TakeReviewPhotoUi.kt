/*
 * Groups the string and drawable resource IDs the review-photo screen shows, including a dialog's
 * title and body.
 */
package co.fentetia.kyc.takereviewphoto.presentation.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class TakeReviewPhotoUi(
    @StringRes val title: Int,
    @DrawableRes val image: Int,
    @StringRes val dialogTitle: Int,
    @StringRes val dialogBody: Int
)
