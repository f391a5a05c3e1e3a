/*
 * Shows a three-step explanation of top-up, switching its content and main button on the state the
 * view model emits. onCreateView finds every required view by hand and builds the binding that
 * processUiState later writes to. A missing view fails with that view's resource name.
 * onViewCreated sends each uiState to processUiState and each uiEffect to home navigation. Loading
 * shows a progress dialog, Failure goes to the error navigator, and CardUiState fills the steps
 * and sets up the main button. Back presses, main button clicks and exits are reported to the view
 * model, and the binding is dropped in onDestroyView.
 */
package co.fentetia.atlas.topup.ui.education

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.topup.di.TopUpComponent
import co.fentetia.atlas.topup.impl.databinding.FragmentTopUpEducationBinding
import co.fentetia.atlas.topup.impl.databinding.IncludeTopUpStep2InfoItemBinding
import co.fentetia.atlas.topup.impl.databinding.IncludeTopUpStep2InfotainmentBinding
import co.fentetia.atlas.topup.impl.databinding.IncludeTopUpStepBinding
import co.fentetia.atlas.topup.ui.card.TopUpCardUiState
import co.fentetia.atlas.topup.ui.education.analytics.TopUpEducationAmplitudeHelper
import co.fentetia.atlas.topup.ui.main.TopUpFragmentWithBackPress
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.ext.launchWithLifecycle
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.view.extension.setVisible
import com.uxcam.UXCam
import javax.inject.Inject
import mx.com.tala.R

class TopUpEducationFragment : TopUpFragmentWithBackPress(), WithProgressIndicator {

    companion object

    /**
     * Set in onCreateView and nulled in onDestroyView; processUiState dereferences it with !!, so
     * states must only be processed while the view exists.
     */
    private var binding: FragmentTopUpEducationBinding? = null

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var errorNavigator: ActionableErrorNavigator

    @Inject
    lateinit var homeNavigator: HomeNavigatorImpl

    /**
     * The lambda reads factory lazily, on first access of viewModel, by which time onAttach has
     * injected it.
     */
    private val viewModel: TopUpEducationViewModel by viewModels { factory }

    /**
     * One dialog instance, created on first use and reused by every later Loading state.
     */
    private val progressDialog by lazy { TalaProgressDialogFragment.newProgressDialog() }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are set before any
        // inherited attach logic or later callbacks can read them.
        TopUpComponent.create(this).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment system attaches the returned view itself.
        val root = inflater.inflate(R.layout.fragment_top_up_education, container, false)

        val ctaButton = root.requireChild<Button>(R.id.cta_button)
        // These header lookups only check that the views exist; their results are not kept.
        root.requireChild<View>(R.id.header_background)
        root.requireChild<Barrier>(R.id.header_barrier)
        root.requireChild<ImageView>(R.id.header_imageView)
        root.requireChild<TextView>(R.id.header_textView)
        // Each step include is bound from its own root, so its stepTextView, headingTextView and
        // bodyTextView are resolved inside that include.
        val step1Layout = IncludeTopUpStepBinding.bind(root.requireChild<View>(R.id.step_1_layout))

        // The step 2 infotainment card reports its missing views against its own root
        val step2InfoRoot = root.requireChild<View>(R.id.step_2_info_layout)
        // Looked up against step2InfoRoot, so a missing ID is reported with that card's resources
        // and searched only within it.
        step2InfoRoot.requireChild<Button>(R.id.done_button)
        step2InfoRoot.requireChild<ImageView>(R.id.download_imageView)
        step2InfoRoot.requireChild<TextView>(R.id.download_textView)
        step2InfoRoot.requireChild<ImageView>(R.id.header_imageView)
        step2InfoRoot.requireChild<TextView>(R.id.heading_textView)
        val companyItem = IncludeTopUpStep2InfoItemBinding.bind(
            step2InfoRoot.requireChild<View>(R.id.include_company_layout)
        )
        val numberItem = IncludeTopUpStep2InfoItemBinding.bind(
            step2InfoRoot.requireChild<View>(R.id.include_number_layout)
        )
        val transactionItem = IncludeTopUpStep2InfoItemBinding.bind(
            step2InfoRoot.requireChild<View>(R.id.include_transaction_layout)
        )
        // Built from the card root and the three already bound item layouts; the cast throws
        // ClassCastException if the include root is not a CardView.
        val step2InfoLayout = IncludeTopUpStep2InfotainmentBinding(
            step2InfoRoot as CardView, companyItem, numberItem, transactionItem
        )

        val step2Layout = IncludeTopUpStepBinding.bind(root.requireChild<View>(R.id.step_2_layout))

        // The step 3 info card is only checked for its required views
        val step3InfoRoot = root.requireChild<View>(R.id.step_3_info_layout)
        step3InfoRoot.requireChild<TextView>(R.id.amount_textView)
        step3InfoRoot.requireChild<TextView>(R.id.body_textView)
        step3InfoRoot.requireChild<View>(R.id.card_top_background)
        step3InfoRoot.requireChild<TextView>(R.id.due_textView)
        step3InfoRoot.requireChild<Barrier>(R.id.header_barrier)
        step3InfoRoot.requireChild<TextView>(R.id.heading_textView)
        step3InfoRoot.requireChild<Button>(R.id.make_payment_button)
        // Throws ClassCastException if the step 3 card root is not a CardView.
        step3InfoRoot as CardView

        val step3Layout = IncludeTopUpStepBinding.bind(root.requireChild<View>(R.id.step_3_layout))
        // Hidden at the start of every state and shown again only for CardUiState.
        val successGroup = root.requireChild<Group>(R.id.success_group)

        // The root must be a NestedScrollView; only these views are kept for processUiState.
        binding = FragmentTopUpEducationBinding(
            root as NestedScrollView,
            ctaButton,
            step1Layout,
            step2InfoLayout,
            step2Layout,
            step3Layout,
            successGroup
        )
        return root
    }

    /**
     * Finds a required child view, failing with the resource name of the missing ID.
     */
    private fun <T : View> View.requireChild(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + this.resources.getResourceName(id))

    override fun onDestroyView() {
        super.onDestroyView()
        // The exit is reported each time the view is destroyed; clearExitTracking in onViewCreated
        // runs again if the view is recreated.
        viewModel.trackExit()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Tagged on every resume, so returning from another screen restores this screen name.
        UXCam.tagScreenName(TopUpEducationAmplitudeHelper.HowItWorksEvent.howItWorksEvent.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called on each view creation, before collection starts, as the counterpart to trackExit
        // in onDestroyView.
        viewModel.clearExitTracking()

        // Every emitted state, including repeats, runs through processUiState, which rebuilds the
        // screen from scratch.
        launchWithLifecycle { viewModel.uiState.collect(::processUiState) }
        launchWithLifecycle {
            viewModel.uiEffects.collect { action ->
                when (action) {
                    // NavigateToHomeScreen is the only effect handled; it is emitted after
                    // navigateToHomeScreen is called from the main button.
                    TopUpEducationUiEffect.NavigateToHomeScreen -> {
                        homeNavigator.openHome()
                    }
                }
            }
        }
    }

    override fun handleBackPress() {
        // The back click is recorded before the default back handling runs and possibly leaves the
        // screen.
        viewModel.trackBackClick()
        super.handleBackPress()
    }

    override fun setupToolbar(toolbar: Toolbar) {
        with(toolbar) {
            // Clears menu items left from an earlier toolbar setup before this screen's icon,
            // colour and title are applied.
            menu.clear()
            setNavigationIcon(R.drawable.ic_back_arrow_white)
            setBackgroundColor(ResourcesCompat.getColor(resources, R.color.charcoal, null))
            title = context.getString(R.string.top_up_education_title)
            setTitleTextAppearance(requireContext(), R.style.Common_Subheader1_White)
        }
    }

    /**
     * Process the UI State depending on which state we are currently in.
     */
    private fun processUiState(uiState: TopUpEducationUiState) {
        // Each state first undoes the others: the dialog is dismissed and the success group
        // hidden. For example, going from Loading to Failure leaves no dialog showing.
        hideProgressIndicator()
        binding!!.successGroup.setVisible(visible = false)
        when (uiState) {
            is TopUpEducationUiState.CardUiState -> {
                binding!!.successGroup.setVisible(visible = true)

                // Captured here so the click listener below acts on the card from this state, not
                // a later one.
                val card = uiState.topUpCardUiState

                binding!!.step1Layout.bind(getString(R.string.top_up_education_step_1),
                    getString(R.string.top_up_education_step_1_heading),
                    getString(R.string.top_up_education_step_1_body))

                binding!!.step2Layout.bind(getString(R.string.top_up_education_step_2),
                    getString(R.string.top_up_education_step_2_heading),
                    getString(R.string.top_up_education_step_2_body))

                binding!!.step2InfoLayout.bind(getString(R.string.top_up_education_step_2_infotainment_item_company),
                    getString(R.string.top_up_education_step_2_infotainment_item_company_value),
                    getString(R.string.top_up_education_step_2_infotainment_item_phone),
                    getString(R.string.top_up_education_step_2_infotainment_item_phone_value),
                    getString(R.string.top_up_education_step_2_infotainment_item_transaction),
                    getString(R.string.top_up_education_step_2_infotainment_item_transaction_value))

                binding!!.step3Layout.bind(getString(R.string.top_up_education_step_3),
                    getString(R.string.top_up_education_step_3_heading),
                    getString(R.string.top_up_education_step_3_body))

                // For example, an EligibleButInactive card shows the back-to-home label and its
                // click goes home; any other card shows the default label and opens phone
                // selection.
                val cta = when (card) {
                    is TopUpCardUiState.EligibleButInactive -> {
                        R.string.top_up_education_back_to_home_cta_label
                    }
                    else -> {
                        R.string.top_up_education_cta_label
                    }
                }

                binding!!.ctaButton.setText(cta)
                // A new listener replaces the old one on every CardUiState, so clicks always
                // follow the most recent card.
                binding!!.ctaButton.setDebounceClickListener {
                    // trackPrimaryClick is reported for both branches, before the branch-specific
                    // action.
                    viewModel.trackPrimaryClick()
                    when (card) {
                        is TopUpCardUiState.EligibleButInactive -> {
                            viewModel.navigateToHomeScreen()
                        }
                        else -> {
                            // Navigation goes through the nav graph action rather than a view
                            // model effect, so it runs right away on click.
                            findNavController().navigate(R.id.action_topUpEducationFragment_to_topUpSelectPhoneFragment)
                        }
                    }
                }
            }
            is TopUpEducationUiState.Failure -> {
                // The throwable, reload action and close action are passed straight to the shared
                // error handling.
                errorNavigator.handleExceptionOrShowOops(
                    uiState.throwable, uiState.reloadAction, uiState.closeAction
                )
            }
            TopUpEducationUiState.Loading -> {
                // Shown only for Loading; any later state dismisses it first thing in
                // processUiState.
                showProgressIndicator()
            }
        }
    }

    /**
     * Writes the step label, heading and body into one step include; used for steps 1 to 3.
     */
    fun IncludeTopUpStepBinding.bind(
        title: String,
        heading: String,
        body: String
    ) = run {
        stepTextView.text = title
        headingTextView.text = heading
        bodyTextView.text = body
    }

    /**
     * Fills the three rows of the step 2 card in order: company, phone number, transaction.
     */
    fun IncludeTopUpStep2InfotainmentBinding.bind(
        companyTitle: String,
        companyValue: String,
        phoneTitle: String,
        phoneValue: String,
        txnTitle: String,
        txnValue: String
    ) = run {
        includeCompanyLayout.prefix(companyTitle, companyValue)
        includeNumberLayout.prefix(phoneTitle, phoneValue)
        includeTransactionLayout.prefix(txnTitle, txnValue)
    }

    /**
     * Sets one row's title and value text.
     */
    fun IncludeTopUpStep2InfoItemBinding.prefix(
        title: String,
        value: String
    ) = run {
        itemTextView.text = title
        valueTextView.text = value
    }

    /**
     * Loading methods
     */
    override fun showProgressIndicator() {
        // The dialog is added with the fragment's simple class name as its tag.
        progressDialog.show(parentFragmentManager, TopUpEducationFragment::class.simpleName)
    }

    override fun hideProgressIndicator() {
        // Called at the start of every state, including states where no dialog was shown before.
        progressDialog.dismiss()
    }
}
