/*
 * Turns the single item-click slot of an auto-complete field into a list of listeners. Each
 * listener is called in the order it was added.
 */
package co.fentetia.legacy.views

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/** Like MultiListenerSpinner and MultiListenerCheckBox,
 * supports multiple item-click listeners
 */
class MultiListenerAutoCompleteTextView(context: Context, attrs: AttributeSet) :
	AppCompatAutoCompleteTextView(context, attrs) {
	private val listeners = mutableListOf<AdapterView.OnItemClickListener>()

	init {
		registerItemClickListener()
	}

	private fun registerItemClickListener() {
		// Assigning onItemClickListener anywhere else would replace this dispatcher and cut off
		// every added listener.
		onItemClickListener =
			AdapterView.OnItemClickListener { parent, v, position, id ->
				for (listener in listeners) {
					listener.onItemClick(parent, v, position, id)
				}
			}
	}

	fun addOnItemClickListener(listener: AdapterView.OnItemClickListener) {
		listeners.add(listener)
	}
}
