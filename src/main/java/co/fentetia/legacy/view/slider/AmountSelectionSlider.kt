/*
 * Wraps a discrete slider so it picks among a fixed list of Money amounts. It shows the lowest and
 * highest amounts as range labels and the current amount as a third label, all formatted without
 * decimals. setMoneyValues passes the list to the slider and refreshes both kinds of label. Each
 * slider change refreshes the selected label and then calls the single external listener, and
 * selectClosestValue moves an arbitrary amount onto the nearest list entry.
 */
package co.fentetia.legacy.view.slider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.views.slider.DiscreteSlider
import kotlin.math.abs

class AmountSelectionSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the last list given to setMoneyValues. Its first and last entries become the range
     * labels, and selectClosestValue searches it.
     */
    private var moneyValues: List<Money> = emptyList()

    private var onValueChangedListener: ((Money) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(LayoutIds.view_amount_selection_slider, this)

        val discreteSlider = findViewById<DiscreteSlider>(ViewIds.amount_slider)
        // Each slider change redraws the selected label before the external listener runs, so the
        // listener sees the label already updated. The cast holds because setMoneyValues only
        // wraps Money items.
        discreteSlider.setOnValueChangedListener { item ->
            updateSelectedValueLabel()
            onValueChangedListener?.invoke(item.value() as Money)
        }
        discreteSlider.setFormatter(createFormatter())
    }

    fun getSelectedValue(): Money {
        return findViewById<DiscreteSlider>(ViewIds.amount_slider).getSelectedValue().value() as Money
    }

    fun selectClosestValue(money: Money) {
        // Picks the entry with the smallest absolute gap in majorUnitAmount, and the first match
        // wins a tie. For 100, 200 and 300 with a target of 240, the gaps are 140, 40 and 60, so
        // 200 is chosen. An empty list selects nothing.
        moneyValues.minByOrNull { abs(it.majorUnitAmount - money.majorUnitAmount) }?.let {
            findViewById<DiscreteSlider>(ViewIds.amount_slider).selectValue(DiscreteSlider.Item(it))
            updateSelectedValueLabel()
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Disabling a layout does not disable its children, so the slider is switched explicitly.
        findViewById<DiscreteSlider>(ViewIds.amount_slider).isEnabled = enabled
    }

    fun setMoneyValues(values: List<Money>) {
        moneyValues = values

        findViewById<DiscreteSlider>(ViewIds.amount_slider).setValues(moneyValues.map { DiscreteSlider.Item(it) })
        updateRangeLabels()
        updateSelectedValueLabel()
    }

    fun setOnValueChangedListener(onValueChanged: (Money) -> Unit) {
        onValueChangedListener = onValueChanged
    }

    fun setTitle(@StringRes titleResId: Int) {
        findViewById<TextView>(ViewIds.amount_title).setText(titleResId)
    }

    fun setTitle(title: String) {
        findViewById<TextView>(ViewIds.amount_title).text = title
    }

    private fun createFormatter(): DiscreteSlider.Formatter = DiscreteSlider.Formatter(::formatMoney)

    /**
     * The slider hands its items over as Any, so any item that is not a Money throws
     * ClassCastException here.
     */
    private fun formatMoney(value: Any): String {
        return MoneyFormatter.format(value as Money, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
    }

    private fun updateRangeLabels() {
        // Needs a non-empty list, because first() and last() throw NoSuchElementException on an
        // empty one.
        val lowestValueText = MoneyFormatter.format(moneyValues.first(), MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        val highestValueText = MoneyFormatter.format(moneyValues.last(), MoneyAmountFormatPattern.WITHOUT_DECIMALS)

        findViewById<TextView>(ViewIds.min_amount_text).text = lowestValueText
        findViewById<TextView>(ViewIds.max_amount_text).text = highestValueText
    }

    private fun updateSelectedValueLabel() {
        val selectedValueText = MoneyFormatter.format(getSelectedValue(), MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        findViewById<TextView>(ViewIds.selected_amount_text).text = selectedValueText
    }
}
