/*
 * Shows fixed repayment instructions (a title, four steps and a make-payment button) and links
 * them to HowToRepayViewModel. onCreate injects dependencies and gets the view model before
 * super.onCreate, builds itemList, subscribes to the loading, event and error streams, then hands
 * the loan from the intent to the view model. onStart attaches an adapter over itemList, so
 * onCreate must have set the list first. The button and back arrow report to the view model, which
 * answers with events that open the repayment flow or finish the activity.
 */
package co.fentetia.atlas.loans.repayment.howtorepay.presentation

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.fentetia.atlas.android.core.markup.KnownLinkClickListener
import co.fentetia.atlas.android.core.markup.MarkupParserContract
import co.fentetia.atlas.android.core.markup.MarkupSpanHandler
import co.fentetia.atlas.android.core.markup.UnknownLinkClickListener
import co.fentetia.atlas.android.core.presentation.activities.TalaBaseActivity
import co.fentetia.atlas.loans.core.loans.domain.model.PayableLoan
import co.fentetia.atlas.loans.repayment.common.presentation.navigation.RepaymentFlowNavigationHandlerImpl
import co.fentetia.atlas.loans.repayment.howtorepay.datasource.HowToRepayInstructionsProviderImpl
import co.fentetia.atlas.loans.repayment.howtorepay.presentation.dagger.HowToRepayActivityComponent
import co.fentetia.atlas.loans.repayment.howtorepay.presentation.model.HowToRepayButtonBar
import co.fentetia.atlas.loans.repayment.howtorepay.presentation.model.HowToRepayItem
import co.fentetia.atlas.loans.repayment.howtorepay.presentation.model.HowToRepayStep
import co.fentetia.atlas.loans.repayment.howtorepay.presentation.model.HowToRepayTitle
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.ext.launchInLifecycle
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.dagger.findBindings
import co.fentetia.view.extension.applyInsets

import com.google.firebase.messaging.v_2

import javax.inject.Inject

import mx.com.tala.R

class HowToRepayActivity : TalaBaseActivity(), MarkupSpanHandler {

    /**
     * Set in onCreate before any stream is observed or any click can reach it.
     */
    lateinit var viewModel: HowToRepayViewModel

    /**
     * Filled in onCreate and read in onStart; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemList: ArrayList<HowToRepayItem>

    /**
     * Read here only for its context, to resolve the step strings.
     */
    @Inject
    lateinit var howToRepayInstructionsProvider: HowToRepayInstructionsProviderImpl

    /**
     * Receives NavigateToRepaymentFlow events with their step, params and flow type.
     */
    @Inject
    lateinit var repaymentFlowNavigationHandler: RepaymentFlowNavigationHandlerImpl

    /**
     * Receives the throwables carried by ShowError effects.
     */
    @Inject
    lateinit var actionableErrorNavigator: ActionableErrorNavigator


    /**
     * Must be injected before the view model is requested with it below.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // The activity's component is built from bindings found in its parent, with the activity
        // also passed as the flow exit listener.
        val bindings = findBindings(HowToRepayActivityComponent.ParentBindings::class.java)

        val component = bindings.getFactory.create(
            activity = this,
            fragmentManager = supportFragmentManager,
            flowExitListener = this,
        )
        // Fills every @Inject field, including factory, which the next step needs.
        component.inject(this)

        // The view model is stored under the provider's default key for its class
        val modelClass = HowToRepayViewModel::class
        // qualifiedName is null for local and anonymous classes; here it is
        // co.fentetia.atlas.loans.repayment.howtorepay.presentation.HowToRepayViewModel, which
        // becomes the suffix of the key.
        val canonicalName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        viewModel = v_2(
            store = viewModelStore,
            factory = factory,
            extras = this.defaultViewModelCreationExtras,
        ).i("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass)

        // Runs only after injection and the view model lookup have finished.
        super.onCreate(savedInstanceState)
        // Must come before findViewById, or the lookups return null and the !! throws.
        setContentView(R.layout.activity_how_to_repay)

        // The !! throws if the layout has no view with this id.
        val recyclerViewHowToRepay =
            findViewById<RecyclerView>(R.id.how_to_repay_recycler_view)!!
        recyclerViewHowToRepay.applyInsets()

        // Strings are resolved once, here, through the provider's context.
        with(howToRepayInstructionsProvider) {
            val header = HowToRepayTitle(
                title = R.string.how_repay_title,
            )

            // The step label is resolved to a String now, while the title stays a resource id;
            // getText keeps any styling spans in the description.
            val firstInstruction = HowToRepayStep(
                stepIdText = context.getString(R.string.how_repay_step_1),
                imageId = R.drawable.ic_howtorepay_step_1,
                stepTitleId = R.string.how_repay_step_1_title,
                descriptionText = context.getText(R.string.how_repay_step_1_description),
            )

            // The second step is the only one with a bottom image.
            val secondInstruction = HowToRepayStep(
                stepIdText = context.getString(R.string.how_repay_step_2),
                imageId = R.drawable.ic_howtorepay_step_2,
                stepTitleId = R.string.how_repay_step_2_title,
                descriptionText = context.getText(R.string.how_repay_step_2_description),
                imageBottomId = R.drawable.ic_howtorepay_step_2_horizontal,
            )

            val thirdInstruction = HowToRepayStep(
                stepIdText = context.getString(R.string.how_repay_step_3),
                imageId = R.drawable.ic_howtorepay_step_3,
                stepTitleId = R.string.how_repay_step_3_title,
                descriptionText = context.getText(R.string.how_repay_step_3_description),
            )

            val fourthInstruction = HowToRepayStep(
                stepIdText = context.getString(R.string.how_repay_step_4),
                imageId = R.drawable.ic_howtorepay_step_4,
                stepTitleId = R.string.how_repay_step_4_title,
                descriptionText = context.getText(R.string.how_repay_step_4_description),
            )

            val buttonBar = HowToRepayButtonBar(
                buttonText = R.string.make_payment,
            )

            // The list order is the display order: six items, with the title first and the button
            // bar last.
            itemList = arrayListOf(
                header,
                firstInstruction,
                secondInstruction,
                thirdInstruction,
                fourthInstruction,
                buttonBar,
            )
        }

        // Shows or hides the progress indicator to match each loading value.
        observe(viewModel.loadingState) { isLoading ->
            if (isLoading) {
                showProgressIndicator()
            } else {
                hideProgressIndicator()
            }
        }

        // Effects carry one-off navigation events, not screen state.
        observe(viewModel.effects) { effect ->
            when (effect) {
                is HowToRepayViewModel.HowToRepayEvent.NavigateToRepaymentFlow -> {
                    // Passes the event's fields through unchanged.
                    repaymentFlowNavigationHandler.navigate(
                        currentStep = effect.currentStep,
                        params = effect.params,
                        flowType = effect.flowType
                    )
                }

                HowToRepayViewModel.HowToRepayEvent.Finish -> {
                    finish()
                }
            }
        }

        // Only ShowError is handled; its throwable goes to the error navigator.
        launchInLifecycle {
            viewModel.state.collect { effect ->
                when (effect) {
                    is HowToRepayViewModel.Effect.ShowError -> {
                        actionableErrorNavigator.handleExceptionOrShowOops(effect.throwable)
                    }
                }
            }
        }

        // as? gives null when the extra is missing or is not a PayableLoan, and that null is
        // passed on to selectLoan.
        @Suppress("DEPRECATION")
        val loan = intent.extras?.get("EXTRA_LOAN_ATLAS") as? PayableLoan

        // Called only after every observer above is registered.
        viewModel.selectLoan(loan)

        //sets the default state of the toolbar
        findViewById<Toolbar>(R.id.toolbar)!!.setNavigationIcon(R.drawable.ic_back_arrow_white)
    }

    /**
     * The toolbar's back arrow arrives as android.R.id.home; the view model decides what happens,
     * and true marks the click as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                viewModel.navigateBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * A new adapter over the same itemList is attached on every start.
     */
    override fun onStart() {
        super.onStart()
        // run is skipped when the view is not found.
        findViewById<RecyclerView>(R.id.how_to_repay_recycler_view)?.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(
                this@HowToRepayActivity
            )
            adapter = HowToRepayAdapter(
                adapterItems = itemList,
                callbacks = object : HowToRepayActivityCallbacks {
                    // Both link callbacks are deliberate no-ops, so markup links in the
                    // descriptions do nothing.
                    override fun onLinkClick(spanType: MarkupParserContract.SpanType) = Unit
                    override fun onUnknownSpanClick(type: MarkupParserContract.SpanType?) = Unit
                    // The button bar's tap is forwarded to the view model.
                    override fun onContinueClicked() = viewModel.onContinueClicked()
                },
                activity = this@HowToRepayActivity,
            )
        }
    }

    /**
     * Declares nothing.
     */
    companion object
}
