package co.fentetia.legacy.talakyc.mvp

import android.content.Intent
import co.fentetia.common.core.domain.models.Product
import co.fentetia.legacy.webapi.kyc.dto.UserId

/**
 * What the older KYC screens ([co.fentetia.legacy.talakyc.activity.BaseKycActivity]) hand their
 * presenter (no file held it; written from the identity screen, whose getPresenter returns it): the
 * screen's extras, its three buttons and the results of the screens that it opens.
 */
interface KycView {
    fun start(userId: UserId?, product: Product, nextIntent: Intent?)

    fun onPrimaryButtonClicked()

    fun onSecondaryButtonClicked()

    fun onNegativeButtonClicked()

    /** Returns false for a result that is none of the presenter's. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
