/*
 * Flags a ScreenAction as edited: any text change, however small, stores true under "text_changed"
 * in its custom data, while the before-change and after-change callbacks do nothing.
 */
package com.uxcam.internals.screenaction

import android.text.Editable
import android.text.TextWatcher
import com.uxcam.screenaction.models.ScreenAction

class ScreenActionTextWatcher(private val action: ScreenAction) : TextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            action.addToCustomData("text_changed", true)
        }
    }
