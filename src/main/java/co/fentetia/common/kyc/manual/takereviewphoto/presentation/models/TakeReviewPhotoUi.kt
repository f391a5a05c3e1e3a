/*
 * Holds the string and drawable resource IDs for a photo review screen's title, image and dialog.
 */
package co.fentetia.common.kyc.manual.takereviewphoto.presentation.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class TakeReviewPhotoUi(
    @StringRes val title: Int,
    @DrawableRes val image: Int,
    @StringRes val dialogTitle: Int,
    @StringRes val dialogBody: Int
)
