package co.fentetia.wallet.apply.presentation.mvp

import android.app.Activity

/**
 * The KYC photos start as its presenter drives it (written from the screen, which implements it, and from
 * [KycPhotosStartPresenter]): the screen leaves, or ends with OK once the KYC overview took the ID photos.
 */
interface KycPhotosStartView {
    fun setResult(resultCode: Int)

    fun finish()

    /** The photos were sent: the caller (the KYC details review) closes the application's chain on this OK. */
    fun finishWithSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
