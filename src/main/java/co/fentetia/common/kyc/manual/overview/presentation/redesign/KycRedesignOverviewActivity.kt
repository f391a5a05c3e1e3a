/*
 * Connects the step-list screen to its presenter, using binding and presenter inherited from
 * BaseKycOverviewActivity. Taps on a step card go to presenter.onStepClick with the step and its
 * title, and the submit button goes to onSubmitButtonClick. Both the registered back callback and
 * the onBackPressed override call onCancelButtonClick with fromSystem = true.
 */
package co.fentetia.common.kyc.manual.overview.presentation.redesign

import android.os.Bundle
import androidx.appcompat.app.n
import co.fentetia.common.kyc.manual.overview.presentation.BaseKycOverviewActivity

class KycRedesignOverviewActivity : BaseKycOverviewActivity() {

  /**
   * Built on first access in onCreate, starting with an empty list that is filled later through
   * the adapter's public items field.
   */
  private val adapter by lazy {
    KycRedesignOverviewAdapter(
      items = arrayListOf(),
      onItemClick = { item, stepLabel -> presenter.onStepClick(item, stepLabel) }
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding.loadingIndicator.load()
    binding.stepRecyclerView.adapter = adapter

    binding.uppercaseSubmitButton.setOnClickListener { presenter.onSubmitButtonClick() }

    setOnBackPressedCallback { presenter.onCancelButtonClick(fromSystem = true) }
  }

  override fun onBackPressed() {
    presenter.onCancelButtonClick(fromSystem = true)
  }

  private class ConfirmAction(
    private val dialog: n,
    private val onPositiveClick: () -> Unit
  ) : () -> Unit {

    override fun invoke() {
      dialog.cancel()
      onPositiveClick()
    }
  }

  private class DismissAction(private val dialog: n) : () -> Unit {

    override fun invoke() {
      dialog.cancel()
    }
  }

  companion object
}
