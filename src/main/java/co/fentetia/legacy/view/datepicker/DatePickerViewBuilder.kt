/*
 * Fluent builder around a date picker view that is inflated on first use from one of two layouts
 * chosen by DateFormat. Each with method applies its setting at once and returns the same builder,
 * so calls can chain. Enabled state and padding go to the root view returned by getView.
 */
package co.fentetia.legacy.view.datepicker

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.Px
import co.fentetia.legacy.app.LayoutIds
import java.util.Calendar

class DatePickerViewBuilder(
    private val activity: Activity,
    private val dateFormat: DateFormat
) {
    enum class DateFormat { SHORT, FULL }

    /**
     * by lazy delays inflation until the first with call or getView, and every later call reuses
     * that instance.
     */
    private val dateView: DatePicker by lazy { createDateView() }

    @SuppressLint("InflateParams")
    private fun createDateView(): DatePicker {

            return if (dateFormat == DateFormat.SHORT) {
                activity.layoutInflater.inflate(LayoutIds.shortDatePicker, null) as LegacyDatePickerView
            } else {
                activity.layoutInflater.inflate(LayoutIds.fullDatePicker, null) as LegacyDatePickerView
            }

    }

    private val datePickerView: DatePicker
        get() = dateView

    fun getView(): View {
        return datePickerView.getView()
    }

    fun withDate(date: Calendar?): DatePickerViewBuilder {
        datePickerView.setDate(date)
        return this
    }

    fun withOnDateUpdated(onDateUpdated: ((Calendar) -> Unit)?): DatePickerViewBuilder {
        datePickerView.setOnDateUpdated(onDateUpdated)
        return this
    }

    fun withDefaultValue(date: Calendar?): DatePickerViewBuilder {
        datePickerView.setDefaultValue(date)
        return this
    }

    fun withEnabled(enabled: Boolean): DatePickerViewBuilder {
        getView().isEnabled = enabled
        return this
    }

    fun withTitle(subtitle: CharSequence?): DatePickerViewBuilder {
        // Null, blank or the literal text "null" all clear the title instead of showing it.
        if (subtitle.isNullOrBlank() || subtitle == "null") {
            datePickerView.setTitle(null)
        } else {
            datePickerView.setTitleSequence(subtitle)
        }
        return this
    }

    fun withPadding(@DimenRes left: Int, @DimenRes top: Int, @DimenRes right: Int, @DimenRes bottom: Int): DatePickerViewBuilder {
        // The arguments are dimension resource ids, which the dimen extension below turns into
        // pixel offsets.
        getView().setPadding(left.dimen, top.dimen, right.dimen, bottom.dimen)
        return this
    }

    @Px
    private val Int.dimen: Int get() = activity.resources.getDimensionPixelOffset(this)
}
