/*
 * A text view showing the bill-payment fee disclaimer. An optional XML attribute gives the initial
 * text. setFeeText then replaces it with a formatted amount, picking one of two string resources
 * depending on whether the user has paid fees before.
 */
package co.fentetia.billpay.presentation.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import co.fentetia.billpay.BillPayResources
import co.fentetia.billpay.R
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter

class BillPayDisclaimerFeeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(
    context,
    attrs,
    defStyleAttr
) {

    init {
        loadAttributes(attrs)
    }

    private fun loadAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                R.styleable.BillPayDisclaimerFeeTextView
            )

            // When the attribute is missing, the text is left as it was.
            typedArray.getString(R.styleable.BillPayDisclaimerFeeTextView_disclaimerText)?.let { text = it }

            typedArray.recycle()
        }
    }

    fun setFeeText(moneyAmount: Money?, userHasPaidFeesBefore: Boolean) {
        // A user who has paid fees before gets the without-fee wording; a user who has not gets
        // the with-fee wording.
        val stringRes = if (userHasPaidFeesBefore)
            BillPayResources.disclaimerFeeWithoutFee
        else
            BillPayResources.disclaimerFeeWithFee

        // A null amount leaves the current text unchanged.
        moneyAmount?.let {
            text = context.getString(stringRes, MoneyFormatter.format(it))
        }
    }
}
