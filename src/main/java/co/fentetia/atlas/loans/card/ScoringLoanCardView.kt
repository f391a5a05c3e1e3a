/*
 * Sets up the base loan card for a scoring loan. It has a pending-loan icon header and a status
 * block showing the given title and description. Its always-enabled primary button carries the
 * given text.
 */
package co.fentetia.atlas.loans.card

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.CardBlock.Button
import co.fentetia.atlas.loans.card.CardBlock.Header
import co.fentetia.atlas.loans.card.CardBlock.StatusInfo
import co.fentetia.atlas.loans.card.base.LoanCardView
import mx.com.tala.R

/**
 * [LoanCardView] with the representation of Scoring loans status on loans screen.
 *
 *
 * This class is [LoanCardView] with configured data for scoring loan.
 */
@SuppressLint("ViewConstructor")
class ScoringLoanCardView internal constructor(
    activity: FragmentActivity,
    title: String,
    description: String,
    buttonText: String,
    aggregatedStatusInfo: AggregatedStatusInfo
) : LoanCardView(context = activity, aggregatedStatusInfo = aggregatedStatusInfo) {
  override val header =
      Header(imageAttributeId = R.attr.Common_LoanIconPending)
  override val statusInfo =
      StatusInfo(title = title, description = description)
  /**
   * viewModel is read inside the click lambda, so the base view's model is resolved at click time
   * rather than when this property is built.
   */
  override val primaryButton =
      Button(buttonText, true, clickListener = { viewModel.onMoreInformationClick() })
}
