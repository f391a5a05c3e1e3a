/*
 * Builds a compound date input from a pattern such as "dd/MM/yyyy". The init block inflates one
 * year, month or day field per pattern part into three holders, wires each field's callbacks, and
 * shows the picked date in words below the fields. Typing in any field rebuilds the whole date
 * from every field, caps the day to the chosen month, stores the date and notifies the
 * onDateUpdated listener. setDate works the other way and writes a given date into the fields. It
 * raises updatingFields while it writes, so the field callbacks don't rebuild the date mid-write.
 */
package co.fentetia.atlas.android.core.view.datepicker

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import co.fentetia.android_core.databinding.ViewDatePickerBinding
import co.fentetia.atlas.android.core.view.datepicker.compatibility.DateView
import co.fentetia.datetime.zeroTimeComponent
import co.fentetia.utilities.DateUtils
import co.fentetia.utilities.yearsSince
import mx.com.tala.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedList
import java.util.Locale
import java.util.TimeZone

/**
 * format must split on non-word characters into parts that are each exactly "yyyy", "MM" or "dd";
 * any other part makes init throw IllegalArgumentException.
 */
class DatePickerView(context: Context, val format: String) : LinearLayout(context), DateView {

    constructor(context: Context) : this(context, "dd/MM/yyyy")

    private val self: DatePickerView = this
    /**
     * Inflated fields in pattern order; focus moves, enabling and the date rebuild all walk this
     * order.
     */
    private val fields = LinkedList<DateField>()
    private val binding = ViewDatePickerBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Set in init from format before the first updateDateAndHint call reads it.
     */
    private lateinit var dateFormat: SimpleDateFormat
    /**
     * These stay null when the pattern has no such part, so every use goes through ?.
     */
    private var yearView: YearView? = null
    private var monthView: MonthView? = null
    private var dayView: DayView? = null

    private var date: Calendar? = null
    private var showAge: Boolean = false
    /**
     * True only while setDate writes the fields; the field callbacks return early while it is set.
     */
    private var updatingFields: Boolean = false

    private var onDateUpdated: ((Calendar?) -> Unit?)? = null

    override fun setShowAge(value: Boolean) {
        showAge = value
        updateDateAndHint()
    }

    override val view: View
        get() = self

    fun getShowAge(): Boolean = showAge

    /**
     * Does nothing unless the label's layout params carry margins.
     */
    private fun setLabelBottomMargin(marginResId: Int) {
        with(binding.datePickerLabel) {
            val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
            params.bottomMargin = resources.getDimensionPixelOffset(marginResId)
            layoutParams = params
        }
    }

    /**
     * A blank subtext is hidden and gives the label the larger bottom margin; a shown subtext
     * gives it the smaller one.
     */
    override fun setSubtext(value: String?) {
        if (value == null || value.isBlank()) {
            binding.datePickerSubtext.visibility = View.GONE
            binding.datePickerSubtext.text = ""
            setLabelBottomMargin(R.dimen.padding_one_and_half)
        } else {
            binding.datePickerSubtext.visibility = View.VISIBLE
            binding.datePickerSubtext.text = value
            setLabelBottomMargin(R.dimen.padding_half)
        }
    }

    override fun setDate(newValue: Calendar?) {
        // For an equal date there is no copy, no listener call and no field rewrite.
        if (newValue == date) return
        // Stored as a clone, and getDate hands out clones, so neither the caller nor this view can
        // change the other's Calendar.
        val clone = newValue?.clone()
        date = clone as? Calendar
        date?.zeroTimeComponent()
        // The listener sees the new date before the fields show it.
        onDateUpdated?.invoke(getDate())
        updateDateAndHint()

        // set date for each views
        val date = date
        updatingFields = true
        if (date == null) {
            // Clearing restores the widest day cap, so any day up to it can be typed again.
            dayView?.maxValue = DateUtils.maxDaysInMonth
            yearView?.setText("")
            monthView?.setText("")
            dayView?.setText("")
        } else {
            val year = date.get(Calendar.YEAR)
            val month = date.get(Calendar.MONTH)
            val day = date.get(Calendar.DAY_OF_MONTH)
            // The day cap is set here, since the field callbacks that set it are skipped.
            dayView?.maxValue = date.getActualMaximum(Calendar.DAY_OF_MONTH)
            yearView?.setText(year.toString())
            // Calendar.MONTH is zero-based: March is 2 and is shown as 3.
            monthView?.setText((month + 1).toString())
            dayView?.setText(day.toString())
        }
        updatingFields = false
    }

    fun getDate(): Calendar? = date?.clone() as? Calendar

    fun getOnDateUpdated(): ((Calendar?) -> Unit?)? = onDateUpdated

    override fun setOnDateUpdated(onDateUpdated: Function1<Calendar?, Unit>?) {
        this.onDateUpdated = onDateUpdated
    }

    /** the label displayed above */
    override fun setTitle(value: String?) {
        if (null == value || value.isBlank()) {
            binding.datePickerLabel.visibility = View.GONE
            binding.datePickerLabel.text = ""
        } else {
            binding.datePickerLabel.visibility = View.VISIBLE
            binding.datePickerLabel.text = value
        }
    }

    fun getTitle(): String = binding.datePickerLabel.text.toString()

    fun getSubtext(): String = binding.datePickerSubtext.text.toString()

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        for (field in fields) {
            field.isEnabled = enabled
        }
    }

    override fun focusSearch(focused: View?, direction: Int): View? {
        // Down or right from a field jumps to the next field in pattern order, e.g. from day to
        // month; from the last field, or for other directions, normal focus search applies.
        if (direction == View.FOCUS_DOWN || direction == View.FOCUS_RIGHT) {
            for ((i, field) in fields.withIndex()) {
                if (field == focused && i < fields.lastIndex) {
                    return fields[i + 1]
                }
            }
        }
        return super.focusSearch(focused, direction)
    }

    private fun updateDateAndHint() {
        val date = date
        // Without a complete date the incomplete hint is shown instead of a formatted value.
        if (date == null) {
            binding.textualDate.visibility = View.VISIBLE
            binding.textualDate.text = context.getString(R.string.date_picker_incomplete_hint)
            return
        }
        else {
            binding.textualDate.visibility = View.VISIBLE
            val dateTime = this.date!!.time
            val formattedDate = dateFormat.format(dateTime)
            // With showAge on, the formatted date goes into the age string together with the years
            // since that date.
            binding.textualDate.text = if (getShowAge()) {
                context.getString(R.string.date_picker_hint_with_age,
                                  formattedDate,
                                  date.yearsSince())
            } else {
                formattedDate
            }
        }
    }

    /** setup date fields based on date format. */
    init {
        // Change to DD MMMM yyyy
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT)
        // Turns the input pattern into a long display pattern: "MM/dd/yyyy" becomes "MMMM d,
        // yyyy", while "dd/MM/yyyy" becomes "d MMMM yyyy", since no "d yyyy" is left to take the
        // comma.
        val fullDateFormat = format
            .replace("\\W".toRegex(), " ")
            .replace("MM", "MMMM")
            .replace("dd", "d")
            .replace("d yyyy", "d, yyyy")
        dateFormat = SimpleDateFormat(fullDateFormat, Locale.getDefault())
        dateFormat.timeZone = TimeZone.getDefault()

        orientation = VERTICAL
        // Holder i gets the layout for part i, so the field order follows the pattern.
        val fieldsValues = format.split("\\W".toRegex())
        val fieldViews = arrayOf(binding.field1Holder,
                                 binding.field2Holder,
                                 binding.field3Holder)
        for (i in fieldsValues.indices) {
            when (fieldsValues[i]) {
                "yyyy" -> {
                    fieldViews[i].layoutResource = R.layout.view_year
                    val view = fieldViews[i].inflate() as YearView
                    fields.add(view)
                    yearView = view
                }
                "MM" -> {
                    fieldViews[i].layoutResource = R.layout.view_month
                    val view = fieldViews[i].inflate() as MonthView
                    fields.add(view)
                    monthView = view
                }
                "dd" -> {
                    fieldViews[i].layoutResource = R.layout.view_day
                    val view = fieldViews[i].inflate() as DayView
                    fields.add(view)
                    dayView = view
                }
                else -> {
                    throw IllegalArgumentException("Bad format: $format, field: ${fieldsValues[i]}.")
                }
            }
        }
        // Holders and separators that no part fills are hidden: two parts hide the third holder,
        // and one part also hides the second.
        if (fieldsValues.size <= 2) {
            binding.secondSeparator.visibility = View.GONE
            binding.field3Holder.visibility = View.GONE
        }
        if (fieldsValues.size <= 1) {
            binding.field2Holder.visibility = View.GONE
            binding.firstSeparator.visibility = View.GONE
        }

        // handle field view's callback
        for ((index, field) in fields.withIndex()) {
            // Rebuilds the date from every field on each change to any one of them.
            field.onValueUpdated = valueUpdated@{
                // setDate has already stored the date, so writing its fields must not rebuild it.
                if (updatingFields) return@valueUpdated
                // Set as first day of given month to avoid overflow:
                // e.g if you start with 31 Jan and change the month to Feb, Feb only has 28 days
                // ...meaning after this, it will wrap over 3rd of March.
                val calendar = Calendar.getInstance()
                calendar.zeroTimeComponent()
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                var newDate: Calendar? = calendar

                for (f in fields) {
                    val value = f.intValue
                    // an incomplete field leaves the date unset
                    if (value == null) {
                        // continue rather than break keeps reading the other fields; once newDate
                        // is null, the ?.set calls do nothing.
                        newDate = null
                        continue
                    }
                    when (f) {
                        // First set the month / year in the new Calendar object...
                        is MonthView -> newDate?.set(Calendar.MONTH, value - 1)
                        is YearView -> newDate?.set(Calendar.YEAR, value)
                    }
                }

                val day = dayView
                if (day != null) {
                    if (newDate == null) {
                        // No complete date: limit the day to the longest month.
                        val existingDayString = day.validTextOrNull
                        day.maxValue = DateUtils.maxDaysInMonth
                        // A day beyond the new cap is pulled down to the cap, e.g. 31 becomes the
                        // cap.
                        if (existingDayString != null && !day.isInRange(existingDayString)) {
                            // default to maximum
                            day.intValue = day.maxValue
                        }
                    } else {
                        val year = yearView
                        // A partial year such as "20" would give the wrong month length. The day
                        // cap and the day wait for a full year, or apply at once when the pattern
                        // has no year.
                        if (year == null || year.isInputComplete()) {
                            val f = dayView
                            if (f != null) {
                                // Month length for the typed month and year: February gives 29 in
                                // 2024 and 28 in 2023. The Calendar stays on day 1 until this
                                // point, so it never rolls into the next month.
                                val maxDaysRule = newDate.getActualMaximum(Calendar.DAY_OF_MONTH)
                                val existingDayString = f.validTextOrNull
                                f.maxValue = maxDaysRule
                                if (existingDayString != null && !f.isInRange(existingDayString)) {
                                    f.intValue = f.maxValue
                                }
                            }
                            // Now we can safely set the new date, adjusting for leap years:
                            newDate.set(Calendar.DAY_OF_MONTH, dayView?.intValue!!)
                        }
                    }
                }

                // Stored without cloning; getDate copies it for the listener.
                date = newDate
                onDateUpdated?.invoke(getDate())
                updateDateAndHint()
            }

            // When the focused field finishes its input, focus moves to the next field with the
            // cursor at its end. A field that finishes without focus does nothing.
            field.onInputFinished = {
                if (field.isFocused && !updatingFields) {
                    val iterator = fields.listIterator(index + 1)
                    if (iterator.hasNext()) {
                        val nextField = iterator.next()
                        nextField.requestFocus()
                        nextField.setSelection(nextField.text!!.length)
                    }
                }
            }

            field.onFieldCleared = fieldCleared@{
                if (updatingFields) return@fieldCleared
                // listIterator(index).previous() yields the field before this one; the first field
                // has none and keeps focus.
                val iterator = fields.listIterator(index)
                if (iterator.hasPrevious()) {
                    val prevField = iterator.previous()
                    prevField.requestFocus()
                    prevField.setSelection(prevField.text!!.length)
                }
            }

            // A digit that didn't fit in this field starts the next field, but only when that
            // field's intValue is null; otherwise the next field is left as it is.
            field.onLastDigitFiltered = { digit ->
                val iterator = fields.listIterator(index + 1)
                if (iterator.hasNext()) {
                    val nextField = iterator.next()
                    // only if they don't have an entered value
                    if (nextField.intValue == null) {
                        nextField.setText(digit)
                        nextField.requestFocus()
                        nextField.setSelection(nextField.text!!.length)
                    }
                }
            }
        }

        // initialise hint
        updateDateAndHint()

    }

    /**
     * The label and subtext keep their own typeface.
     */
    fun setFont(typeFace: Typeface) {
        dayView?.typeface = typeFace
        monthView?.typeface = typeFace
        yearView?.typeface = typeFace

        binding.textualDate.typeface = typeFace
    }
}
