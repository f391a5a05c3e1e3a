/*
 * Defines a loan card for a rejected KYC check that offers no retry. It sets a fixed image header,
 * a title and description read from string resources, and one primary button. A tap on that button
 * only forwards to the listener passed to the constructor.
 */
package co.fentetia.atlas.home.presentation.cards.loan

import android.annotation.SuppressLint
import android.content.Context
import co.fentetia.app.AppDefaults
import co.fentetia.app.R

@SuppressLint("ViewConstructor")
internal class KycRejectedWithoutRetryCardView constructor(
    context: Context,
    private val moreInformationClickListener: MoreInformationClickListener
) : LoanCardView(context) {

  override val header = CardBlock.LoanCardHeader(imageId = AppDefaults.kycRejectedImage)
  override val statusInfo: CardBlock.StatusInfo = CardBlock.StatusInfo(
      title = context.getString(R.string.kyc_rejected_title),
      description = context.getString(R.string.kyc_rejected_without_retry_status_description)
  )

  /**
   * This button is always present. Its lambda captures the constructor's listener and calls it on
   * every tap.
   */
  override val primaryButton: CardBlock.LoanButtonBlock = CardBlock.LoanButtonBlock(
      text = context.getString(R.string.kyc_rejected_without_retry_button),
      clickListener = { moreInformationClickListener.onMoreInformationClick() }
  )

  interface MoreInformationClickListener {
    fun onMoreInformationClick()
  }
}
