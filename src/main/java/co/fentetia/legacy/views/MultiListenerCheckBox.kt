/*
 * Lets several checked-change listeners share a check box by installing one platform listener that
 * calls them in the order they were added. As an accessible clickable, its click action only hides
 * the keyboard.
 */
package co.fentetia.legacy.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import co.fentetia.common.utils.ui.KeyboardUtils
import co.fentetia.legacy.survey.androidviewbuilders.interaction.AccessibleClickable

/** A check box that supports multiple checked-change listeners
 */
class MultiListenerCheckBox(context: Context, attrs: AttributeSet) :
	AppCompatCheckBox(context, attrs),
	AccessibleClickable {
	private val listeners = mutableListOf<OnCheckedChangeListener>()

	init {
		registerCheckedListener()
	}

	private fun registerCheckedListener() {
		// A later setOnCheckedChangeListener call would replace this dispatcher and cut off every
		// added listener.
		setOnCheckedChangeListener { compoundButton, isChecked ->
			for (listener in listeners) {
				listener.onCheckedChanged(compoundButton, isChecked)
			}
		}
	}

	override fun performClickAction() {
		KeyboardUtils.hideKeyboard(this)
	}

	fun addOnCheckedChangeListener(listener: OnCheckedChangeListener) {
		listeners.add(listener)
	}
}
