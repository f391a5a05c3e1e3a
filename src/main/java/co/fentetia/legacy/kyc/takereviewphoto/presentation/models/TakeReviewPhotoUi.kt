/*
 * Groups four Android resource IDs: string IDs for a title and a dialog's title and body, and one
 * drawable ID.
 */
package co.fentetia.legacy.kyc.takereviewphoto.presentation.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

internal data class TakeReviewPhotoUi(
    @StringRes val title: Int,
    @DrawableRes val image: Int,
    @StringRes val dialogTitle: Int,
    @StringRes val dialogBody: Int
)
