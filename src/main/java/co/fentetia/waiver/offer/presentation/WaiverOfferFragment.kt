/*
 * Shows a waiver offer screen. A presenter is built from the injected factory with this fragment
 * as its view and is started in onStart; the WaiverOfferView overrides write totals, fees, legal
 * terms and payment text into the view binding. UiStyle chooses between rebrand and standard
 * strings and styling, and WaiverUiProvider chooses which additional-fee notice appears. System
 * back, the on-screen back button and the accept button are passed to the presenter, and finish
 * goes to the injected finishHandler. Code that uses binding needs the view to exist between
 * onCreateView and onDestroyView, and code that uses adapter needs onViewCreated to have run.
 */
package co.fentetia.waiver.offer.presentation

import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.presentation.mvp.MvpView2
import co.fentetia.common.rebrand.style.UiStyle
import co.fentetia.legacy.loan.loanterms.domain.model.LegalTerm
import co.fentetia.legacy.loan.loanterms.domain.model.LoanFee
import co.fentetia.view.extension.setVisible
import co.fentetia.utilities.view.setOnDebounceClickListener
import co.fentetia.views.decorator.MarginsDecorator
import co.fentetia.waiver.R
import co.fentetia.waiver.databinding.FragmentWaiverOfferBinding
import co.fentetia.waiver.offer.presentation.WaiverUiProvider.LoanFeeInfoAppearance
import co.fentetia.waiver.offer.presentation.fees.LoanFeeAdapter
import co.fentetia.waiver.offer.presentation.fees.LoanFeeUiModelMapper
import javax.inject.Inject

class WaiverOfferFragment @Inject constructor(
    presenterFactory: WaiverOfferPresenterFactory,
    actionableErrorNavigator: ErrorNavigator,
    private val finishHandler: MvpView2,
    private val backPressedDispatcher: OnBackPressedDispatcher,
    private val loanLegalTermsComposer: LoanLegalTermsComposer,
    private val loanFeeUiModelMapper: LoanFeeUiModelMapper,
) : Fragment(R.layout.fragment_waiver_offer), MvpView2, WaiverOfferView {

    /**
     * This field is injected rather than passed to the constructor, so it must be assigned before
     * onViewCreated or any show call reads it.
     */
    @Inject
    lateinit var uiStyle: UiStyle

    @Inject
    lateinit var waiverUiProvider: WaiverUiProvider

    /**
     * It is set to null in onDestroyView so the fragment keeps no view after it is destroyed, and
     * every binding!! access assumes a view exists at that moment.
     */
    private var binding: FragmentWaiverOfferBinding? = null
    /**
     * It is assigned in onViewCreated, so showLoanFees and the margin decorator's predicate fail
     * if they run earlier.
     */
    private lateinit var adapter: LoanFeeAdapter
    /**
     * The dialog is created on first use and then reused, so showProgressIndicator and
     * dismissProgressIndicator act on the same instance.
     */
    private val dialog: TalaProgressDialogFragment by lazy { TalaProgressDialogFragment.newInstance() }
    private val presenter = presenterFactory.create(this, actionableErrorNavigator)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWaiverOfferBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    /**
     * This writes the same label and value views as showOriginalTotal, and only the label string
     * differs, chosen by uiStyle.
     */
    override fun showOriginalTotalLabel(originalTotal: String) {
        binding!!.run {
            if (uiStyle == UiStyle.REBRAND) {
                originalTotalLabel.setText(R.string.waiver_original_total_label_rebrand)
            } else {
                originalTotalLabel.setText(R.string.waiver_original_total_label)
            }
            this.originalTotal.text = originalTotal
        }
    }

    override fun showOriginalTotal(originalTotal: String) {
        binding!!.run {
            if (uiStyle == UiStyle.REBRAND) {
                originalTotalLabel.setText(R.string.waiver_original_total_value_label_rebrand)
            } else {
                originalTotalLabel.setText(R.string.waiver_original_total_value_label)
            }
            this.originalTotal.text = originalTotal
        }
    }

    /**
     * The amount and its label are shown or hidden together, and GONE also frees their layout
     * space.
     */
    override fun showCreditAmount(creditAmount: String, visible: Boolean) {
        binding!!.run {
            reviewAmountCreditTotal.text = getString(R.string.waiver_deducted_amount, creditAmount)
            reviewAmountCreditTotal.visibility = if (visible) View.VISIBLE else View.GONE
            reviewAmountCreditTotalLabel.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    override fun showDueTotal(dueTotal: String) {
        binding!!.dueTotal.text = dueTotal
    }

    override fun showRepaidAmount(repaidTotal: String, visible: Boolean) {
        binding!!.run {
            reviewAmountPaidTotal.text = getString(R.string.waiver_deducted_amount, repaidTotal)
            reviewAmountPaidTotal.visibility = if (visible) View.VISIBLE else View.GONE
            reviewAmountPaidTotalLabel.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    override fun setRepaymentSpaceVisible(visible: Boolean) {
        binding!!.reviewAmountRepaymentSpace.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showLoanAmount(loanAmount: String) {
        binding!!.loanAmount.text = loanAmount
    }

    override fun setAcceptButtonEnabled(enabled: Boolean) {
        binding!!.acceptWaiverButton.isEnabled = enabled
    }

    override fun dismissProgressIndicator() {
        dialog.dismiss()
    }

    /**
     * LoanFeeUiModelMapper pairs the fees with the legal-term indexes, and the adapter receives
     * the resulting list.
     */
    override fun showLoanFees(loanFees: List<LoanFee>, legalTermsIndexes: List<Int>) {
        adapter.submitList(loanFeeUiModelMapper.map(loanFees, legalTermsIndexes))
    }

    override fun showLegalTerms(legalTerms: List<LegalTerm>) {
        binding!!.apply {
            // The container is shown only for the rebrand style when there is at least one term,
            // but the composed text is set in both cases.
            if (uiStyle == UiStyle.REBRAND && legalTerms.isNotEmpty()) {
                legalTermsContainer.visibility = View.VISIBLE
            } else {
                legalTermsContainer.visibility = View.GONE
            }
            legalTermsText.text = loanLegalTermsComposer.compose(legalTerms)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
        // destroyed, and system back ends in presenter.onNavigateBack just as the back button
        // does.
        backPressedDispatcher.addCallback(this) {
            presenter.onNavigateBack()
        }

        binding!!.backButton.setOnClickListener {
            presenter.onNavigateBack()
        }

        adapter = LoanFeeAdapter(uiStyle)
        binding!!.recyclerView.run {
            // Inside run, the plain name adapter means the RecyclerView property, so the qualified
            // this is needed to read the fragment's field.
            adapter = this@WaiverOfferFragment.adapter
        }
        binding!!.recyclerView.addItemDecoration(createBottomMarginDecorator())

        applyLoanFeeInfo()

        binding!!.acceptWaiverButton.setOnDebounceClickListener {
            presenter.onWaiverAccept()
        }

        // The title and subtitle strings follow uiStyle and are chosen once, when the view is
        // created.
        if (uiStyle == UiStyle.REBRAND) {
            binding!!.titleText.setText(R.string.waiver_offer_title_rebrand)
            binding!!.subtitleText.setText(R.string.waiver_offer_subtitle_rebrand)
        } else {
            binding!!.titleText.setText(R.string.waiver_offer_title)
            binding!!.subtitleText.setText(R.string.waiver_offer_subtitle)
        }
    }

    override fun showPaymentDue(dueDate: String, amountOwed: String) {
        if (uiStyle == UiStyle.REBRAND) {
            // Two span objects are built from one appearance because setting the same span object
            // twice would keep only its last range.
            val owedAppearanceResId: Int = R.style.TextAppearance_Waiver_Highlighted
            val amountOwedAppearance = TextAppearanceSpan(context, owedAppearanceResId)
            val dueDateAppearance = TextAppearanceSpan(context, owedAppearanceResId)
            val fullTextDescription = getString(R.string.waiver_offer_payment_text, amountOwed, dueDate)

            val textWithAppearance = SpannableStringBuilder(fullTextDescription).apply {
                // Each span covers the first occurrence of its value in the formatted text; for
                // example, if amountOwed is "500" and first appears at index 4, the span runs from
                // 4 to 7.
                setSpan(
                    amountOwedAppearance,
                    fullTextDescription.indexOf(amountOwed),
                    fullTextDescription.indexOf(amountOwed) + amountOwed.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                setSpan(
                    dueDateAppearance,
                    fullTextDescription.indexOf(dueDate),
                    fullTextDescription.indexOf(dueDate) + dueDate.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            binding!!.waiverText.text = textWithAppearance
        } else {
            binding!!.waiverText.text = getString(R.string.waiver_offer_payment_text, amountOwed, dueDate)
        }

        // The bottom text uses the same two values but stays unstyled in both branches.
        binding!!.bottomText.text = getString(R.string.waiver_offer_bottom_text, amountOwed, dueDate)
    }

    override fun showProgressIndicator() {
        dialog.show(childFragmentManager, null)
    }

    override fun showUpdatedTotal(updatedTotal: String) {
        binding!!.updatedTotal.text = updatedTotal
    }

    /**
     * Unlike the credit and repaid amounts, the refunded value is shown as given, without the
     * waiver_deducted_amount format.
     */
    override fun showRefundedAmount(refundedAmount: String, visible: Boolean) {
        binding!!.reviewAmountRefundedTotal.text = refundedAmount
        binding!!.reviewAmountRefundedTotal.visibility = if (visible) View.VISIBLE else View.GONE
        binding!!.reviewAmountRefundedTotalLabel.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun finish() {
        finishHandler.finish()
    }

    private fun setFeeDescriptionHtml(@StringRes textRes: Int) {
        // FROM_HTML_MODE_LEGACY parses the HTML in the string resource, and LinkMovementMethod
        // makes any links in it respond to taps.
        binding!!.additionalFeeDescription.text = HtmlCompat.fromHtml(getString(textRes), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding!!.additionalFeeDescription.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setAdditionalFeeVisible(visible: Boolean) {
        binding!!.additionalFeeDescription.setVisible(visible)
        binding!!.additionalFeeTitle.setVisible(visible)
    }

    private fun applyLoanFeeInfo() {
        // NOT_APPLICABLE hides the title and description, PH and KE show both with their own HTML
        // text, and any other value leaves them as the layout defines.
        when (waiverUiProvider.getLoanFeeInfoAppearance()) {
            LoanFeeInfoAppearance.NOT_APPLICABLE -> setAdditionalFeeVisible(false)
            LoanFeeInfoAppearance.PH -> {
                setAdditionalFeeVisible(true)
                setFeeDescriptionHtml(R.string.waiver_fee_description_ph)
            }

            LoanFeeInfoAppearance.KE -> {
                setAdditionalFeeVisible(true)
                setFeeDescriptionHtml(R.string.waiver_fee_description_ke)
            }

            else -> {}
        }
    }

    /**
     * The Rect sets only a bottom inset, read from the waiver_fee_item_bottom_margin dimension.
     */
    private fun createBottomMarginDecorator(): MarginsDecorator {
        val drawable = Rect().apply {
            bottom = resources.getDimension(R.dimen.waiver_fee_item_bottom_margin).toInt()
        }

        // The predicate runs for each position and reads adapter.itemCount at that time; with 4
        // items it is true for positions 0 to 2 and false for position 3, the last one.
        return MarginsDecorator(drawable) { position: Int ->
            val totalItemCount = adapter.itemCount
            val listItemCount = totalItemCount - 1
            position < listItemCount
        }
    }
}
