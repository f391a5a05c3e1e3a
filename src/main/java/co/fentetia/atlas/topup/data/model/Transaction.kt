/*
 * Holds one parcelable top-up transaction built by mapTransactionData; the completion date and
 * third-party reference may be null, and errors is empty rather than null when the response had
 * none.
 */
package co.fentetia.atlas.topup.data.model

import android.os.Parcelable
import co.fentetia.atlas.topup.network.model.TopUpTransactionStatus
import co.fentetia.common.core.domain.models.PhoneNumber
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class Transaction(
    val accountNumber: PhoneNumber,
    val id: Int,
    val offer: Offer,
    val product: String,
    val productItemId: Long,
    val status: TopUpTransactionStatus,
    val thirdPartyFinalReference: String?,
    val transactionCompletionDate: Date?,
    val errors: List<String>,
) : Parcelable
