/*
 * A Parcelable user agreement: either a one-draw record, identified by id and type, or a multidraw
 * agreement id.
 */
package co.fentetia.atlas.lps.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LpsUserAgreement: Parcelable {
    @Parcelize
    data class OneDraw(val recordId: String, val recordType: String): LpsUserAgreement()

    @Parcelize
    data class Multidraw(val userAgreementId: Long): LpsUserAgreement()
}
