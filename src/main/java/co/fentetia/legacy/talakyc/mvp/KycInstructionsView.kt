package co.fentetia.legacy.talakyc.mvp

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The KYC photo instructions screen as its presenter drives it (no file held it; written from
 * [co.fentetia.legacy.talakyc.activity.KycInstructionsActivity]).
 */
interface KycInstructionsView {
    fun showTitle(@StringRes titleId: Int, @StringRes nameId: Int)

    fun showSubtitle(@StringRes subtitleId: Int)

    fun setDescription(@StringRes stringId: Int)

    fun loadPhoto(url: String?, @DrawableRes iconId: Int)

    fun requestCameraPermission()

    fun returnResult(uri: Uri)
}
