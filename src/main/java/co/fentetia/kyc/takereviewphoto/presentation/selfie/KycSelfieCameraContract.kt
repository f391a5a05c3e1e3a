/*
 * Pairs an empty Presenter marker with a View that extends WithFinish.
 */
package co.fentetia.kyc.takereviewphoto.presentation.selfie

import co.fentetia.common.presentation.mvp.WithFinish

interface KycSelfieCameraContract {
    interface Presenter

    interface View :WithFinish

}
