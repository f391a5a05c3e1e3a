/*
 * Builds an amount slider from a survey question and keeps the question's answer in step with it.
 * The options become money values. A stored answer selects the closest value; without one, the
 * slider's initial selection is written back at once. Every later change overwrites the answer
 * too.
 */
package co.fentetia.legacy.survey.androidviews.slider

import android.content.Context
import co.fentetia.common.core.domain.models.Money
import co.fentetia.legacy.survey.common.mixed.models.Question
import co.fentetia.legacy.util.MoneyConverter
import co.fentetia.legacy.view.slider.AmountSelectionSlider

class AmountSliderBuilder {
    companion object {

        /**
         * Keeps only the whole major units, so 12.75 becomes "12".
         */
        private fun toAnswerString(money: Money): String = money.majorUnitAmount.toLong().toString()

        @JvmStatic
        fun build(context: Context, question: Question): AmountSelectionSlider {
            return AmountSelectionSlider(context)
                .apply {
                    // The label, the options and every option value must be non-null, or the !!
                    // operators throw.
                    title = question.label!!
                    moneyValues = question.options!!.map { MoneyConverter.toMoney(it.value!!.toDouble()) }
                    if (question.answer != null) {
                        val answer = question.answer!!
                        selectClosestValue(MoneyConverter.toMoney(answer.toDouble()))
                    } else {
                        question.answer = toAnswerString(selectedValue)
                    }
                    onValueChangedListener = {
                        question.answer = toAnswerString(it)
                    }
                    if (question.isReadOnly) isEnabled = false
                }
        }
    }
}
