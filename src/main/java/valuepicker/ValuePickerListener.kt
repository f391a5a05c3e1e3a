package valuepicker

/**
 * Hears a ruler picker's value (no file held it; written from the pickers' and sheets' calls): the value
 * the ruler settles on, and the values it passes while it scrolls.
 */
interface ValuePickerListener<T> {
    fun onRulerValueChanged(value: T)

    fun onRulerScrolled(value: T) {}

    /** Each scroll after the first. */
    fun onScrolled() {}
}
