/*
 * Renders one lending account as a home-screen card whose content depends on the state a view
 * model emits. Construction inflates the binding and injects the factory and the view-state
 * provider. Attaching to a window then gets the view model, subscribes to its streams and asks it
 * to load the account. In showState, each card state either puts a view in the main container,
 * sometimes adding a due-status view in the line-details container, or hides both containers.
 * Other streams open dialogs on the activity's fragment manager, and dates passed in through
 * CardActionListener go to the view model.
 */
package co.fentetia.atlas.home.presentation.cards.lps

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.app.databinding.LpsCardBinding
import co.fentetia.atlas.lps.cards.lpscard.LpsCardComponent
import co.fentetia.atlas.home.presentation.listener.CardActionListener
import co.fentetia.atlas.home.presentation.lps.creditlineincreased.LpsCreditLineIncreasedData
import co.fentetia.atlas.home.presentation.lps.creditlineincreased.LpsCreditLineIncreasedDialog
import co.fentetia.atlas.home.presentation.lps.disbursementfailed.DisbursementFailedData
import co.fentetia.atlas.home.presentation.lps.disbursementfailed.DisbursementFailedDialog
import co.fentetia.atlas.home.presentation.lps.paymentreceived.PaymentReceivedData
import co.fentetia.atlas.home.presentation.lps.paymentreceived.PaymentReceivedDialog
import co.fentetia.atlas.home.presentation.lps.productdemo.ProductDemoDialog
import co.fentetia.common.core.domain.models.DueStatus
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.lps.core.domain.model.LpsAccount
import co.fentetia.lps.core.presentation.home.cards.application.ApplicationListener
import co.fentetia.lps.core.presentation.home.cards.application.LpsApplicationCardContentView
import co.fentetia.lps.core.presentation.home.cards.approved.LpsApprovedCardContentView
import co.fentetia.lps.core.presentation.home.cards.delinquent.LpsDelinquentCardContentView
import co.fentetia.lps.core.presentation.home.cards.disbursed.LpsDisbursedCardContentView
import co.fentetia.lps.core.presentation.home.cards.drawavailable.LpsDrawAvailableCardContentView
import co.fentetia.lps.core.presentation.home.cards.drawavailable.notdrawn.LpsDrawAvailableNotDrawnCardContentView
import co.fentetia.lps.core.presentation.home.cards.linedetails.LpsLineDetailsHomeCardContentView
import co.fentetia.lps.core.presentation.home.cards.preapproved.LpsPreapprovedCardContentView
import co.fentetia.lps.core.presentation.home.cards.preapproved.LpsPreapprovedCardListener
import co.fentetia.lps.core.presentation.home.cards.rejected.LpsRejectedCardContentView
import co.fentetia.lps.core.presentation.home.cards.rescoring.LpsDataRescoringCardContentView
import co.fentetia.lps.ui.home.cards.content.LpsCardContent
import co.fentetia.lps.ui.home.cards.content.dormant.LpsDormantApplicationCardContentView
import co.fentetia.lps.ui.home.cards.content.error.LpsErrorCardContentView
import co.fentetia.lps.ui.home.cards.content.ontime.LpsOnTimeCardContentView
import co.fentetia.lps.ui.home.cards.content.viewstate.LpsViewStateProvider
import co.fentetia.lps.ui.home.status.calculateDueStatus
import co.fentetia.common.core.presentation.views.BaseCardView2
import co.fentetia.util.inject
import javax.inject.Inject

/**
 * The card takes its collaborators in a custom constructor and has none of the standard view
 * constructors, so it cannot be inflated from XML; the annotation silences that lint warning.
 */
@SuppressLint("ViewConstructor")
class LpsCard(
    private val activity: FragmentActivity,
    private val progressIndicator: ProgressIndicator,
    private val lpsAccount: LpsAccount,
    private val preApprovedCardListener: LpsPreapprovedCardListener,
    private val applicationCardListener: ApplicationListener
) : BaseCardView2(activity), CardActionListener {

    /**
     * Set by the injection in init and used in onAttachedToWindow to build the view model, so that
     * injection must run first.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Supplies the view states passed to the application and dormant content views.
     */
    @Inject
    lateinit var viewStateProvider: LpsViewStateProvider

    /**
     * Assigned only in onAttachedToWindow, so onDateSelected throws if it is called before the
     * first attach.
     */
    private lateinit var viewModel: LpsCardViewModel
    /**
     * Inflated into this card during construction. It is declared above init, so it exists before
     * the background is cleared and the members are injected.
     */
    private val binding = LpsCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setBackground(null)
        // Fills the @Inject fields. showState reads viewStateProvider, so this must finish before
        // any state arrives.
        LpsCardComponent.create(activity).injectMembers(this)
    }

    /**
     * Each branch replaces the containers' children rather than adding to them, so a new state
     * never leaves views from the previous one behind. Processing, PaidOff, Closed, Cancelled and
     * Suspended all collapse the card.
     */
    private fun showState(state: LpsCardState) {
        when (state) {
            is LpsCardState.Application -> {
                showMainContent(
                    LpsApplicationCardContentView(
                        activity,
                        applicationCardListener,
                        state.application,
                        viewStateProvider.applicationViewState()
                    )
                )
            }
            is LpsCardState.Preapproved -> {
                // Without an offer the preapproved view has nothing to show, so the generic error
                // content appears instead; RepeatPreapproved below follows the same rule.
                if (state.hasOffer) {
                    showMainContent(LpsPreapprovedCardContentView(activity, preApprovedCardListener, state.offer))
                } else {
                    showMainContent(LpsErrorCardContentView(activity))
                }
            }
            is LpsCardState.RepeatPreapproved -> {
                if (state.hasOffer) {
                    showMainContent(LpsPreapprovedCardContentView(activity, preApprovedCardListener, state.offer))
                } else {
                    showMainContent(LpsErrorCardContentView(activity))
                }
            }
            is LpsCardState.Approved -> {
                showMainContent(LpsApprovedCardContentView(activity, progressIndicator, state.approval))
            }
            is LpsCardState.DrawAvailable -> {
                if (state.isDrawn) {
                    // With hideDetails = false the details container is not cleared here, because
                    // the next call refills it anyway.
                    showMainContent(LpsDrawAvailableCardContentView(activity, state.line), hideDetails = false)
                    // The status is computed from the line's own due date and payoff amount,
                    // whereas the OnTime branch always passes ON_TIME.
                    showLineDetails(LpsLineDetailsHomeCardContentView(
                        activity,
                        state.line.run { calculateDueStatus(dueDate, payoffAmount) }
                    ))
                } else {
                    showMainContent(LpsDrawAvailableNotDrawnCardContentView(activity, state.line))
                }
            }
            is LpsCardState.Processing -> {
                hideCardContent()
            }
            is LpsCardState.OnTime -> {
                // When the state asks to be hidden, both containers collapse just as they do for
                // the terminal states.
                if (state.shouldHide) {
                    hideCardContent()
                } else {
                    showMainContent(LpsOnTimeCardContentView(activity, state.details))
                    showLineDetails(LpsLineDetailsHomeCardContentView(
                        activity,
                        DueStatus.ON_TIME
                    ))
                }
            }
            is LpsCardState.PaidOff -> {
                hideCardContent()
            }
            is LpsCardState.Closed -> {
                hideCardContent()
            }
            is LpsCardState.Rejected -> {
                showMainContent(LpsRejectedCardContentView(activity, progressIndicator, state.rejection, applicationCardListener))
            }
            is LpsCardState.Cancelled -> {
                hideCardContent()
            }
            is LpsCardState.Suspended -> {
                hideCardContent()
            }
            is LpsCardState.DataRescoring -> {
                showMainContent(LpsDataRescoringCardContentView(activity, state.rescoring))
            }
            is LpsCardState.Dormant -> {
                showMainContent(LpsDormantApplicationCardContentView(activity, viewStateProvider.dormantViewState()))
            }
            is LpsCardState.Delinquent -> {
                // This call hides the line details by default, so the branch below has to show
                // them again when the state asks for them.
                showMainContent(LpsDelinquentCardContentView(activity, state.delinquency, progressIndicator))

                if (state.showLineDetails) {
                    showLineDetails(LpsLineDetailsHomeCardContentView(
                        activity,
                        state.dueStatus
                    ))
                } else {
                    hideLineDetails()
                }
            }
            is LpsCardState.Disbursed -> {
                showMainContent(LpsDisbursedCardContentView(activity, state.disbursement))
            }
        }.inject() // makes the when an expression so every state must be handled
    }

    /**
     * Removing the children as well as hiding the container means old content cannot reappear if
     * the container is later made visible without being refilled.
     */
    private fun hideLineDetails() {
        binding.lineDetailsContainer.removeAllViews()
        binding.lineDetailsContainer.setVisibility(View.GONE)
    }

    /**
     * Must run after viewModel is assigned, since it reads the view model's streams.
     */
    private fun observeLiveData() {
        // Only the first component of each emitted value is used; the second is ignored.
        observe(viewModel.cardState) { (state, _) -> showState(state) }
        observe(viewModel.paymentReceived, ::displayPaymentReceivedDialog)
        observe(viewModel.disbursementFailed, ::displayDisbursementFailedDialog)
        observe(viewModel.creditLineIncreased, ::displayLpsCreditLineIncreasedDialog)
        // productDemo goes through observeEvent rather than observe, and the dialog it opens takes
        // no data.
        observeEvent(viewModel.productDemo) { showProductDemoDialog() }
    }

    private fun showLineDetails(content: LpsCardContent) {
        binding.lineDetailsContainer.removeAllViews()
        binding.lineDetailsContainer.addView(content)
        binding.lineDetailsContainer.setVisibility(View.VISIBLE)
    }

    /**
     * hideDetails defaults to true, which clears the line details, so a state that shows only main
     * content never keeps details from an earlier state.
     */
    private fun showMainContent(
        content: LpsCardContent,
        hideDetails: Boolean = true
    ) {
        binding.mainContainer.removeAllViews()
        binding.mainContainer.addView(content)
        binding.mainContainer.setVisibility(View.VISIBLE)
        if (hideDetails) hideLineDetails()
    }

    /**
     * The main container and the line details container are both cleared and hidden.
     */
    private fun hideCardContent() {
        binding.mainContainer.removeAllViews()
        binding.mainContainer.setVisibility(View.GONE)
        hideLineDetails()
    }

    private fun displayDisbursementFailedDialog(data: DisbursementFailedData) {
        DisbursementFailedDialog.show(activity.supportFragmentManager, data)
    }

    private fun displayLpsCreditLineIncreasedDialog(data: LpsCreditLineIncreasedData) {
        // This dialog and the payment-received dialog receive the card itself along with their
        // data; the disbursement-failed and product-demo dialogs get only the fragment manager and
        // data.
        LpsCreditLineIncreasedDialog.show(activity.supportFragmentManager, this, data)
    }

    private fun displayPaymentReceivedDialog(data: PaymentReceivedData) {
        PaymentReceivedDialog.show(activity.supportFragmentManager, this, data)
    }

    private fun showProductDemoDialog() {
        ProductDemoDialog.show(activity.supportFragmentManager)
    }

    /**
     * Implements CardActionListener by passing the date unchanged to the view model.
     */
    override fun onDateSelected(date: Long) {
        viewModel.selectDate(date)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The view model is scoped to the nearest ViewModelStoreOwner in the view tree, so a
        // repeated attach under the same owner gets the same instance back. The !! throws if the
        // card is attached outside any such owner.
        viewModel = ViewModelProvider(findViewTreeViewModelStoreOwner()!!, factory).get(LpsCardViewModel::class.java)
        observeLiveData()
        // Loading starts only after the observers are registered, so the states the view model
        // publishes for this account reach showState.
        viewModel.loadAccount(lpsAccount)
    }
}
