/*
 * Renders the pending-disbursement card. Construction inflates the layout, has the component
 * inject the presenter, shows the offered amount formatted with the status's display format, wires
 * the details button, and finally calls presenter.onStart. A click hands the hosting activity to
 * the presenter, which uses it to start the next screen.
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp.disbursment.pending

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.legacy.app.databinding.LocTierOneDisbursementPendingContentBinding
import co.fentetia.legacy.cards.loctierone.domain.model.LocTierOneStatus
import co.fentetia.legacy.cards.loctierone.presentation.views.LocTierOneCardContentView
import co.fentetia.legacy.dagger.components.cards.loctierone.LocTierOneDisbursementPendingContentComponent
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class LocTierOneDisbursementPendingContentView(
  private val activity: Activity,
  private val disbursementPendingStatus: LocTierOneStatus.DisbursementPending
) : LocTierOneCardContentView(activity), LocTierOneDisbursementPendingContentContract.View {

  private val binding: LocTierOneDisbursementPendingContentBinding

  @Inject
  lateinit var presenter: LocTierOneDisbursementPendingContentContract.Presenter

  init {
    binding = LocTierOneDisbursementPendingContentBinding.inflate(
      LayoutInflater.from(context), this, true
    )

    // Injection must come before setupViews and onStart, because both read the lateinit presenter
    // and would throw if it were still unset.
    injectDependencies()
    setupViews()
    presenter.onStart()
  }

  private fun injectDependencies() {
    val component =
      LocTierOneDisbursementPendingContentComponent.factory.create(this, activity)
    component.inject(this)
  }

  private fun setupViews() {
    // The amount is formatted here from the status, whereas the locked card receives its amount as
    // a ready string.
    binding.amountText.text = MoneyFormatter.format(
      disbursementPendingStatus.loanAmountOffered,
      MoneyFormatter.createFormat(disbursementPendingStatus.displayMoneyFormat)
    )

    binding.viewDetailsButton.setDebounceClickListener {
      presenter.onViewDetailsClicked(activity)
    }
  }

}
