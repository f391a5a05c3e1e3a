/*
 * Holds what is needed to show a cash-in payment channel (reference, barcode, images, provider
 * names, fee) and is Parcelable, so it can be passed between Android components. The expiry date
 * is derived from the epoch-seconds field and is meant to be read in GMT.
 */
package co.fentetia.atlas.tiab.cashin.api.domain.channel

import android.os.Parcelable
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.ExpirationDate
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentData(
  val referenceNumber: String?,
  val createdAt: Long?,
  val expiresAt: String?,
  val expiryTimeInMilliseconds: Long?,
  val barcodeUrl: String?,
  val barcodeId: String?,
  val displayImage: String?,
  val downloadImage: String?,
  val channelName: String,
  val expiresAtEpochInSecondGMT: Long?,
  val redirectUrl: String?,
  val displayProviderName: String? = null,
  val providerName: String?,
  val billerName: String?,
  val alias: String? = null,
  val credentialRank: CredentialRank = CredentialRank.PRIMARY,
  val showTempClabe: Boolean = false,
  val isFeeDisplayable: Boolean?,
  val fee: Money,
) : Parcelable {
  val expiryDate: ExpirationDate
    get() {
      // A null epoch means no expiry and gives Unlimited. Otherwise the seconds become
      // milliseconds: 60 becomes a Date at 60000 ms, wrapped as Limited.
      return expiresAtEpochInSecondGMT?.let {
        val date = Date(TimeUnit.SECONDS.toMillis(it))
        ExpirationDate.Limited(date)
      } ?: ExpirationDate.Unlimited()
    }

  val timezoneForExpiryDate: TimeZone
    // This the TimeZone of the expiry date
    get() = TimeZone.getTimeZone("GMT")

  /**
   * A null or whitespace-only barcodeId counts as no barcode, whatever barcodeUrl holds.
   */
  fun hasBarcode(): Boolean = !barcodeId.isNullOrBlank()
}
