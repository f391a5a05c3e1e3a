/*
 * Defines the loan-on-the-way card. It sets an image header and a status text whose clickable
 * spans go to a contact-us handler. A primary button appears only when the status enables contract
 * download. All blocks are fixed when the card is constructed, and clicks are forwarded to the
 * listeners that were passed in.
 */
package co.fentetia.atlas.home.presentation.cards.loan

import android.annotation.SuppressLint
import android.content.Context
import co.fentetia.app.AppDefaults
import co.fentetia.app.R
import co.fentetia.atlas.home.presentation.model.LoanCardStatus

@SuppressLint("ViewConstructor")
internal class LoanOnTheWayCardView constructor(
  context: Context,
  private val loanStatus: LoanCardStatus.LoanOnTheWay,
  private val primaryClickListener: OnTheWayListener,
  onContactUsClickListener: ContactUsClickListener
) : LoanCardView(context) {

  override val header = CardBlock.LoanCardHeader(imageId = AppDefaults.loanOnTheWayImage)
  /**
   * The contact-us listener is used only here, wrapped in a span handler, so it is not kept as a
   * property.
   */
  override val statusInfo = CardBlock.StatusInfo(
    title = context.getString(R.string.loan_on_the_way_progress_title),
    description = context.getString(R.string.loan_on_the_way_status_description),
    spanClicksHandler = ContactUsSpanClicksHandler(onContactUsClickListener)
  )

  /**
   * Built once during construction from loanStatus; a later change in status does not rebuild it.
   */
  override val primaryButton = createPrimaryButton()

  private fun createPrimaryButton(): CardBlock.LoanButtonBlock? {

    if (loanStatus.downloadContractButtonEnabled) {
      return CardBlock.LoanButtonBlock(
        text = context.getString(R.string.loan_on_the_way_primary_button),
        clickListener = { primaryClickListener.onPrimaryClick() }
      )
    }

    // Without download enabled, primaryButton is null.
    return null
  }

  interface OnTheWayListener {
    fun onPrimaryClick()
  }
}
