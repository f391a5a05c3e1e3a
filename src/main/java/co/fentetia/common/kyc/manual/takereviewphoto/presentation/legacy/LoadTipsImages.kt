/*
 * Animates the selfie tips dialog by showing 14 drawable frames in turn, one each second, for as
 * long as the dialog is showing.
 */
package co.fentetia.common.kyc.manual.takereviewphoto.presentation.legacy

import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.delay
import mx.com.tala.R

internal suspend fun loadTipsImages(
    alertDialog: AlertDialog,
    tipsImageView: ImageView
) {
    val frameInterval = 1000L
    val frameSet = listOf(
        R.drawable.selfie_tips_frame_1,
        R.drawable.selfie_tips_frame_2,
        R.drawable.selfie_tips_frame_3,
        R.drawable.selfie_tips_frame_4,
        R.drawable.selfie_tips_frame_5,
        R.drawable.selfie_tips_frame_6,
        R.drawable.selfie_tips_frame_7,
        R.drawable.selfie_tips_frame_8,
        R.drawable.selfie_tips_frame_9,
        R.drawable.selfie_tips_frame_10,
        R.drawable.selfie_tips_frame_11,
        R.drawable.selfie_tips_frame_12,
        R.drawable.selfie_tips_frame_13,
        R.drawable.selfie_tips_frame_14
    )
    // isShowing is checked before each frame, so after a dismiss the function returns at the next
    // frame change, up to 1000 ms later. After frame 14 it starts again at frame 1, which makes a
    // 14-second cycle.
    while (alertDialog.isShowing) {
        frameSet.forEach { frame ->
            if (alertDialog.isShowing) {
                tipsImageView.setImageResource(frame)
                delay(frameInterval)
            } else {
                return
            }
        }
    }
}
