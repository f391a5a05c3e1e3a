/*
 * A dialog that explains the early repayment bonus and offers a make-payment action.
 * showLearnMoreDialog creates the fragment, sets the amount and the click action directly on the
 * instance, and shows it. onCreateView then formats the amount into an HTML string and wires up
 * the two buttons. Because both values live only in fields, a fragment recreated by the system has
 * no action and closes itself.
 */
package co.fentetia.legacy.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import co.fentetia.common.utilities.TextViewUtils
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.app.StyleIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.utilities.AmountFormatter

class LearnMoreDialogFragment : DialogFragment() {
    /**
     * Defaults to zero; only showLearnMoreDialog sets it before the dialog is shown.
     */
    private var bonusAmount: Double = 0.toDouble()
    private var onMakePaymentClickedAction: (() -> Unit)? = null

    private fun initViews(view: View) {
        val amount = AmountFormatter.formatAmount(
            requireActivity(),
            bonusAmount,
            getString(StringIds.currency_symbol)
        )
        view.findViewById<TextView>(ViewIds.learn_more_text)!!.text =
            TextViewUtils.fromHtmlCompat(getString(StringIds.early_repay_bonus_learn_more, amount))
    }

    private fun setActionListeners(view: View) {
        view.findViewById<Button>(ViewIds.btn_make_payment)!!.setOnClickListener {
            // Closes the dialog first, then runs the action; a null action is skipped.
            dismiss()
            onMakePaymentClickedAction?.invoke()
        }
        view.findViewById<Button>(ViewIds.btn_close)!!.setOnClickListener { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog and its view are built, so the theme applies to them.
        setStyle(DialogFragment.STYLE_NORMAL, StyleIds.LearnMoreDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The click action is not kept across recreation, so the dialog closes itself then
        if (onMakePaymentClickedAction == null) {
            dismiss()
            return null
        }

        return inflater.inflate(LayoutIds.dialog_learn_more, container).apply {
            initViews(this)
            setActionListeners(this)
        }
    }

    companion object {
        /**
         * The card's class name serves as the tag under which the dialog is added to the fragment
         * manager.
         */
        private val LEARN_MORE_FRAGMENT_TAG = EarlyRepayBonusCard::class.java.name

        fun showLearnMoreDialog(
            fragmentManager: FragmentManager,
            bonusAmount: Double,
            onMakePaymentClicked: () -> Unit
        ) {
            LearnMoreDialogFragment().apply {
                this.bonusAmount = bonusAmount
                onMakePaymentClickedAction = onMakePaymentClicked
                show(fragmentManager, LEARN_MORE_FRAGMENT_TAG)
            }
        }
    }
}
