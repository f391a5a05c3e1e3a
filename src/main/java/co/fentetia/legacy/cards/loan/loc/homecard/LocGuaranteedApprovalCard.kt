/*
 * Renders a home-screen loan card whose content comes from a view model scoped to the activity.
 * The constructor injects the factory and inflates the layout. Attaching to a window starts
 * observing the state LiveData and requests an update, and detaching stops the observation. Each
 * state either shows the progress bar or shows the content group. A success fills the texts,
 * button and image, and an error goes to the injected ErrorDisplayer with its callback.
 */
package co.fentetia.legacy.cards.loan.loc.homecard

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import co.fentetia.common.core.presentation.views.BaseCardView
import co.fentetia.common.core.presentation.views.Refreshable
import co.fentetia.common.errorhandling.presentation.ActionableError
import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.dagger.components.cards.DependencyGraph
import co.fentetia.ui.extensions.bindImage
import co.fentetia.ui.extensions.setTextRes
import co.fentetia.view.extension.setVisible
import co.fentetia.ui.extensions.setVisibleAndRun
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject

/**
 * The only constructor takes an activity and an error displayer, so the card is built in code and
 * cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
class LocGuaranteedApprovalCard(
    private val activity: AppCompatActivity,
    private val errorDisplayer: ErrorDisplayer
) : BaseCardView(activity), Refreshable {
    /**
     * Must be set by injectDependencies before viewModel is first read, because the lazy
     * viewModels delegate reads the factory at that moment.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    // Scoped to the hosting activity, created with the injected factory
    private val viewModel: LocGuaranteedApprovalViewModel by activity.viewModels { factory }

    /**
     * Kept in a field so the instance passed to observe can be removed on detach. LiveData rejects
     * one observer instance registered with a second lifecycle owner, so this removal is what
     * allows the card to be reattached.
     */
    private val cardStateObserver = Observer<LocGuaranteedApprovalStateUiModel> { showCardState(it) }

    /**
     * Injection must come first. initCardView only captures viewModel inside a click lambda, so
     * the lazy view model is not created during construction.
     */
    init {
        injectDependencies()
        initCardView()
    }

    private fun dismissProgressIndicator() {
        findViewById<Group>(ViewIds.card_content_group)!!.setVisible(true)
        findViewById<ProgressBar>(ViewIds.progress_indicator)!!.setVisible(false)
    }

    private fun initCardView() {
        LayoutInflater.from(context).inflate(LayoutIds.loc_guaranteed_approval_card, this)

        val talaLimitButton = findViewById<Button>(ViewIds.tala_limit_button)!!
        talaLimitButton.setDebounceClickListener { viewModel.onTalaLimitClicked() }
    }

    private fun injectDependencies() {
        val graph = DependencyGraph.instance.subcomponent(activity)
        graph.inject(this)
    }

    private fun observeViewModel(viewLifecycleOwner: LifecycleOwner) {
        viewModel.homeCardUiModel.observe(viewLifecycleOwner, cardStateObserver)
    }

    private fun showCardData(success: LocGuaranteedApprovalStateUiModel.Success) {
        dismissProgressIndicator()

        val uiModel = success.uiModel
        findViewById<TextView>(ViewIds.title_text_view)!!.setTextRes(uiModel.titleRes)
        // The subtitle is shown only when subTitleRes is non-null, and the !! inside relies on
        // that. format() is called with no arguments, so the string must contain no argument
        // placeholders.
        findViewById<TextView>(ViewIds.sub_title_text_view)!!.setVisibleAndRun(uiModel.subTitleRes != null) {
            findViewById<TextView>(ViewIds.sub_title_text_view)!!.text =
                context.getString(uiModel.subTitleRes!!).format()
        }
        findViewById<TextView>(ViewIds.description_text_view)!!.setTextRes(uiModel.descriptionRes)

        findViewById<Button>(ViewIds.tala_limit_button)!!.setVisible(uiModel.talaLimitButtonVisible)

        val imageView: ImageView = findViewById(ViewIds.guaranteed_approval_image)!!
        imageView.bindImage(uiModel.talaLimitImageRes)
    }

    /**
     * Idle and Error both reveal the content group, and only Loading hides it.
     */
    private fun showCardState(state: LocGuaranteedApprovalStateUiModel) {
        when (state) {
            LocGuaranteedApprovalStateUiModel.Idle -> dismissProgressIndicator()
            is LocGuaranteedApprovalStateUiModel.Error -> {
                dismissProgressIndicator()
                showError(state.actionableError, state.callback)
            }
            LocGuaranteedApprovalStateUiModel.Loading -> showProgressIndicator()
            is LocGuaranteedApprovalStateUiModel.Success -> showCardData(state)
        }
    }

    private fun showError(actionableError: ActionableError, callback: () -> Unit) {
        errorDisplayer.showError(actionableError, callback)
    }

    /**
     * This also hides the error layout, which dismissProgressIndicator leaves unchanged.
     */
    private fun showProgressIndicator() {
        findViewById<Group>(ViewIds.card_content_group)!!.setVisible(false)
        findViewById<ProgressBar>(ViewIds.progress_indicator)!!.setVisible(true)
        findViewById<LinearLayout>(ViewIds.error_layout)!!.setVisible(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Throws if no lifecycle owner has been set on the view tree above this card.
        observeViewModel(findViewTreeLifecycleOwner()!!)
        // Every attach requests fresh state, and refresh does the same on demand.
        viewModel.onUpdate()
    }

    override fun onDetachedFromWindow() {
        // Removed before super so the observer registered on attach does not stay after the card
        // leaves the window.
        viewModel.homeCardUiModel.removeObserver(cardStateObserver)
        super.onDetachedFromWindow()
    }

    override fun refresh() {
        viewModel.onUpdate()
    }
}
