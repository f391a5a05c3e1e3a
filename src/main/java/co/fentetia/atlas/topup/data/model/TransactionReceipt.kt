/*
 * Groups the data that describes one top-up transaction into a single value object that can be
 * passed between Android components as a Parcelable.
 */
package co.fentetia.atlas.topup.data.model

import android.os.Parcel
import android.os.Parcelable
import co.fentetia.atlas.topup.network.model.TopUpTransactionStatus
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.PhoneNumber
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class TransactionReceipt(
    val company: String,
    val phoneNumber: PhoneNumber,
    val transactionId: String,
    val airtimePurchase: Money,
    val outstandingBalance: Money,
    val dueDate: Date,
    val dueAmount: Money,
    val status: TopUpTransactionStatus
) : Parcelable
