/*
 * Shows one payment value with a copy button. A tap notifies the host's listener at once and, when
 * a lifecycle owner exists, shows a copied state for one second. setValue sets the text and, after
 * the next layout pass, places the button beside the value or below it by comparing widths.
 */
package co.fentetia.cashin.presentation.paymentinstructions.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import co.fentetia.common.cico.ui.databinding.LayoutPaymentInstructionValueBinding
import co.fentetia.view.extension.setMargins
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mx.com.tala.R

class PaymentInstructionsValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(
    context,
    attrs
) {
    /**
     * Bound to the inflated layout in init; its root is the ConstraintLayout that setValue
     * reshapes.
     */
    private val binding: LayoutPaymentInstructionValueBinding

    /**
     * Set by the host; while null, taps only run the copied feedback.
     */
    private var onCopyClickListener: (() -> Unit)? = null

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_payment_instruction_value, this, false)
        addView(view)
        binding = LayoutPaymentInstructionValueBinding.bind(view)
        // Must follow the binding assignment, since it styles the value text view.
        setupAttributes(attrs)
        binding.tvCopy.setOnClickListener { onCopyClicked() }
    }

    fun onCopyClicked() {
        val lifecycleOwner: LifecycleOwner? = findViewTreeLifecycleOwner()
        // Without a lifecycle owner the copied feedback is skipped, but the listener below still
        // runs.
        if (lifecycleOwner != null) {
            lifecycleOwner.lifecycleScope.launch {
                brieflyShowCopiedState()
            }
        }
        // Runs right away, not after the one-second feedback ends.
        onCopyClickListener?.invoke()
    }

    private suspend fun brieflyShowCopiedState() {
        binding.tvCopy.apply {
            // Prevent multiple clicks during display of success state
            setOnClickListener(null)

            text = this@PaymentInstructionsValueView.context.getString(R.string.payment_instruction_copied)
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_copy_value, 0, 0, 0)
            delay(1000)
            text = this@PaymentInstructionsValueView.context.getString(R.string.payment_instruction_copy)
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_copy_value_outline, 0, 0, 0)
            setOnClickListener { onCopyClicked() }
        }
    }

    fun setOnCopyClickListener(onCopyClickListener: () -> Unit) {
        this.onCopyClickListener = onCopyClickListener
    }

    fun setValue(text: String) {
        binding.tvPaymentInfoValue.text = text
        // Widths are zero until measured, so the check waits for the next global layout; each call
        // adds its own listener.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed at once so the placement runs a single time per setValue call.
                viewTreeObserver.removeOnGlobalLayoutListener(this)

                val infoWidth = binding.root.width
                val valueWidth = binding.tvPaymentInfoValue.width
                // True when the space beside the value is under half its width: root 300 and value
                // 240 give 60 < 120, so the button goes below; value 180 gives 120 < 90, false, so
                // it stays beside.
                val padding = (infoWidth - valueWidth) < (valueWidth / 2)
                if (padding) {
                    binding.root.let { constraintLayout ->
                        ConstraintSet().apply {
                            clone(constraintLayout)

                            // Set the copy button below the value box
                            connect(binding.tvCopy.id, 6, binding.root.id, 6)
                            // 3, 4, 6 and 7 are the ConstraintSet TOP, BOTTOM, START and END
                            // sides; this pins the button's top to the value's bottom.
                            connect(binding.tvCopy.id, 3, binding.tvPaymentInfoValue.id, 4)
                            connect(binding.tvCopy.id, 4, -1, 4)
                            applyTo(constraintLayout)
                        }
                    }
                    binding.tvCopy.setMargins(
                        0,
                        resources.getDimension(R.dimen.padding_one).toInt())
                }
                else {
                    binding.root.let { constraintLayout ->
                        ConstraintSet().apply {
                            clone(constraintLayout)

                            // Set the copy button to the side of the value box
                            connect(binding.tvCopy.id, 3, binding.root.id, 3)
                            connect(binding.tvCopy.id, 4, binding.tvPaymentInfoValue.id, 4)
                            connect(binding.tvCopy.id, 3, binding.tvPaymentInfoValue.id, 3)
                            connect(binding.tvCopy.id, 6, binding.tvPaymentInfoValue.id, 7)
                            // Pulls the button toward the lower end of the span between its top
                            // and bottom anchors.
                            getConstraint(binding.tvCopy.id).layout.verticalBias = 0.7f
                            applyTo(constraintLayout)
                        }
                    }
                    binding.tvCopy.setMargins(
                        resources.getDimension(R.dimen.padding_one).toInt(),
                        0)
                }
            }
        })
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.attributeIds,
            0,
            0
        )
        // Resource id 0 means the attribute was not set, so the value keeps its layout style.
        val labelStyleId = typedArray.getResourceId(0, UNSET_VALUE)
        if (labelStyleId != UNSET_VALUE) {
            binding.tvPaymentInfoValue.setTextAppearance(labelStyleId)
        }
        typedArray.recycle()
    }

    companion object {
        private const val UNSET_VALUE = 0
    }
}
