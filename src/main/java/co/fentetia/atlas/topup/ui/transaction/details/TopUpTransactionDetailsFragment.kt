/*
 * Shows the details of one top-up transaction. The Transaction passed in the fragment arguments is
 * handed to the view model, and this screen collects the view model's UI states and one-off
 * effects. onAttach injects the view model factory and home navigator, onCreateView builds the
 * view binding by hand, and onViewCreated starts the request and both collectors. Each state first
 * closes the progress dialog. Loading then reopens it, Error shows a toast and goes back, and
 * Transaction fills the heading, status, four receipt rows and footer. The binding exists only
 * between onCreateView and onDestroyView.
 */
package co.fentetia.atlas.topup.ui.transaction.details

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.topup.data.model.Transaction
import co.fentetia.atlas.topup.di.TopUpComponent
import co.fentetia.atlas.topup.impl.databinding.FragmentTopUpTransactionDetailsBinding
import co.fentetia.atlas.topup.impl.databinding.IncludeTopUpTransactionReceiptItemBinding
import co.fentetia.atlas.topup.network.model.TopUpTransactionStatus
import co.fentetia.atlas.topup.ui.main.TopUpFragmentWithBackPress
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.mvvm.ext.launchInFragment
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.utilities.DateUtils
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.views.util.resolveText
import dialogs.newProgressDialog
import javax.inject.Inject
import mx.com.tala.R

@Suppress("TooManyFunctions")
class TopUpTransactionDetailsFragment : TopUpFragmentWithBackPress(), WithProgressIndicator {
    /**
     * Set in onAttach. The viewModels delegate reads it only through factoryProducer on first
     * access of viewModel, which happens in onViewCreated, so it is already injected by then.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Used only to open the home screen when the view model emits NavigateToHomeScreen.
     */
    @Inject
    lateinit var homeNavigator: HomeNavigatorImpl

    /**
     * Nullable because onDestroyView clears it. processUiState dereferences it with !!, so
     * rendering a state assumes the view is still alive.
     */
    private var binding: FragmentTopUpTransactionDetailsBinding? = null
    private val viewModel: TopUpTransactionDetailsViewModel by viewModels(factoryProducer = { factory })
    /**
     * Lazy, so one dialog instance is created on first use and reused for every later show and
     * dismiss.
     */
    private val progressDialog: TalaProgressDialogFragment by lazy { TalaProgressDialogFragment.newProgressDialog() }

    /**
     * The menu is cleared before inflating, so calling this more than once does not stack
     * duplicate menu items.
     */
    override fun setupToolbar(toolbar: Toolbar) {
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.top_up_main_menu)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_dark_green)
        // The colour is resolved without a theme because null is passed.
        toolbar.setBackgroundColor(
            toolbar.resources.getColor(R.color.white, null)
        )
        toolbar.title = toolbar.context.getString(R.string.top_up_transactions_screen_title)
        toolbar.setTitleTextAppearance(requireContext(), R.style.Common_Subheader1_Rebrand)
    }

    override fun hideProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun showProgressIndicator() {
        // The dialog is shown in the parent's fragment manager under a fixed tag.
        progressDialog.show(parentFragmentManager, "TopUpTransactionPendingDialog")
    }

    @Suppress("DuplicatedCode")
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle step reads them.
        TopUpComponent.create(this)
            .inject(this)
        super.onAttach(context)
    }

    @Suppress("LongMethod")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container. The root is returned only after every
        // required child below is found.
        val view: View = inflater.inflate(R.layout.fragment_top_up_transaction_details, container, false)
        // Holds the ID of the view currently being looked up. When a lookup fails, the exception
        // at the end reports exactly that ID.
        var viewId = R.id.done_button
        val doneButton: Button? = view.findViewById(viewId)
        if (doneButton != null) {
            viewId = R.id.heading_textView
            val headingTextView: TextView? = view.findViewById(viewId)
            if (headingTextView != null) {
                viewId = R.id.include_company_layout
                val view2: View? = view.findViewById(viewId)
                if (view2 != null) {
                    // All four receipt rows use the same item binding: company, number, recharge
                    // and transaction. Each row is bound to its own included view.
                    val includeTopUpTransactionReceiptItemBinding: IncludeTopUpTransactionReceiptItemBinding = IncludeTopUpTransactionReceiptItemBinding.bind(view2)
                    viewId = R.id.include_number_layout
                    val view3: View? = view.findViewById(viewId)
                    if (view3 != null) {
                        val includeTopUpTransactionReceiptItemBinding2: IncludeTopUpTransactionReceiptItemBinding = IncludeTopUpTransactionReceiptItemBinding.bind(view3)
                        viewId = R.id.include_recharge_layout
                        val view4: View? = view.findViewById(viewId)
                        if (view4 != null) {
                            val includeTopUpTransactionReceiptItemBinding3: IncludeTopUpTransactionReceiptItemBinding = IncludeTopUpTransactionReceiptItemBinding.bind(view4)
                            viewId = R.id.include_transaction_layout
                            val view5: View? = view.findViewById(viewId)
                            if (view5 != null) {
                                val includeTopUpTransactionReceiptItemBinding4: IncludeTopUpTransactionReceiptItemBinding =
                                    IncludeTopUpTransactionReceiptItemBinding.bind(view5)
                                viewId = R.id.recharge_details_label_textView
                                // Required in the layout, but not kept in the binding
                                val rechargeDetailsLabelTextView: TextView? = view.findViewById(viewId)
                                if (rechargeDetailsLabelTextView != null) {
                                    viewId = R.id.status_imageView
                                    val statusImageView: ImageView? = view.findViewById(viewId)
                                    if (statusImageView != null) {
                                        viewId = R.id.status_textView
                                        val statusTextView: TextView? = view.findViewById(viewId)
                                        if (statusTextView != null) {
                                            viewId = R.id.support_textView
                                            val supportTextView: TextView? = view.findViewById(viewId)
                                            if (supportTextView != null) {
                                                // The layout root must be a ConstraintLayout; any
                                                // other root type makes this cast throw.
                                                val constraintLayout: ConstraintLayout = view as ConstraintLayout
                                                val fragmentTopUpTransactionDetailsBinding = FragmentTopUpTransactionDetailsBinding(
                                                    constraintLayout,
                                                    doneButton,
                                                    headingTextView,
                                                    includeTopUpTransactionReceiptItemBinding,
                                                    includeTopUpTransactionReceiptItemBinding2,
                                                    includeTopUpTransactionReceiptItemBinding3,
                                                    includeTopUpTransactionReceiptItemBinding4,
                                                    statusImageView,
                                                    statusTextView,
                                                    supportTextView
                                                )
                                                // Stored only after all ten views were found, so the
                                                // field is never half-built.
                                                this@TopUpTransactionDetailsFragment.binding = fragmentTopUpTransactionDetailsBinding
                                                return constraintLayout
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if support_textView is absent,
        // viewId still holds R.id.support_textView and the message carries its resource name.
        throw NullPointerException(view.resources.getResourceName(viewId).let { "Missing required view with ID: " + it })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped after super so views are not held once the view hierarchy is gone.
        binding = null
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The argument is required. If it is absent, an IllegalStateException is thrown; if it is
        // present but not a Transaction, an IllegalArgumentException is thrown. Only a Transaction
        // reaches showTransaction.
        viewModel.showTransaction(
            (
                arguments?.get("TopUpTransactionPendingDialog.transaction")
                    ?: throw IllegalStateException("Required argument is missing: TopUpTransactionPendingDialog.transaction. Check newInstance() is used to create an instance.")
                ).let {
                if (it !is Transaction) {
                    throw IllegalArgumentException("Wrong type of argument: TopUpTransactionPendingDialog.transaction. Check newInstance() is used to create an instance.")
                }
                it
            }
        )

        // States and effects are collected in separate coroutines, so a long-running state stream
        // never blocks navigation effects.
        launchInFragment {
            viewModel.uiState.collect {
                processUiState(it)
            }
        }

        launchInFragment {
            viewModel.uiEffects.collect {
                // Only NavigateToHomeScreen is acted on; any other effect is ignored.
                if (it == TopUpTransactionDetailsUiEffect.NavigateToHomeScreen) {
                    homeNavigator.openHome()
                }
            }
        }
    }

    private fun processUiState(uiState: TopUpTransactionDetailsUiState) {
        // The dialog is hidden first so every state ends with it closed, except Loading, which
        // reopens it below.
        hideProgressIndicator()
        when (uiState) {
            TopUpTransactionDetailsUiState.Error -> {
                Toast.makeText(requireContext(), R.string.generic_error_something_wrong, Toast.LENGTH_SHORT).show()
                // After the toast, the screen leaves through the base class back handling.
                handleBackPress()
            }
            is TopUpTransactionDetailsUiState.Transaction -> {
                binding!!.apply {
                    val transactionStatus = uiState.transactionStatus
                    val airtimePurchase = uiState.airtimePurchase

                    // Only SUCCESSFUL transactions show a completion date. Every other status uses
                    // the in-progress heading with the amount alone.
                    when (transactionStatus) {
                        TopUpTransactionStatus.SUCCESSFUL -> {
                            val dateString = uiState.transactionCompletionDate.run {
                                // The date format pattern comes from string resources, so it can
                                // differ by locale.
                                val format = binding!!.root.context.getString(R.string.top_up_transaction_details_date_format)
                                DateUtils.formatDate(format, this)
                            }

                            headingTextView.text = getString(
                                R.string.top_up_transaction_details_heading_for_success_transaction,
                                MoneyAmountFormatter.formatMoney(airtimePurchase, MoneyAmountFormatPattern.WITHOUT_DECIMALS),
                                dateString
                            )
                        }
                        else -> headingTextView.text = getString(
                            R.string.top_up_transaction_details_heading_for_in_progress_transaction,
                            MoneyAmountFormatter.formatMoney(airtimePurchase, MoneyAmountFormatPattern.WITHOUT_DECIMALS),
                        )
                    }

                    // The status image and text are resource IDs chosen by the view model, not
                    // derived here.
                    statusImageView.setImageResource(uiState.transactionStatusImage)
                    statusTextView.setText(uiState.transactionStatusString)

                    includeCompanyLayout.run {
                        itemTextView.text = getString(R.string.top_up_confirmation_receipt_company_label)
                        valueTextView.text = uiState.company
                    }
                    includeNumberLayout.run {
                        itemTextView.text = getString(R.string.top_up_confirmation_receipt_phone_no_label)
                        valueTextView.text = uiState.phoneNumber
                    }
                    includeTransactionLayout.run {
                        itemTextView.text = getString(R.string.top_up_confirmation_receipt_transaction_id_label)
                        // transactionId is nullable. When it is null, the value text is set to
                        // null, which a TextView shows as empty.
                        valueTextView.text = uiState.transactionId?.resolveText(requireContext())
                    }
                    includeRechargeLayout.run {
                        itemTextView.text = getString(R.string.top_up_confirmation_total_recharge_label)
                        valueTextView.text = MoneyAmountFormatter.formatMoney(airtimePurchase, MoneyAmountFormatPattern.FULL)
                    }
                    supportTextView.run {
                        // Builds the footer as part 1, then a bold part 2, then part 3. For
                        // example, if part 1 has 10 characters and part 2 has 5, the bold span
                        // covers 10 to 15.
                        text = SpannableStringBuilder().run {
                            append(context.getString(R.string.top_up_transaction_details_footer_part_1))
                            val span = StyleSpan(Typeface.BOLD)
                            val start = this.length
                            append(context.getString(R.string.top_up_transaction_details_footer_part_2))
                            val end = this.length
                            // With INCLUSIVE_EXCLUSIVE, text appended at the span's end is not
                            // bolded, so part 3 stays in the normal style.
                            setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            append(context.getString(R.string.top_up_transaction_details_footer_part_3))
                            // Copied into an immutable SpannedString before being set on the view.
                            SpannedString(this)
                        }
                    }
                    // Set again on every Transaction state, replacing the earlier listener. The
                    // debounce stops rapid taps from requesting navigation more than once.
                    doneButton.setDebounceClickListener { viewModel.navigateToHomeScreen() }
                }
            }
            // Loading reopens the dialog that was closed at the top of this method.
            TopUpTransactionDetailsUiState.Loading -> showProgressIndicator()
        }
    }

    companion object
}
