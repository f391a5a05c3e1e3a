/*
 * Shows a bottom sheet with the outcome of the latest top-up transaction and redraws it from a
 * stream of view-model states. The companion's show() packs a Transaction and a Money limit into
 * the arguments. onViewCreated checks both arguments and hands them to the view model's
 * loadTransaction, then collects its state flow into handleState. Each state either toggles the
 * shared progress dialog, closes the sheet, or fills the binding with pending or success content.
 * The binding exists only between onCreateView and onDestroyView, so every UI method depends on
 * that order.
 */
package co.fentetia.atlas.topup.ui.dialog.transaction

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.webview.presentation.WebViewActivity
import co.fentetia.atlas.android.core.webview.presentation.views.TalaWebViewConfiguration
import co.fentetia.atlas.topup.data.model.Transaction
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.launchInViewScope
import co.fentetia.common.presentation.mvp.KycOverviewView
import co.fentetia.utilities.showSafely
import co.fentetia.utilities.view.setDebounceClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import databinding.DialogTopUpTransactionBinding
import di.TopUpInjector
import extensions.setVisible
import permissions.PermissionRequester
import topup.R

class TopUpTransactionDialog : SafelyDisplayedBottomSheetDialogFragment(), KycOverviewView {

    /**
     * Set by TopUpInjector in onAttach; the viewModels delegate reads it on first access, so the
     * view model must not be touched before injection.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Nulled in onDestroyView so the dialog does not keep views alive after they are torn down.
     */
    private var binding: DialogTopUpTransactionBinding? = null

    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView, so callers
     * must stay inside the view lifecycle.
     */
    private val requireBinding get() = binding!!

    private val viewModel: ConfirmDetailsState by viewModels {
        factory
    }

    /**
     * One lazily created instance is reused, so showProgressIndicator and dismissProgressIndicator
     * always act on the same dialog.
     */
    private val progressDialog: TalaProgressDialogFragment by lazy {
        TalaProgressDialogFragment.newInstance()
    }

    override fun onAttach(context: Context) {
        TopUpInjector.inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogTopUpTransactionBinding.inflate(inflater, container, false)

        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        PermissionRequester.withArguments(this, arrayOf(ARG_LAST_TRANSACTION,
            ARG_LIMIT_AMOUNT)) {
            // A missing argument throws IllegalStateException and one of the wrong type throws
            // IllegalArgumentException, so the view model is only loaded with a real Transaction
            // and Money.
            val lastTransaction = arguments?.get(ARG_LAST_TRANSACTION)
                ?: throw IllegalStateException(
                    "Required argument is missing: $ARG_LAST_TRANSACTION. Check newInstance() is used to create an instance.")
            if (lastTransaction !is Transaction) {
                throw IllegalArgumentException(
                    "Wrong type of argument: $ARG_LAST_TRANSACTION. Check newInstance() is used to create an instance.")
            }

            val limitAmount = arguments?.get(ARG_LIMIT_AMOUNT)
                ?: throw IllegalStateException(
                    "Required argument is missing: $ARG_LIMIT_AMOUNT. Check newInstance() is used to create an instance.")
            if (limitAmount !is Money) {
                throw IllegalArgumentException(
                    "Wrong type of argument: $ARG_LIMIT_AMOUNT. Check newInstance() is used to create an instance.")
            }

            viewModel
                .loadTransaction(lastTransaction,
                    limitAmount)
        }

        // Every emitted state goes through handleState, so the sheet's content always reflects the
        // latest state.
        launchInViewScope {
            viewModel.state.collect {
                handleState(it)
            }
        }

        // Always show as expanded.
        dialog?.setOnShowListener { di ->
            (di as? BottomSheetDialog)?.behavior?.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Dismissed, Pending and Success each hide the progress dialog first, so a Loading spinner
     * never outlives the result; any other state is ignored.
     */
    private fun handleState(state: PollLpsAccountUseCase) {
        when (state) {
            PollLpsAccountUseCase.Dismissed -> {
                dismissProgressIndicator()

                dismiss()
            }

            is PollLpsAccountUseCase.Pending -> {
                dismissProgressIndicator()

                requireBinding.let {
                    it.statusTitle.text = getString(R.string.top_up_transaction_pending_title)

                    // The pending description is only ever made visible here; the Success branch
                    // never hides it again.
                    it.transactionPendingDescription.setVisible(true)

                    updateCommonDetails(state.amount, state.reference, state.date)

                    // Puts the limit row into its pending look, since no limit is known yet.
                    applyRowColors(it)

                    val description = it.description
                    val builder = SpannableStringBuilder().apply {
                        this.append(getString(R.string.top_up_transaction_pending_message))

                        val colour = ResourcesCompat.getColor(
                            description.resources, R.color.top_up_link, null)
                        val style = ForegroundColorSpan(colour)
                        // start, boldStart and clickableStart all take the length after the
                        // pending message is appended, so all three spans cover only the link
                        // text; for a 40-character message and a 10-character link, each span runs
                        // from 40 to 50.
                        val start = this.length

                        val boldStyle = StyleSpan(Typeface.BOLD)
                        val boldStart = this.length

                        val clickableSpan = createLinkSpan()
                        val clickableStart = this.length

                        this.append(getString(R.string.top_up_transaction_pending_link))
                        this.setSpan(clickableSpan, clickableStart, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        this.setSpan(boldStyle, boldStart, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        this.setSpan(style, start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    // Freezes the built text into an immutable copy before it is given to the
                    // view.
                    val message = SpannedString(builder)

                    description.text = message

                    // Without this movement method the TextView would not pass taps to the
                    // ClickableSpan, and the link would do nothing.
                    description.movementMethod = LinkMovementMethod.getInstance()
                }
            }

            is PollLpsAccountUseCase.Success -> {
                dismissProgressIndicator()

                requireBinding.let {
                    it.statusTitle.text = getString(R.string.top_up_transaction_success_title)

                    updateCommonDetails(state.amount, state.reference, state.date)

                    it.limitRow.let { row ->
                        row.label.text = getString(R.string.top_up_transaction_limit_label)
                        // Copies the amount row's colour lists, which replaces any pending colour
                        // that applyRowColors set on this row earlier.
                        row.label.setTextColor(it.amountRow.label.textColors)

                        row.value.text = state.limitText
                        row.value.setTextColor(it.amountRow.value.textColors)
                    }

                    // The limit text is inserted into a format string and this view is made
                    // visible only on success.
                    it.limitText.let { limitText ->
                        limitText.text = limitText.context.getString(R.string.top_up_transaction_limit_text, state.limitText)

                        limitText.setVisible(true)
                    }

                    it.description.let { description ->
                        val builder = SpannableStringBuilder().apply {
                            val message = description.context.getString(R.string.top_up_transaction_success_message)
                            append(message)

                            // The bold span starts after the plain message and ends before the
                            // disclaimer, so only the service message is bold.
                            val boldStyle = StyleSpan(Typeface.BOLD)
                            val boldStart = this.length
                            val serviceMessage = description.context.getString(R.string.top_up_transaction_success_message_bold)
                            append(serviceMessage)
                            this.setSpan(boldStyle, boldStart, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                            val disclaimer = description.context.getString(R.string.top_up_transaction_success_disclaimer)
                            append(disclaimer)

                        }
                        val text = SpannedString(builder)

                        description.text = text
                    }
                }
            }

            PollLpsAccountUseCase.Loading -> showProgressIndicator()
            else -> {}
        }
    }

    /**
     * Both the pending and success branches call this, so the amount, reference and date rows and
     * the two buttons are set up the same way in either state.
     */
    private fun updateCommonDetails(
        amount: String,
        reference: String,
        date: String,
    ) {
        requireBinding.let {
            it.amountRow.let { row ->
                row.label.text = getString(R.string.top_up_transaction_amount_label)

                row.value.text = amount
            }

            it.referenceRow.let { row ->
                row.label.text = getString(R.string.top_up_transaction_reference_label)

                row.value.text = reference
            }

            // Date/time.
            it.dateRow.let { row ->
                row.label.text = getString(R.string.top_up_transaction_date_label)

                row.value.text = date
            }

            // Done button.
            it.doneButton.setDebounceClickListener(viewModel::onDoneClicked)

            it.closeImageView.setDebounceClickListener {
                dismiss()
            }
        }
    }

    /**
     * Takes the binding as a parameter, but the caller passes requireBinding, so it is the same
     * object.
     */
    private fun applyRowColors(
        binding: DialogTopUpTransactionBinding,
    ) {
        binding.limitRow.let { row ->
            row.label.let { label ->
                label.text = getString(R.string.top_up_transaction_limit_label)

                label.setTextColor(ResourcesCompat.getColor(label.resources, R.color.top_up_pending, null))
            }

            row.value.let { value ->
                value.text = getString(R.string.top_up_transaction_limit_pending)

                value.setTextColor(ResourcesCompat.getColor(value.resources, R.color.top_up_pending, null))
            }
        }
    }

    /**
     * Tapping the link opens the help page in a web view.
     */
    private fun createLinkSpan(): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: android.view.View) {
                openWebView()
            }

            override fun updateDrawState(ds: android.text.TextPaint) {
                // The link colour comes from the ForegroundColorSpan set in handleState; this
                // override only turns off the underline.
                ds.isUnderlineText = false
            }
        }
    }

    override fun showProgressIndicator() {
        // Shown on the parent's fragment manager, not this dialog's child manager.
        progressDialog.show(parentFragmentManager, TAG)
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    private fun openWebView() {
        // The help URL comes from a string resource and is opened in WebViewActivity.
        val options = TalaWebViewConfiguration.Builder().url(getString(R.string.top_up_transaction_help_url)).build()
        requireActivity().startActivity(WebViewActivity.newIntent(requireContext(), options))
    }

    companion object Launcher {

        /**
         * The same tag is used both for this dialog and for the progress dialog.
         */
        private const val TAG = "TopUpTransactionPendingDialog"

        private const val ARG_LAST_TRANSACTION = "TopUpTransactionPendingDialog.lastTransaction"

        private const val ARG_LIMIT_AMOUNT = "TopUpTransactionPendingDialog.limitAmount"

        /**
         * The only entry point that fills the arguments onViewCreated needs: the transaction is
         * stored as a Parcelable and the limit as a Serializable, which match the type checks done
         * when the view is created.
         */
        fun show(fragmentManager: FragmentManager, transaction: Transaction, limitAmount: Money) {
            TopUpTransactionDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_LAST_TRANSACTION, transaction)
                    putSerializable(ARG_LIMIT_AMOUNT, limitAmount)
                }
            }.also { dialog ->
                dialog.showSafely(fragmentManager, TAG)
            }
        }
    }
}
