/*
 * Builds a date entry control from up to three text fields (day, month, year), inflated in the
 * order that the styled format attribute lists them, and keeps a Calendar truncated to the day in
 * step with them. Edits in any field reach updateDate through the callbacks set in initFields.
 * updateDate rebuilds the date, caps the day field to the month's length, notifies onDateUpdated
 * and refreshes the formatted hint. Assigning date works the other way: it rewrites the fields
 * while updatingFields is raised, so their callbacks do not feed the change back. The init order
 * matters, because colours, font size and callbacks loop over fields and so need the fields
 * inflated first.
 */
package co.fentetia.legacy.view.datepicker

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import co.fentetia.common.utils.ui.KeyboardUtils
import co.fentetia.datetime.CalendarUtils
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.StyleableAttrs
import co.fentetia.legacy.app.ViewIds
import co.fentetia.utilities.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedList
import java.util.Locale
import java.util.TimeZone

@Suppress("TooManyFunctions")
class LegacyDatePickerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), DatePicker {

  interface OnInputCompletedListener {
    fun onInputCompleted()
  }

  /**
   * Styled values are read once in init. format and titlePostfix are required and lower-cased,
   * while the colour and font size are null when the attribute is absent.
   */
  private class Attributes(
    val title: String?,
    val format: String,
    val foregroundColorResId: Int?,
    val fontSizePx: Float?,
    val titlePostfix: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Attributes) return false

      if (title != other.title) return false
      if (format != other.format) return false
      if (foregroundColorResId != other.foregroundColorResId) return false
      if (fontSizePx != other.fontSizePx) return false
      if (titlePostfix != other.titlePostfix) return false

      return true
    }

    override fun hashCode(): Int {
      var result = title?.hashCode() ?: 0
      result = 31 * result + format.hashCode()
      result = 31 * result + (foregroundColorResId?.hashCode() ?: 0)
      result = 31 * result + (fontSizePx?.hashCode() ?: 0)
      result = 31 * result + titlePostfix.hashCode()
      return result
    }

    override fun toString(): String =
      "Attributes(title=$title, format=$format, foregroundColorResId=$foregroundColorResId, " +
          "fontSizePx=$fontSizePx, titlePostfix=$titlePostfix)"
  }

  //region Views
  override val view: View = this
  private var dayView: DayView? = null
  private var monthView: MonthView? = null
  private var yearView: YearView? = null
  //endregion

  override var defaultValue: Calendar? = null

  override var onDateUpdated: ((Calendar?) -> Unit)? = null

  /**
   * Memoises lookups by view id. Only found views are stored, so an id that is not found is
   * searched again on every call.
   */
  private val viewCache: MutableMap<Int, View> = mutableMapOf()
  /**
   * Holds the fields in format order. Index i here matches the listIterator positions used by the
   * callbacks, and the last element receives the completion listener.
   */
  private val fields = LinkedList<DateField>()
  private val attributes: Attributes
  private val dateFormat: SimpleDateFormat
  private var dateValue: Calendar? = null
  /**
   * Set only while updateFieldsFromDate writes text, so the field callbacks ignore those
   * programmatic changes.
   */
  private var updatingFields: Boolean = false

  /**
   * The getter returns a clone, so callers can change it without touching the stored value. The
   * setter stores a day-truncated copy and then notifies listeners before it refreshes the hint
   * and the fields.
   */
  override var date: Calendar?
    get() = dateValue?.clone() as? Calendar
    set(newDate) {
      if (newDate == null) {
        dateValue = null
      } else {
        val tmpDate = newDate.clone() as Calendar
        CalendarUtils.truncateToDay(tmpDate)
        dateValue = tmpDate
      }
      onDateUpdated?.invoke(date)
      updateTitleFromDate()
      updateFieldsFromDate()
    }

  override var title: String?
    get() {
      return (findCachedView(ViewIds.titleText) as TextView).text.toString()
    }
    set(value) {
      // A null or blank value hides the title. Otherwise the postfix is added in parentheses, so
      // "Start" with postfix "optional" shows "Start (optional)".
      if (value.isNullOrBlank()) {
        (findCachedView(ViewIds.titleText) as TextView).visibility = GONE
        (findCachedView(ViewIds.titleText) as TextView).text = ""
      } else {
        (findCachedView(ViewIds.titleText) as TextView).visibility = VISIBLE
        (findCachedView(ViewIds.titleText) as TextView).text = "$value (${attributes.titlePostfix})"
      }
    }

  override var titleSequence: CharSequence?
    get() = (findCachedView(ViewIds.titleText) as TextView).text
    set(value) {
      // Unlike title, this keeps the spans of value and adds the postfix after a single space,
      // without parentheses.
      if (value.isNullOrBlank()) {
        (findCachedView(ViewIds.titleText) as TextView).visibility = GONE
        (findCachedView(ViewIds.titleText) as TextView).text = ""
      } else {
        (findCachedView(ViewIds.titleText) as TextView).visibility = VISIBLE
        (findCachedView(ViewIds.titleText) as TextView).text = SpannableStringBuilder(value)
            .append(" ")
            .append(attributes.titlePostfix)
      }
    }

  init {
    // Inflated first, because the title setter, the stubs and the hint are all looked up in this
    // layout.
    LayoutInflater.from(context).inflate(LayoutIds.legacyDatePickerView, this)
    orientation = VERTICAL

    attributes = readAttributes(context, attrs)
    // The hint formatter uses the converted pattern and the default locale and time zone.
    dateFormat = SimpleDateFormat(convertDateFormat(attributes.format), Locale.getDefault())
    dateFormat.timeZone = TimeZone.getDefault()

    // The field views must exist before the colour and font-size loops run, and initFields wires
    // callbacks only onto fields already added.
    initFieldViews()
    title = attributes.title
    attributes.foregroundColorResId?.let { setForegroundColor(it) }
    attributes.fontSizePx?.let { setFontSizePx(it) }
    initFields()
  }

  private fun hideUnusedFields(dateFormatFields: List<String>) {
    // With two format tokens the third stub and its separator are hidden; with one token the
    // second pair is hidden as well.
    if (dateFormatFields.size <= 2) {
      (findCachedView(ViewIds.secondSeparator) as TextView).visibility = GONE
      (findCachedView(ViewIds.thirdFieldStub) as ViewStub).visibility = GONE
    }
    if (dateFormatFields.size <= 1) {
      (findCachedView(ViewIds.firstSeparator) as TextView).visibility = GONE
      (findCachedView(ViewIds.secondFieldStub) as ViewStub).visibility = GONE
    }
  }

  private fun initFieldViews() {
    // Splitting on non-word characters turns "dd/mm/yyyy" into ["dd", "mm", "yyyy"], and each
    // token fills the stub at the same position. An empty format yields [""], which throws, so a
    // constructed view always has at least one field.
    val dateFormatFields = attributes.format.split("\\W".toRegex())
    val dateFieldViews = arrayOf(
        findCachedView(ViewIds.firstFieldStub) as ViewStub?,
        findCachedView(ViewIds.secondFieldStub) as ViewStub?,
        findCachedView(ViewIds.thirdFieldStub) as ViewStub?
    )
    for (i in dateFormatFields.indices) {
      when (dateFormatFields[i]) {
        "dd" -> inflateDayView(dateFieldViews[i]!!)
        "mm" -> inflateMonthView(dateFieldViews[i]!!)
        "yyyy" -> inflateYearView(dateFieldViews[i]!!)
        else -> throw IllegalArgumentException("Bad format: ${attributes.format}, field: ${dateFormatFields[i]}.")
      }
    }
    hideUnusedFields(dateFormatFields)
  }

  private fun focusField(dateField: DateField) {
    dateField.requestFocus()
    // Places the cursor after any existing text.
    dateField.setSelection(dateField.text?.length ?: 0)
  }

  private fun focusNext(iterator: ListIterator<DateField>) {
    if (iterator.hasNext()) focusField(iterator.next())
  }

  private fun focusPrevious(iterator: ListIterator<DateField>) {
    if (iterator.hasPrevious()) focusField(iterator.previous())
  }

  /**
   * Takes a digit passed on from the previous field. It goes into the next field only when that
   * field has no value, and focus follows it; otherwise the digit is dropped.
   */
  private fun fillField(value: String, iterator: ListIterator<DateField>) {
    if (!iterator.hasNext()) return
    val dateField = iterator.next()
    if (dateField.intValue == null) {
      dateField.setText(value)
      focusField(dateField)
    }
  }

  /**
   * Down and right count as moving forward.
   */
  private fun isNextKey(direction: Int) = (direction == FOCUS_DOWN || direction == FOCUS_RIGHT)

  /**
   * "mm/dd/yyyy" becomes "mm dd yyyy", then "MMMM dd yyyy", then "MMMM d yyyy", and finally "MMMM
   * d, yyyy". "dd/mm/yyyy" ends as "d MMMM yyyy", with no comma.
   */
  private fun convertDateFormat(format: String) = format.replace("\\W".toRegex(), " ")
      .replace("mm", "MMMM")
      .replace("dd", "d")
      .replace("d yyyy", "d, yyyy")

  private fun updateDate() {
    // Starts from today at start of day, so a format without a year or month field takes the
    // current one. Any empty field nulls the date, and later fields then leave it untouched.
    // With a day field, the day starts at 1 so that setting a shorter month cannot roll over.
    var date: Calendar? = Calendar.getInstance().apply {
      CalendarUtils.setStartOfDay(this)
      dayView?.let { CalendarUtils.setDayOfMonth(this, 1) }
    }
    fields.forEach { dateField ->
      val value = dateField.intValue
      // No branch handles DayView, so the day's value is applied after the loop, once the month
      // length is known.
      when {
        value == null -> date = null
        dateField is MonthView -> date?.let { date -> CalendarUtils.setMonth(date, value - 1) }
        dateField is YearView -> date?.let { date -> CalendarUtils.setYear(date, value) }
      }
    }
    dayView?.let { dayView ->
      if (date == null) {
        // With no date, the cap falls back to DateUtils.getMaxDaysInMonth().
        dayView.updateMaxValue(DateUtils.getMaxDaysInMonth())
      } else {
        // The cap is set before the day is written. For February 2023 the cap is 28. The day's
        // intValue cannot be null here, because a null value would already have nulled the date.
        dayView.updateMaxValue(CalendarUtils.getDaysInMonth(date!!))
        date?.let { date -> CalendarUtils.setDayOfMonth(date, dayView.intValue!!) }
      }
    }
    dateValue = date
    // Passes a clone through the date getter.
    onDateUpdated?.invoke(this.date)
  }

  private fun initFields() {
    fields.forEachIndexed { i, dateField ->
      dateField.onValueUpdated = { if (!updatingFields) updateDateAndHint() }
      // Focus advances only from the field that has focus, and not while the fields are being
      // rewritten.
      dateField.onInputFinished = { if (dateField.isFocused && !updatingFields) focusNext(fields.listIterator(i + 1)) }
      dateField.onFieldCleared = { if (!updatingFields) focusPrevious(fields.listIterator(i)) }
      // This callback does not check updatingFields.
      dateField.onLastDigitFiltered = { value -> fillField(value, fields.listIterator(i + 1)) }
    }
  }

  private fun inflateDayView(dayViewStub: ViewStub) {
    dayViewStub.layoutResource = LayoutIds.dayView
    // The inflated view replaces the stub and is appended to fields, which keeps the format order.
    val dayView = dayViewStub.inflate() as DayView
    fields.add(dayView)
    this.dayView = dayView
  }

  private fun inflateMonthView(monthViewStub: ViewStub) {
    monthViewStub.layoutResource = LayoutIds.monthView
    val monthView = monthViewStub.inflate() as MonthView
    fields.add(monthView)
    this.monthView = monthView
  }

  private fun inflateYearView(yearViewStub: ViewStub) {
    yearViewStub.layoutResource = LayoutIds.yearView
    val yearView = yearViewStub.inflate() as YearView
    fields.add(yearView)
    this.yearView = yearView
  }

  @SuppressLint("DefaultLocale")
  private fun readAttributes(context: Context, set: AttributeSet?): Attributes {
    val typedArray = context.obtainStyledAttributes(set, StyleableAttrs.LegacyDatePickerView)
    val title = typedArray.getString(StyleableAttrs.LegacyDatePickerView_title)
    // requireNotNull throws IllegalArgumentException when the postfix or dateFormat attribute is
    // missing. Lower-casing uses the default locale.
    val titlePostfix = requireNotNull(typedArray.getString(StyleableAttrs.LegacyDatePickerView_title_postfix))
        .toLowerCase()
    val format = requireNotNull(typedArray.getString(StyleableAttrs.LegacyDatePickerView_dateFormat))
        .toLowerCase()
    // Resource id 0 means the attribute is unset, which maps to null.
    val foregroundColorResId = typedArray.getResourceId(StyleableAttrs.LegacyDatePickerView_foregroundColor, 0)
        .takeIf { it != 0 }
    // The -1 default marks an absent size, and any negative value maps to null.
    val fontSizePx = typedArray.getDimension(StyleableAttrs.LegacyDatePickerView_fontSize, -1F)
        .takeUnless { it < 0F }
    typedArray.recycle()
    return Attributes(title, format, foregroundColorResId, fontSizePx, titlePostfix)
  }

  private fun setForegroundColor(@ColorRes foregroundColorResId: Int) {
    val foregroundColor = ContextCompat.getColor(context, foregroundColorResId)
    (findCachedView(ViewIds.dateHint) as TextView).setTextColor(foregroundColor)
    (findCachedView(ViewIds.firstSeparator) as TextView).setTextColor(foregroundColor)
    (findCachedView(ViewIds.secondSeparator) as TextView).setTextColor(foregroundColor)
    fields.forEach { dateField ->
      dateField.setTextColor(foregroundColor)
      dateField.setHintTextColor(foregroundColor)
      // Tints each field's background with the same colour as its text.
      ViewCompat.setBackgroundTintList(dateField, ColorStateList.valueOf(foregroundColor))
    }
  }

  private fun setFontSizePx(fontSizePx: Float) {
    fields.forEach { dateField -> dateField.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizePx) }
  }

  override fun focusFirstField() {
    // Construction guarantees at least one field, so index 0 exists.
    fields[0].requestFocus()
    KeyboardUtils.showKeyboard(fields[0])
  }

  override fun focusSearch(focused: View?, direction: Int): View? = if (isNextKey(direction)) {
    // When a field other than the last one has focus, the next field is returned. The last field,
    // or a view that is not a field, falls back to the default search.
    val indexOfFocused = fields.indexOfFirst { it === focused }
    if (indexOfFocused in 0 until fields.lastIndex) fields[indexOfFocused + 1] else super.focusSearch(focused, direction)
  } else {
    super.focusSearch(focused, direction)
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    fields.forEach { dateField -> dateField.isEnabled = enabled }
  }

  override fun setFocusable(focusable: Boolean) {
    super.setFocusable(focusable)
    fields.forEach { dateField -> dateField.isFocusable = focusable }
  }

  fun setOnDateInputCompletedListener(listener: OnInputCompletedListener) {
    // Replaces the focus-advancing onInputFinished that initFields gave the last field.
    val lastDateField = fields.last
    lastDateField.onInputFinished = {
      listener.onInputCompleted()
    }
    lastDateField.setOnEditorActionListener { view, actionId, event ->
      onEditorDone(listener, view, actionId, event)
    }
  }

  private fun onEditorDone(listener: OnInputCompletedListener, view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
    // Only IME_ACTION_NEXT completes input. Other actions return false, so their default handling
    // still runs.
    if (actionId == EditorInfo.IME_ACTION_NEXT) {
      listener.onInputCompleted()
      return true
    }
    return false
  }

  private fun updateDateAndHint() {
    updateDate()
    updateTitleFromDate()
  }

  private fun updateTitleFromDate() {
    if (dateValue == null) {
      (findCachedView(ViewIds.dateHint) as TextView).visibility = GONE
    } else {
      (findCachedView(ViewIds.dateHint) as TextView).visibility = VISIBLE
      (findCachedView(ViewIds.dateHint) as TextView).text = dateFormat.format(dateValue!!.time)
    }
  }

  private fun updateFieldsFromDate() {
    val dateValue = dateValue
    // The field callbacks are skipped while the fields are rewritten, so the day cap is set here.
    updatingFields = true
    if (dateValue == null) {
      dayView?.updateMaxValue(DateUtils.getMaxDaysInMonth())
      yearView?.setText("")
      monthView?.setText("")
      dayView?.setText("")
    } else {
      val year = CalendarUtils.getYear(dateValue)
      val month = CalendarUtils.getMonth(dateValue)
      val day = CalendarUtils.getDayOfMonth(dateValue)
      // The cap is set before the day text is written, so a day such as 31 in a 31-day month fits.
      dayView?.updateMaxValue(CalendarUtils.getDaysInMonth(dateValue))
      yearView?.setText(year.toString())
      // Converts back to the 1-based number held by the month field, the reverse of the value - 1
      // step in updateDate.
      monthView?.setText((month + 1).toString())
      dayView?.setText(day.toString())
    }
    updatingFields = false
  }

  fun findCachedView(id: Int): View? {
    var v = viewCache[id]
    if (v == null) {
      v = findViewById(id)
      if (v != null) viewCache[id] = v
    }
    return v
  }
}
