package co.fentetia.utilities.view

import android.view.View

/**
 * A continue button's click listener (in no file of the first commit; written from the older review
 * screen's and the home cards' calls): [delegate]'s clicks, debounced as [DebounceClickListener]'s,
 * so that a double tap continues once.
 */
class ContinueClickListener(delegate: View.OnClickListener) : DebounceClickListener(delegate)
