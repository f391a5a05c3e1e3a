/*
 * Shows the credit tracker card as a view that injects its own presenter and hands all logic to
 * it. Construction injects the presenter first and then inflates the data-bound layout, so both
 * exist before an attach can trigger a load. Each attach to a window starts a load for the stored
 * card type, refresh repeats that load, and a click asks the presenter to navigate. The presenter
 * then drives the card back through the progress, error and UI-model methods.
 */
package co.fentetia.legacy.cards.loan.credittracker.presentation

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import co.fentetia.common.core.presentation.views.BaseCardView2
import co.fentetia.common.core.presentation.views.Refreshable
import co.fentetia.common.errorhandling.presentation.ActionableError
import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.app.databinding.CreditTrackerCardBinding
import co.fentetia.legacy.dagger.cards.loan.credittracker.CreditTrackerCardComponentFactory
import co.fentetia.view.extension.setVisible
import javax.inject.Inject

@SuppressLint("ViewConstructor", "TooManyFunctions")
class CreditTrackerCard(
    private val activity: AppCompatActivity,
    private val errorDisplayer: ErrorDisplayer,
    private val cardType: String
) : BaseCardView2(activity), Refreshable, CreditTrackerCardContract.View {

    /**
     * Assigned in initCardView during construction; reading it before that throws.
     */
    private lateinit var binding: CreditTrackerCardBinding

    /**
     * Found by id in the inflated layout; stays null if no such view exists, and the safe calls on
     * it are then skipped.
     */
    private var errorView: LinearLayout? = null
    private var progressBar: ProgressBar? = null

    @Inject
    lateinit var presenter: CreditTrackerCardContract.Presenter

    init {
        injectDependencies()
        initCardView()
    }

    private fun initCardView() {

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.creditTrackerCard, this, true
        )

        progressBar = binding.root.findViewById(ViewIds.progressBar)
        errorView = binding.root.findViewById(ViewIds.errorView)

        // The whole card is the click target; where it leads is decided by the presenter.
        setOnClickListener {
            presenter.onCardClicked()
        }
    }

    private fun injectDependencies() {
        CreditTrackerCardComponentFactory.create(this, activity).inject(this)
    }

    override fun clearProgress() {
        // Dropping the bound model is how the presenter leaves the card empty when there is no
        // active loan.
        binding.creditTrackerCardUiModel = null
    }

    override fun dismissProgressIndicator() {
        // Restores the content but leaves the error view as it is, unlike showProgressIndicator,
        // which hides it.
        progressBar?.setVisible(false)
        binding.cardContentContainer.setVisible(true)

    }

    override fun hideError() {
        // Errors go through the injected displayer; the card's own errorView is only hidden, in
        // showProgressIndicator.
        errorDisplayer.hideError()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Every attach, including a re-attach, starts a fresh load for this card type.
        presenter.onStart(cardType)
    }

    override fun refresh() {
        // Reloads with the card type the presenter stored on its last start.
        presenter.onUpdate()
    }

    override fun showError(error: ActionableError, listener: () -> Unit) {
        errorDisplayer.showError(error, listener)
    }

    override fun showProgressIndicator() {
        binding.cardContentContainer.setVisible(false)

        progressBar?.setVisible(true)

        errorView?.setVisible(false)
    }

    override fun updateCreditTrackerUi(creditTrackerCardUiModel: CreditTrackerCardUiModel) {
        binding.creditTrackerCardUiModel = creditTrackerCardUiModel

    }
}
