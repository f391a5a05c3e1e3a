/*
 * A CardView that inflates its content layout, looks up its required children once in the
 * constructor and keeps them in a binding that every later setter goes through. The barcode's
 * text, image and group visibility change together through setBarCode and clearBarcode. The
 * details container holds one caller-supplied view at a time and can wire an action listener to
 * it.
 */
package co.fentetia.common.payments.instruction.presentation.view.details

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.payments.databinding.PaymentDetailsCardViewBinding
import co.fentetia.common.payments.instruction.presentation.view.details.subviews.ViewWithActionButton
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.view.extension.setTextOrHide
import co.fentetia.view.extension.setVisible
import i00.a_2
import mx.com.tala.R
import androidx.viewbinding.ViewBindings

class PaymentDetailsCardView : CardView {
    /**
     * Assigned at the end of the two-argument constructor, which the one-argument constructor
     * delegates to, so it is set before any setter can run.
     */
    internal val binding: PaymentDetailsCardViewBinding

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) :
        super(context, attrs) {
        // With attachToRoot false, inflate returns the layout's own root with its params resolved
        // against this card, and the root is then added explicitly.
        val contentLayout =
            LayoutInflater
                .from(context)
                .inflate(R.layout.payment_details_card_view, this, false)
        addView(contentLayout)

        // Looks up a required child view and fails with its resource name when it is missing.
        fun requireView(id: Int): View {
            val child: View? = ViewBindings.findChildViewById<View>(contentLayout, id)
            return child
                ?: throw NullPointerException(
                    "Missing required view with ID: " + contentLayout.resources.getResourceName(id),
                )
        }

        // Each lookup fails fast with a NullPointerException that names the missing resource, and
        // a view of the wrong class fails the cast.
        val amountEditTextButton = requireView(R.id.amount_edit_text_button) as TextView
        val amountGroup = requireView(R.id.amount_group) as Group
        val amountSubtitle = requireView(R.id.amount_subtitle) as TextView
        // This lookup and the two separator lookups below keep no reference and only check that
        // the views exist.
        requireView(R.id.amount_title) as TextView
        val amountView = requireView(R.id.amount_view) as TextView
        requireView(R.id.barcode_separator)
        val groupBarCode = requireView(R.id.group_bar_code) as Group
        requireView(R.id.horizontal_separator)
        val imgBarcode = requireView(R.id.imgBarcode) as AppCompatImageView
        // The root is cast rather than looked up, so the layout's top element must be a
        // ConstraintLayout.
        val root = contentLayout as ConstraintLayout
        val paymentDetailsContainer = requireView(R.id.payment_details_container) as FrameLayout
        val tvBarcode = requireView(R.id.tvBarcode) as AppCompatTextView

        binding =
            PaymentDetailsCardViewBinding(
                root,
                amountEditTextButton,
                amountGroup,
                amountSubtitle,
                amountView,
                groupBarCode,
                imgBarcode,
                paymentDetailsContainer,
                tvBarcode,
            )
    }

    private fun setBarcodeImage(bitmap: Bitmap?) {
        binding.imgBarcode.setImageBitmap(bitmap)
    }

    private fun setBarcodeText(text: String) {
        binding.tvBarcode.text = text
    }

    fun setAmount(
        amount: Money,
        moneyFormat: MoneyAmountFormatPattern = MoneyAmountFormatPattern.FULL,
    ) {
        binding.amountView.text = MoneyAmountFormatter.formatMoney(amount, moneyFormat)
    }

    fun setAmountHint(hintText: String?) {
        binding.amountSubtitle.setTextOrHide(hintText)
    }

    /**
     * Text and image are set first, and the group is VISIBLE after this call whatever its prior
     * state.
     */
    fun setBarCode(
        barcodeText: String,
        barcodeImage: Bitmap?,
    ) {
        setBarcodeText(barcodeText)
        setBarcodeImage(barcodeImage)
        binding.groupBarCode.visibility = View.VISIBLE
    }

    /** [setBarCode] and [setPaymentDetailsView] under the names that the older instructions screen calls. */
    fun showBarcode(barcodeText: String, barcodeImage: Bitmap?) = setBarCode(barcodeText, barcodeImage)

    fun setDetailsView(view: View, actionListener: a_2<Unit>) = setPaymentDetailsView(view, actionListener)

    /** The barcode hidden, its text and image cleared. */
    fun clearBarcode() {
        setBarcodeText("")
        setBarcodeImage(null)
        // GONE rather than INVISIBLE, so the cleared barcode takes no layout space.
        binding.groupBarCode.visibility = View.GONE
    }

    fun setEditAmountClickListener(clickListener: a_2<Unit>) {
        // Each call replaces the button's previous click listener.
        binding.amountEditTextButton.setOnClickListener { clickListener.invoke() }
    }

    fun setEditAmountVisibility(visible: Boolean) {
        binding.amountEditTextButton.setVisible(visible)
    }

    fun setPaddingForContainer(padding: Int) {
        // The value becomes the left margin of new full-width, wrap-height params that replace the
        // container's current ones, so attributes held by the old params are not carried over.
        binding.paymentDetailsContainer.layoutParams =
            ConstraintLayout
                .LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ).also {
                    it.setMargins(padding, 0, 0, 0)
                }
    }

    fun setPaymentDetailsView(view: View, actionListener: a_2<Unit>) {
        // Clearing first leaves only the latest view. That view must have no parent yet, or
        // addView throws IllegalStateException.
        binding.paymentDetailsContainer.removeAllViews()
        binding.paymentDetailsContainer.addView(view)

        // Views that do not implement ViewWithActionButton get no listener, and actionListener
        // then goes unused.
        if (view is ViewWithActionButton) {
            view.actionButton.setDebounceClickListener(actionListener)
        }
    }
}
