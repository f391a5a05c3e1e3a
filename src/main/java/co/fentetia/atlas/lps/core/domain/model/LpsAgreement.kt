/*
 * Parcelable agreement reference: either a one-draw record by ID and type, or a multidraw user
 * agreement ID.
 */
package co.fentetia.atlas.lps.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class LpsAgreement : Parcelable {

    @Parcelize
    data class OneDraw(
        val recordId: String,
        val recordType: String
    ) : LpsAgreement()

    @Parcelize
    data class Multidraw(
        val userAgreementId: Long
    ) : LpsAgreement()
}
