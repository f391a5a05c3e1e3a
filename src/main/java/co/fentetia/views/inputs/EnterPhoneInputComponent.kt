/*
 * Builds a phone-number input in code from three children: a country-code label, an editable phone
 * field with a clear icon at its end, and an error label below them. Callers configure it through
 * properties, and setting errorMessage shows the error label. Any edit hides the error again, then
 * reports the new text to the optional listener, which also hears taps on the clear icon. The
 * order in init matters because the constraints can only be applied once the children have been
 * added.
 */
package co.fentetia.views.inputs

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import uikit.R
import viewutils.toPx

class EnterPhoneInputComponent(
    context: Context,
    attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {

    private val etPhoneInput by lazy {
        AppCompatEditText(context, null, R.attr.phoneInputEditStyle).apply {
            id = View.generateViewId()
            // Width 0 lets the constraints decide the width, so the field stretches from the
            // country code's end to the parent's end.
            layoutParams = ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The clear icon sits in the end slot, index 2 of compoundDrawables, which the touch
            // listener reads to find the icon's hit area.
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_phone_clear, 0)
            inputType = InputType.TYPE_CLASS_PHONE
            imeOptions = EditorInfo.IME_ACTION_DONE
            isSingleLine = true
            maxLines = 1
            isFocusableInTouchMode = true
            setBackgroundResource(R.drawable.phone_input_background)
        }
    }

    private val tvError by lazy {
        AppCompatTextView(context, null, R.attr.phoneErrorStyle).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private val tvCountryCode by lazy {
        AppCompatTextView(context, null, R.attr.phoneCountryCodeStyle).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    var listener: ConfirmDetailsBinding? = null
    /**
     * Any assignment, even null, makes the error label visible with that text; only an edit or
     * reading resetStyle hides it again.
     */
    var errorMessage: String? = null
        set(value) {
            field = value
            showError()
        }

    /**
     * Null leaves the current filters alone, while a value replaces every filter on the field with
     * one length limit; for example, 9 caps input at nine characters.
     */
    var maxLengthInput: Int? = null
        set(value) {
            field = value
            value?.let {
                etPhoneInput.filters = arrayOf(InputFilter.LengthFilter(it))
            }
        }

    var phoneCountryCode: String = ""
        set(value) {
            field = value
            tvCountryCode.text = value
        }

    var contactPhone: String
        get() = etPhoneInput.text.toString()
        set(value) {
            etPhoneInput.setText(value)
            // Puts the cursor after the new text; for example, setting "712345678" leaves the
            // cursor at 9.
            etPhoneInput.setSelection(etPhoneInput.length())
        }

    /**
     * Reading this property hides the error label, so the getter is used for its side effect.
     */
    val resetStyle: Unit
        get() = hideError()

    init {
        initViews()
        setupTouchListener()
        addTextWatcher()
    }

    private fun initViews() {
        addView(etPhoneInput)
        addView(tvCountryCode)
        addView(tvError)
        // INVISIBLE rather than GONE keeps the label's space, so the component's height does not
        // jump when an error appears.
        hideError()
        applyConstraints()
    }

    private fun showError() {
        tvError.visibility = View.VISIBLE
        tvError.text = errorMessage
    }

    private fun hideError() {
        tvError.visibility = View.INVISIBLE
    }

    private fun applyConstraints() {
        // clone copies the constraints of the current children, so the views must be added before
        // this runs.
        val constraintSet = ConstraintSet().apply { clone(this@EnterPhoneInputComponent) }

        constraintSet.connect(tvCountryCode.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(tvCountryCode.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.connect(tvCountryCode.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)

        constraintSet.connect(etPhoneInput.id, ConstraintSet.TOP, tvCountryCode.id, ConstraintSet.TOP)
        constraintSet.connect(etPhoneInput.id, ConstraintSet.BOTTOM, tvCountryCode.id, ConstraintSet.BOTTOM)
        constraintSet.connect(etPhoneInput.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.connect(etPhoneInput.id, ConstraintSet.START, tvCountryCode.id, ConstraintSet.END, context.resources.toPx(8))

        constraintSet.connect(tvError.id, ConstraintSet.TOP, tvCountryCode.id, ConstraintSet.BOTTOM, context.resources.toPx(8))
        constraintSet.connect(tvError.id, ConstraintSet.END, etPhoneInput.id, ConstraintSet.END)
        constraintSet.connect(tvError.id, ConstraintSet.START, etPhoneInput.id, ConstraintSet.START)
        constraintSet.connect(tvError.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

        constraintSet.applyTo(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListener() {
        // Only ACTION_UP past the icon's left edge counts as a clear tap; with width 600, icon 48
        // and paddingRight 24, that means x ≥ 528. Both branches return false, so the EditText
        // still gets the touch for focus and cursor placement.
        etPhoneInput.setOnTouchListener { _, event ->
            // Index 2 is the right compound drawable (the clear icon)
            if (event.action == MotionEvent.ACTION_UP &&
                event.x >= (etPhoneInput.width -
                        etPhoneInput.compoundDrawables[2].bounds.width() -
                        etPhoneInput.paddingRight)
            ) {
                listener?.onClearIconClicked()
                false
            } else {
                false
            }
        }
    }

    private fun addTextWatcher() {
        etPhoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //No implementation required
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every change, including setText through contactPhone, so the error is
                // hidden before the listener is notified.
                resetStyle
                listener?.onPhoneTextChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                //No implementation required
            }
        })
    }
}
