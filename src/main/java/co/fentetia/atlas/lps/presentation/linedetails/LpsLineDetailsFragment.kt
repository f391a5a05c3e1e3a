/*
 * Shows a credit line's details screen, drawn from one view model's `uiState` flow and routed by
 * its one-off `effects` flow. The fees, saving, borrowing, empty-state and loading ComposeViews
 * each collect `uiState` on their own. A separate coroutine collects the same flow to fill the
 * classic views and to switch between the scroll content and the empty view. Injection in
 * `onAttach` must come first, because the view model factory and navigators are used from
 * `onViewCreated` on. `binding` is only non-null between `onCreateView` and `onDestroyView`.
 * `onViewCreated` finishes by sending the required due-status argument to the view model.
 */
package co.fentetia.atlas.lps.presentation.linedetails

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.lps.presentation.borrowingagreements.navigation.LpsBorrowingAgreementsNavigatorImpl
import co.fentetia.atlas.lps.presentation.borrowinghistory.LpsBorrowingHistoryActivity
import co.fentetia.atlas.lps.presentation.borrowinghistory.LpsBorrowingHistoryNavigatorImpl
import co.fentetia.atlas.lps.presentation.config.LpsLineDetailsUiConfig
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.DocumentViewerNavigatorImpl
import co.fentetia.atlas.lps.presentation.impl.databinding.FragmentLpsLineDetailsBinding
import co.fentetia.atlas.lps.presentation.linedetails.adapter.LpsBorrowingHistoryDataAdapter
import co.fentetia.atlas.lps.presentation.linedetails.adapter.LpsTransactionsAdapter
import co.fentetia.atlas.lps.presentation.linedetails.adapter.LpsTransactionDiffCallback
import co.fentetia.atlas.lps.presentation.linedetails.adapter.LpsBorrowingHistoryDataDiffCallback
import co.fentetia.atlas.lps.presentation.linedetails.content.LpsLineDetailsBorrowingDetailsContent
import co.fentetia.atlas.lps.presentation.linedetails.content.LpsLineDetailsEmptyContent
import co.fentetia.atlas.lps.presentation.linedetails.content.LpsLineDetailsInterestsAndFeesContent
import co.fentetia.atlas.lps.presentation.linedetails.content.LpsLineDetailsSavingContent
import co.fentetia.atlas.lps.presentation.linedetails.content.LpsLineDetailsUserAgreementsContent
import co.fentetia.atlas.lps.presentation.payment.navigation.LpsPaymentNavigationHandlerImpl
import co.fentetia.common.core.domain.models.DueStatus
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.ext.launchOnViewLifecycle
import co.fentetia.common.utils.presentation.setVisible
import co.fentetia.components.loading.TalaDialog
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject

class LpsLineDetailsFragment : Fragment() {
    @Inject lateinit var config: LpsLineDetailsUiConfig
    /**
     * Supplies the view model through `viewModels`, so it must be injected before `viewModel` is
     * first read.
     */
    @Inject lateinit var factory: ViewModelProvider.Factory
    @Inject lateinit var borrowingHistoryNavigator: LpsBorrowingHistoryNavigatorImpl
    @Inject lateinit var borrowingAgreementsNavigator: LpsBorrowingAgreementsNavigatorImpl
    @Inject lateinit var errorNavigator: ActionableErrorNavigator
    @Inject lateinit var documentViewerNavigator: DocumentViewerNavigatorImpl
    @Inject lateinit var webViewNavigator: CustomTabsNavigator
    @Inject lateinit var lpsPaymentNavigationHandler: LpsPaymentNavigationHandlerImpl

    /**
     * Lazy, so the view model is created on first access, which happens in `onViewCreated`, after
     * `onAttach` has injected `factory`.
     */
    private val viewModel by viewModels<LpsLineDetailsViewModel> { factory }
    /**
     * Set in `onCreateView` and cleared in `onDestroyView`; the `!!` uses below are only valid
     * while the fragment's view exists.
     */
    private var binding: FragmentLpsLineDetailsBinding? = null
    /**
     * Lazy and held by the fragment rather than the view, so the same adapter instance is
     * reattached to the new RecyclerView after each view recreation.
     */
    private val transactionsAdapter by lazy {
        LpsTransactionsAdapter(LpsTransactionDiffCallback())
    }
    private val borrowingHistoryDataAdapter by lazy {
        LpsBorrowingHistoryDataAdapter(LpsBorrowingHistoryDataDiffCallback())
    }

    override fun onAttach(context: Context) {
        // Injection runs before `super.onAttach` so every `lateinit` field is set before any later
        // lifecycle step can read it; reading one earlier throws
        // `UninitializedPropertyAccessException`.
        LpsLineDetailsComponent.Companion.create(requireActivity()).injectFragment(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with `attachToParent` false because the fragment manager adds the returned root
        // to the container itself.
        return FragmentLpsLineDetailsBinding.inflate(inflater, container, false).run {
            binding = this
            root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment, which can outlive its view, from keeping the
        // destroyed view hierarchy in memory.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves only when a view exists; if the view is already destroyed, no position is stored
        // and the next creation starts at the top.
        binding?.nestedScrollView?.let { nestedScrollView ->
            outState.putInt(KEY_SCROLL_POS, nestedScrollView.scrollY)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses go to the view model instead of the default handling; the callback is tied
        // to the view lifecycle, and the cast requires the view model to be a
        // `LpsLineDetailsViewModelImpl`.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) { (viewModel as LpsLineDetailsViewModelImpl).navigateBack() }

        // Falls back to 0 (the top) on first creation, when there is no saved bundle.
        val previousScrollPos = savedInstanceState?.getInt(KEY_SCROLL_POS) ?: NO_SCROLL_POS

        with(binding!!) {
            // The scroll is deferred until just before the first draw, because content has no
            // height before layout and an earlier `scrollTo` would be clamped; a saved 640 becomes
            // `scrollTo(0, 640)` once, on that pre-draw.
            nestedScrollView.doOnPreDraw {
                nestedScrollView.scrollTo(0, previousScrollPos)
            }
            if (config.makePaymentButtonUnderlined) {
                // ORs the underline flag into the existing paint flags so the other text flags
                // stay set.
                makePaymentButton.paintFlags =
                    makePaymentButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
            makePaymentButton.setDebounceClickListener {
                viewModel.onMakePaymentClicked()
            }

            interestsAndFeesComposeView.apply {
                // Disposes the composition when the fragment's view lifecycle is destroyed, not
                // when the view detaches, so it survives temporary detachment.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    TalaTheme {
                        // Each ComposeView collects `uiState` itself, so it recomposes on its own;
                        // outside the `Content` state it draws nothing.
                        val state by viewModel.uiState.collectAsStateWithLifecycle()
                        when (val currentState = state) {
                            is LpsLineDetailsUiState.Content -> {
                                val feeBreakdown = currentState.interestsAndFeeInformation
                                // An empty fee breakdown leaves this view with no content.
                                if (feeBreakdown.isNotEmpty()) {
                                    LpsLineDetailsInterestsAndFeesContent(information = feeBreakdown)
                                }
                            }
                            else -> Unit
                        }
                    }
                }
            }

            savingDetailsComposeView.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    TalaTheme {
                        val state by viewModel.uiState.collectAsStateWithLifecycle()
                        when (val currentState = state) {
                            is LpsLineDetailsUiState.Content -> {
                                LpsLineDetailsSavingContent(
                                    model = currentState.savingDetailsModel,
                                    modifier = Modifier.fillMaxWidth()
                                )
                            }
                            else -> Unit
                        }
                    }
                }
            }
            borrowingDetailsComposeView.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    TalaTheme {
                        val state by viewModel.uiState.collectAsStateWithLifecycle()
                        when (val currentState = state) {
                            is LpsLineDetailsUiState.Content -> {
                                LpsLineDetailsBorrowingDetailsContent(
                                    borrowingDetails = currentState.borrowingDetails,
                                    modifier = Modifier.fillMaxWidth()
                                )
                            }
                            else -> Unit
                        }
                    }
                }
            }

            emptyStateComposeView.apply {
                // Safe cast: if the host is another activity, this is null and the toolbar updates
                // below are skipped.
                val activity = requireActivity() as? LpsLineDetailsActivity
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    TalaTheme {
                        val state by viewModel.uiState.collectAsStateWithLifecycle()
                        when (val currentState = state) {
                            is LpsLineDetailsUiState.Empty -> {
                                val uiModel = currentState.emptyStateUiModel
                                // The title is resolved during composition so the `SideEffect`
                                // below writes an already computed string.
                                val title = uiModel.screenTitle.getText()
                                val isCloseButtonVisible = uiModel.isCloseButtonVisible
                                // The host activity's toolbar is updated after each successful composition
                                SideEffect {
                                    activity?.let {
                                        it.binding.screenTitle.text = title
                                    }
                                    activity?.let {
                                        it.binding.closeIcon.visibility = if (isCloseButtonVisible) VISIBLE else GONE
                                    }
                                }
                                LpsLineDetailsEmptyContent(
                                    uiModel = uiModel,
                                    onViewFullHistoryClicked = { viewModel.onViewFullBorrowingHistoryClicked() },
                                    modifier = Modifier.fillMaxWidth()
                                )
                            }
                            else -> Unit
                        }
                    }
                }
            }

            loadingOverlayComposeView.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    TalaTheme {
                        val state by viewModel.uiState.collectAsStateWithLifecycle()
                        // Driven by `isLoading` on any state subtype, so the overlay can show over
                        // `Content` or `Empty` as well as `Loading`.
                        TalaDialog.Loading(isVisible = state.isLoading)
                    }
                }
            }

            transactionsList.adapter = transactionsAdapter
            // Uses the same view model handler as the empty state's full-history link.
            layoutBorrowingHistoryData.viewFullBorrowingHistory.setDebounceClickListener {
                viewModel.onViewFullBorrowingHistoryClicked()
            }
            layoutBorrowingHistoryData.borrowingHistoryData.adapter = borrowingHistoryDataAdapter
            // Effects are collected in their own coroutine so navigation events are not held back
            // by the `uiState` collector.
            launchOnViewLifecycle {
                viewModel.effects.collect { state ->
                    when (state) {
                        // Ends the whole host activity, not just this fragment.
                        LpsLineDetailsViewModel.Effect.NavigateBack -> requireActivity().finish()
                        is LpsLineDetailsViewModel.Effect.NavigateToBorrowingAgreements -> {
                            borrowingAgreementsNavigator.openBorrowingAgreement(
                                recordType = state.recordType,
                                recordId = state.recordId,
                                agreementType = state.agreementType
                            )
                        }
                        is LpsLineDetailsViewModel.Effect.NavigateToHistory -> {
                            val activity = requireActivity()
                            val intent = Intent(activity, LpsBorrowingHistoryActivity::class.java)
                            // The account is handed to the history screen under the `lps_account`
                            // extra key.
                            intent.putExtra("lps_account", state.account)
                            activity.startActivity(intent)
                        }
                        is LpsLineDetailsViewModel.Effect.ShowActionableError -> {
                            errorNavigator.handleExceptionOrShowOops(state.error, state.reloadAction)
                        }
                        is LpsLineDetailsViewModel.Effect.NavigateToDocumentViewer -> {
                            documentViewerNavigator.openDocument(state.content)
                        }
                        is LpsLineDetailsViewModel.Effect.NavigateToWebPage -> {
                            webViewNavigator.open(state.url)
                        }
                        is LpsLineDetailsViewModel.Effect.NavigationEvent -> {
                            lpsPaymentNavigationHandler.navigateTo(state.event)
                        }
                        else -> Unit
                    }
                }
            }
            launchOnViewLifecycle {
                // Reads the activity title once, when collection starts, so each `Content`
                // emission can restore it.
                val defaultScreenTitle = requireActivity().title
                viewModel.uiState.collect { state ->
                    with(binding!!) {
                        // In `Content` only the scroll view shows and in `Empty` only the empty
                        // view; in `Loading` both are hidden.
                        nestedScrollView.visibility = if (state is LpsLineDetailsUiState.Content) VISIBLE else GONE
                        emptyStateComposeView.visibility = if (state is LpsLineDetailsUiState.Empty) VISIBLE else GONE
                    }
                    when (state) {
                        is LpsLineDetailsUiState.Loading -> Unit
                        is LpsLineDetailsUiState.Content -> {
                            val model = state.uiModel
                            val historyFailed = state.borrowingHistoryFailed
                            with(binding!!) {
                                subtitleText.text = resolveText(model.subtitle)
                                balanceValue.text = model.balance
                                creditLimit.text = resolveText(model.creditLimitDescription)
                                // The third-party limit row is shown only when the model has one,
                                // and hidden otherwise.
                                model.thirdPartyCreditLimit?.let {
                                    thirdPartyCreditLimit.text = resolveText(it)
                                    thirdPartyCreditLimit.visibility = VISIBLE
                                } ?: run {
                                    thirdPartyCreditLimit.visibility = GONE
                                }
                                availableAmount.text = model.availableAmount
                                drawnAmount.text = model.drawnAmount
                                amountProgress.progress = model.utilizationLineProgress
                                // In `Content` the utilization group is always hidden and the
                                // simple credit-limit description always shown.
                                normalUtilizationGroup.visibility = GONE
                                creditLimitSimpleInfoDescription.visibility = VISIBLE
                                borrowingHistoryMainContainer.visibility = if (model.showBorrowingHistory) VISIBLE else GONE
                                makePaymentButton.visibility = if (model.showMakePayment) VISIBLE else GONE
                                when (val agreements = model.agreements) {
                                    is Agreements.Links -> {
                                        uasAgreementsComposeView.visibility = VISIBLE
                                        // `setContent` runs again on every `Content` emission that
                                        // carries links, replacing the previous composition with
                                        // the new agreements.
                                        uasAgreementsComposeView.apply {
                                            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                                            setContent {
                                                TalaTheme {
                                                    LpsLineDetailsUserAgreementsContent(
                                                        agreements = agreements,
                                                        onClick = { agreementInfo ->
                                                            viewModel.onAgreementClicked(agreementInfo)
                                                        },
                                                        modifier = Modifier.fillMaxWidth()
                                                    )
                                                }
                                            }
                                        }
                                    }
                                    is Agreements.None -> {
                                        uasAgreementsComposeView.visibility = GONE
                                    }
                                }
                                val transactions = model.transactions
                                // The container hides for an empty list, but `submitList` still
                                // runs so the adapter drops any old rows.
                                transactionsContainer.visibility = if (transactions.isEmpty()) GONE else VISIBLE
                                transactionsAdapter.submitList(transactions)
                                savingDetailsComposeView.visibility = if (state.showSavingDetailsSection) VISIBLE else GONE
                                borrowingHistoryDataAdapter.submitList(model.borrowingHistoryData)
                                // The history error layout and the history data layout are
                                // mutually exclusive, chosen by `borrowingHistoryFailed`.
                                layoutBorrowingHistoryError.setVisible(historyFailed)
                                layoutBorrowingHistoryData.setVisible(!historyFailed)
                                // Restores the captured title and hides the close icon; the empty
                                // state's `SideEffect` may have changed the toolbar.
                                requireActivity().title = defaultScreenTitle
                                (requireActivity() as? LpsLineDetailsActivity)?.binding?.closeIcon?.visibility = GONE
                            }
                        }
                        is LpsLineDetailsUiState.Empty -> Unit
                    }
                }
            }
        }
        // Runs after all views and collectors are set up, on every view creation including
        // recreation, so the view model receives the due status each time.
        val model = viewModel
        // A missing argument throws `IllegalStateException`, and a value of another type throws
        // `IllegalArgumentException`.
        val dueStatus = arguments?.get(KEY_DUE_STATUS)
            ?: throw IllegalStateException("Required argument is missing: due_status. Check newInstance() is used to create an instance.")
        if (dueStatus !is DueStatus) {
            throw IllegalArgumentException("Wrong type of argument: due_status. Check newInstance() is used to create an instance.")
        }
        model.onDueStatusChanged(dueStatus)
    }

    /**
     * Converts a `DisplayText` into a string. Resource arguments are resolved recursively before
     * formatting, so `ResourceDisplayText(id, [StringDisplayText("5")])` becomes `getString(id,
     * "5")`. Any other subtype yields an empty string.
     */
    private fun resolveText(text: DisplayText): String {
        return when (text) {
            is StringDisplayText -> text.text
            is ResourceDisplayText -> {
                getString(text.resourceId, *(text.args.map { resolveText(it) }.toTypedArray()))
            }
            else -> ""
        }
    }

    companion object {
        /**
         * Public so callers can put a `DueStatus` under this key in the fragment arguments, which
         * `onViewCreated` requires.
         */
        const val KEY_DUE_STATUS = "due_status"
        private const val KEY_SCROLL_POS = "scroll_position"
        /**
         * Default scroll offset, meaning the top of the content.
         */
        private const val NO_SCROLL_POS = 0
    }
}
