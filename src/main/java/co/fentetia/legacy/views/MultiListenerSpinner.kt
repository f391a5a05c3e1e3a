/*
 * Lets several item-selected listeners share a spinner. The dispatcher that passes each event to
 * them is set on the first global layout pass rather than at construction, and the layout listener
 * then removes itself. Selection events before that pass reach no added listener. Listeners can be
 * added at any time, since the list is read on each event.
 */
package co.fentetia.legacy.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import co.fentetia.common.utils.ui.KeyboardUtils
import co.fentetia.legacy.survey.androidviewbuilders.interaction.AccessibleClickable

class MultiListenerSpinner(context: Context, attrs: AttributeSet) :
	AppCompatSpinner(context, attrs),
	AccessibleClickable {
	private val listeners = mutableListOf<OnItemSelectedListener>()

	init {
		registerLayoutListener()
	}

	/**
	 * Installs the item-selected dispatcher on the first global layout pass,
	 * then removes this layout listener.
	 */
	private fun registerLayoutListener() {
		viewTreeObserver.addOnGlobalLayoutListener(
			object : ViewTreeObserver.OnGlobalLayoutListener {
				override fun onGlobalLayout() {
					installItemSelectedDispatcher()
					// Removing itself keeps the dispatcher from being reinstalled on every later
					// layout pass.
					removeGlobalLayoutListenerCompat(this)
				}
			}
		)
	}

	private fun installItemSelectedDispatcher() {
		onItemSelectedListener =
			object : OnItemSelectedListener {
				override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
					for (listener in listeners) {
						listener.onItemSelected(parent, view, position, id)
					}
				}

				override fun onNothingSelected(parent: AdapterView<*>?) {
					for (listener in listeners) {
						listener.onNothingSelected(parent)
					}
				}
			}
	}

	private fun removeGlobalLayoutListenerCompat(listener: ViewTreeObserver.OnGlobalLayoutListener) {
		// removeOnGlobalLayoutListener exists from API 16 on; older versions only have the
		// deprecated name.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			viewTreeObserver.removeOnGlobalLayoutListener(listener)
		} else {
			@Suppress("DEPRECATION")
			viewTreeObserver.removeGlobalOnLayoutListener(listener)
		}
	}

	override fun performClickAction() {
		KeyboardUtils.hideKeyboard(this)
		// After the keyboard is hidden, performClick opens the spinner's dropdown just as a tap
		// would.
		performClick()
	}

	fun addOnItemSelectedListener(listener: OnItemSelectedListener) {
		listeners.add(listener)
	}
}
