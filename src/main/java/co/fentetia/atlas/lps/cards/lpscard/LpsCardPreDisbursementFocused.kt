/*
 * A standard card variant that overrides the application, data-processing, pending-KYC,
 * disbursement and in-review content builders. Each builder creates a new content view from the
 * card's activity plus inherited state such as the progress indicator, view model and account. The
 * data-processing card is assembled by hand: it inflates a layout into a fresh container and
 * checks for its required child views before returning it.
 */
package co.fentetia.atlas.lps.cards.lpscard

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import co.fentetia.atlas.lps.cards.LpsCardContentView
import co.fentetia.atlas.lps.cards.application.LpsApplicationCardContentViewPH
import co.fentetia.atlas.lps.cards.approved.v2.LpsPendingKycCard
import co.fentetia.atlas.lps.cards.dataprocessing.LpsDataProcessingCardContentViewPH
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementCardContentViewV2
import co.fentetia.atlas.lps.cards.preapproved.ManualKycRequiredCardPh
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.ProductType
import mx.com.tala.R
import androidx.viewbinding.ViewBindings

@SuppressLint("ViewConstructor")
class LpsCardPreDisbursementFocused(
  private val cardData: LpsCardData
) : LpsCardStandard(cardData) {
  override fun getApplicationCard(
    uiState: LpsCardUiState.ApplicationCard,
    productType: ProductType
  ): LpsCardContentView {
    // The view-state provider is downcast to LpsCardViewStateProviderImpl, so any other
    // implementation injected here throws ClassCastException. viewModel::onActionResult is passed
    // to the application card as a function reference.
    return LpsApplicationCardContentViewPH(
        cardData.activity,
        viewModel,
        uiState.accountStatus,
        (viewStateProvider as LpsCardViewStateProviderImpl).createViewState(productType),
        viewModel::onActionResult
    )
  }

  override fun getDataProcessingCard(productType: ProductType): LpsCardContentView {
    val card = LpsDataProcessingCardContentViewPH(cardData.activity)
    // Inflates with attachToRoot false and then adds the view explicitly, so the view is added
    // exactly once.
    val view: View = LayoutInflater.from(card.context)
        .inflate(R.layout.home_card_data_processing_ph, card, false)
    card.addView(view)
    // The inflated layout must contain every required child view
    var missingId = R.id.dataProcessingDescription
    if (ViewBindings.findChildViewById<TextView>(view, R.id.dataProcessingDescription) != null) {
      missingId = R.id.dataProcessingHeader
      if (ViewBindings.findChildViewById<TextView>(view, R.id.dataProcessingHeader) != null) {
        missingId = R.id.dataProcessingImage
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.dataProcessingImage) != null) {
          // The cast requires the root to be a ConstraintLayout; its result is unused, and any
          // other root type throws ClassCastException.
          view as ConstraintLayout
          return card
        }
      }
    }
    // Reached only when a child lookup returned null; the message names the resource entry of the
    // first missing id.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun getKycPendingCard(cardId: Long, kycRequired: Boolean): LpsCardContentView {
    // When KYC is required, the manual-KYC card is shown with its flag set to true and the card
    // id. Otherwise the pending-KYC card is built the same way as in the KYC-focused base.
    return if (kycRequired) {
      ManualKycRequiredCardPh(
          cardData.activity,
          progressIndicator,
          viewModel,
          true,
          cardId,
          creditLimit = lpsAccount.creditLimit
      )
    } else {
      LpsPendingKycCard(cardData.activity, progressIndicator, cardId, viewModel, lpsAccount)
    }
  }

  override fun getDisbursementCard(
    disbursement: AccountStatus.Disbursement,
    lpsAccount: LpsAccount,
    kycRequired: Boolean
  ): LpsCardContentView {
    return LpsDisbursementCardContentViewV2(
        activity = cardData.activity,
        disbursement = disbursement,
        progressIndicator = progressIndicator,
        lpsAccount = lpsAccount,
        isKycRequired = kycRequired
    )
  }

  /**
   * Unlike the pending case, the in-review card passes false and a null card id.
   */
  override fun getKycInReviewCard(): LpsCardContentView {
    return ManualKycRequiredCardPh(
        cardData.activity, progressIndicator, viewModel, false, null,
        lpsAccount.creditLimit
    )
  }
}
