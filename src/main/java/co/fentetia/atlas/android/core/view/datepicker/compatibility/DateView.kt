package co.fentetia.atlas.android.core.view.datepicker.compatibility

import android.view.View

import java.util.Calendar

/**
 * Contract for a date input widget. DatePickerView is returned through this type by
 * DateViewBuilder, so changes here must also be made there.
 */
interface DateView {
    /**
     * Returns the instance of view to be used
     */
    fun getView(): View

    /**
     * Sets the title that will be displayed for the Date View.
     *
     * @param title The title.
     */
    fun setTitle(title: String)

    /**
     * Sets the subtext that will be displayed for the Date View.
     *
     * @param subtext The subtext.
     */
    fun setSubtext(subtext: String)

    /**
     * Called to display the age from a date.
     */
    fun setShowAge(show: Boolean)

    /**
     * Set the default date for the Date View.
     */
    fun setDate(date: Calendar)

    /**
     * Sets the listener for a date updated action.
     *
     * @param onDateUpdated The listener.
     */
    fun setOnDateUpdated(onDateUpdated: ((Calendar) -> Unit?))
}
