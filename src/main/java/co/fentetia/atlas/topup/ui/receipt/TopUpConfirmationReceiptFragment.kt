/*
 * Shows the receipt screen after an airtime top-up, filling labelled rows and a message with a
 * bolded amount from the view model's uiState. The fragment reads a TransactionReceipt from its
 * arguments and hands it to the view model once the view exists. Injection runs in onAttach. The
 * view is inflated and bound by hand in onCreateView, listeners and two collectors are set up in
 * onViewCreated, and the binding is released in onDestroyView. Button clicks and back presses are
 * forwarded to the view model, and the one effect acted on, NavigateToHome, opens home through the
 * injected navigator.
 */
package co.fentetia.atlas.topup.ui.receipt

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.topup.data.model.TransactionReceipt
import co.fentetia.atlas.topup.di.TopUpComponent
import co.fentetia.atlas.topup.impl.databinding.BottomSheetDialogTopUpMainBinding
import co.fentetia.atlas.topup.impl.databinding.FragmentTopUpConfirmationReceiptBinding
import co.fentetia.atlas.topup.impl.databinding.IncludeTopUpTransactionReceiptItemBinding
import co.fentetia.atlas.topup.impl.databinding.IncludeTopUpTransactionReceiptItemBoldBinding
import co.fentetia.atlas.topup.ui.main.TopUpFragmentWithBackPress
import co.fentetia.common.mvvm.ext.launchInFragment
import co.fentetia.dagger.findBindingsInFragment
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.view.extension.setVisible
import com.uxcam.UXCam
import javax.inject.Inject
import mx.com.tala.R

/**
 * Builds on TopUpFragmentWithBackPress, overriding its toolbar setup and back-press hook rather
 * than handling back presses itself.
 */
class TopUpConfirmationReceiptFragment :
    TopUpFragmentWithBackPress() {
    companion object

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var homeNavigator: HomeNavigatorImpl

    /**
     * The factory is lateinit and is read only on first access, so nothing may touch viewModel
     * before onAttach has run the injection.
     */
    private val viewModel: TopUpConfirmationReceiptViewModel by viewModels { factory }

    /**
     * Lazily reads the argument on first use. A missing value fails with IllegalStateException and
     * a value of another type fails with IllegalArgumentException, so the creator must put a
     * TransactionReceipt under exactly this key.
     */
    private val receipt: TransactionReceipt by lazy {
        val value = arguments?.get("TopUpConfirmationReceiptFragment.receipt")
        checkNotNull(value) {
            "Required argument is missing: TopUpConfirmationReceiptFragment.receipt. Check newInstance() is used to create an instance."
        }
        require(value is TransactionReceipt) {
            "Wrong type of argument: TopUpConfirmationReceiptFragment.receipt. Check newInstance() is used to create an instance."
        }
        value
    }

    /**
     * Non-null only from onCreateView until onDestroyView; the non-null assertions in
     * onViewCreated and in the uiState collector rely on that window.
     */
    private var binding: FragmentTopUpConfirmationReceiptBinding? = null

    override val isToolbarLayoutRequired: Boolean
        get() = false

    override fun handleBackPress() {
        // The view model is told about the back press before the base class handles it, so it sees
        // the event before any navigation happens.
        viewModel.onBack()
        super.handleBackPress()
    }

    override fun setupToolbar(toolbar: Toolbar) {
        // Clearing first keeps repeated setup calls from stacking duplicate menu items when the
        // menu is inflated again.
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.top_up_main_menu)
        toolbar.navigationIcon = null
        toolbar.setBackgroundColor(
            toolbar.resources.getColor(
                R.color.white,
                null
            )
        )
        toolbar.title = null
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so factory and homeNavigator are set before any
        // later callback reads them.
        findBindingsInFragment(this, TopUpComponent.ParentBindings::class.java).topUpComponentFactory()
            .create(requireActivity(), childFragmentManager, this)
            .inject(this)
        super.onAttach(context)
        // parentBinding comes from the base class; when it or its toolbar is null, this call does
        // nothing.
        parentBinding?.toolbar?.setVisible(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.fragment_top_up_confirmation_receipt,
        container,
        false
    ).apply {
        val bodyTextView = requireChildView<TextView>(R.id.body_textView)
        requireChildView<NestedScrollView>(R.id.content_scroll)
        val doneButton = requireChildView<Button>(R.id.done_button)
        val downloadReceiptButton = requireChildView<Button>(R.id.download_receipt_button)
        requireChildView<TextView>(R.id.header_textView)
        requireChildView<ImageView>(R.id.imageView)
        val includeAirtimeLayout =
            IncludeTopUpTransactionReceiptItemBinding.bind(requireChildView(R.id.include_airtime_layout))
        val includeCompanyLayout =
            IncludeTopUpTransactionReceiptItemBoldBinding.bind(requireChildView(R.id.include_company_layout))
        val includeDueLayout =
            IncludeTopUpTransactionReceiptItemBoldBinding.bind(requireChildView(R.id.include_due_layout))
        val includeNumberLayout =
            IncludeTopUpTransactionReceiptItemBoldBinding.bind(requireChildView(R.id.include_number_layout))
        val includeOutstandingLayout =
            IncludeTopUpTransactionReceiptItemBinding.bind(requireChildView(R.id.include_outstanding_layout))
        val includeTransactionLayout =
            IncludeTopUpTransactionReceiptItemBoldBinding.bind(requireChildView(R.id.include_transaction_layout))
        val successGroup = requireChildView<Group>(R.id.success_group)
        // The root is cast to ConstraintLayout, so a layout with a different root type fails here
        // with ClassCastException.
        binding = FragmentTopUpConfirmationReceiptBinding(
            this as ConstraintLayout,
            bodyTextView,
            doneButton,
            downloadReceiptButton,
            includeAirtimeLayout,
            includeCompanyLayout,
            includeDueLayout,
            includeNumberLayout,
            includeOutstandingLayout,
            includeTransactionLayout,
            successGroup,
        )
    }

    // Finds a required child of the inflated layout, failing with the name of the missing id
    private fun <T : View> View.requireChildView(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * Setting binding to null drops references to views that no longer exist after the view is
     * destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.trackExit()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen name is tagged again whenever the user returns to
        // this screen.
        UXCam.tagScreenName("Airtime Top-Up: Receipt")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The done button goes to navigateToHome and the download button to onClose. Both use the
        // debounce listener, so rapid repeat taps are not all delivered.
        binding!!.run {
            doneButton.setDebounceClickListener { viewModel.navigateToHome() }
            downloadReceiptButton.setDebounceClickListener { viewModel.onClose() }
        }
        launchInFragment {
            // Every emission redraws the view. When shouldShowSuccessGroup is false, the group is
            // hidden and the rows keep whatever text they held before.
            viewModel.uiState.collect { uiState ->
                binding!!.run {
                    successGroup.setVisible(uiState.shouldShowSuccessGroup)
                    if (uiState.shouldShowSuccessGroup) {
                        successGroup.setVisible(true)

                        // Message
                        bodyTextView.text = SpannableStringBuilder().apply {
                            append(getString(R.string.top_up_confirmation_receipt_description_1))
                            // Records where the bolded part begins. For example, with a first
                            // description of 10 characters and an amount of "50", startLength is
                            // 10, the appended " 50 " brings the length to 14, and characters 10
                            // to 13 (the amount and its surrounding spaces) become bold.
                            val startLength = length
                            append(" ${uiState.airtimePurchaseWithoutDecimal} ")
                            // INCLUSIVE_EXCLUSIVE keeps the span from growing over text appended
                            // at its end, so the second description, added right after, stays
                            // regular weight.
                            setSpan(
                                StyleSpan(Typeface.BOLD),
                                startLength,
                                length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            append(getString(R.string.top_up_confirmation_receipt_description_2))
                        }.let { SpannedString(it) }

                        // Values
                        includeCompanyLayout.itemTextView.text =
                            getString(R.string.top_up_confirmation_receipt_company_label)
                        includeCompanyLayout.valueTextView.text = uiState.company

                        includeNumberLayout.itemTextView.text = getString(R.string.top_up_confirmation_receipt_phone_no_label)
                        includeNumberLayout.valueTextView.text = uiState.phoneNumber

                        includeTransactionLayout.itemTextView.text = getString(R.string.top_up_confirmation_receipt_transaction_id_label)
                        includeTransactionLayout.valueTextView.text = uiState.transactionId

                        includeOutstandingLayout.itemTextView.text = getString(R.string.top_up_confirmation_receipt_outstanding_balance_label)
                        includeOutstandingLayout.valueTextView.text = uiState.outstandingBalance

                        includeAirtimeLayout.itemTextView.text = getString(R.string.top_up_confirmation_receipt_airtime_purchase_label)
                        includeAirtimeLayout.valueTextView.text = uiState.airtimePurchase

                        // The due date is formatted into the label itself, while the value column
                        // shows the amount due.
                        includeDueLayout.itemTextView.text = getString(R.string.top_up_confirmation_receipt_due_date, uiState.dueDate)
                        includeDueLayout.valueTextView.text = uiState.dueAmount
                    }
                }
            }
        }
        launchInFragment {
            // Effects other than NavigateToHome reach this collector and are ignored.
            viewModel.uiEffects.collect { uiEffect ->
                if (uiEffect == TopUpConfirmationReceiptUiEffect.NavigateToHome) {
                    homeNavigator.openHome()
                }
            }
        }
        // This is where the lazy receipt property is first read, so a missing or mistyped argument
        // fails here. It runs on each view creation, after both collectors have been launched.
        viewModel.bindReceipt(receipt = receipt)
    }
}
