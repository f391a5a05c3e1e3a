/*
 * Displays an active waiver inside a card. The layout is inflated into the card when the view is
 * built. Its text is set every time the card is attached to a window, from the waiver's repayment
 * amount and expiration date.
 */
package co.fentetia.atlas.waiver.ui.card

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import co.fentetia.atlas.waiver.databinding.WaiverCardLayoutBinding
import co.fentetia.atlas.waiver.ui.card.models.WaiverCardUiState
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatWith
import co.fentetia.views.mvvm.LifeCycleOwnerCardView
import mx.com.tala.R

/**
 * The state is passed through the constructor instead of the standard view constructors, so the
 * lint warning about those constructors is suppressed.
 */
@SuppressLint("ViewConstructor")
internal class WaiverCardView(
    context: Context,
    private val uiState: WaiverCardUiState.ActiveWaiver
) : LifeCycleOwnerCardView(context) {

    private val binding = WaiverCardLayoutBinding.inflate(LayoutInflater.from(context), this)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        with(binding) {
            text.text = context.getString(
                R.string.waiver_text,
                MoneyAmountFormatter.formatMoney(uiState.repaymentAmount, MoneyAmountFormatPattern.FULL),
                uiState.expirationDate.formatWith(DisplayFormat.FULL_DAY_FULL_MONTH)
            )
        }
    }

}
