/*
 * Turns a form button rendering into a new one through its builder: kind 0 restyles the secondary
 * button as Next from the state's style, and any other kind sets the primary action and labels the
 * secondary button Send.
 */
package app.form

import app.messaging.ui.DispatchFunction
import app.form.button.FormButtonRendering
import app.form.button.FormButtonState
import mx.com.tala.R

class FormButtonRenderer(val owner: FormView, val kind: Int) : (FormButtonRendering) -> FormButtonRendering {
    override fun invoke(p1: FormButtonRendering): FormButtonRendering {
        when (kind) {
            0 -> {
                val builder = p1.toBuilder()
                // The secondary slot is cast to FormButtonState, so a rendering holding anything
                // else there throws ClassCastException.
                val state = builder.secondary as FormButtonState
                val buttonStyle = owner.state.style
                builder.secondary = state.copy(
                    text = owner.resources.getString(R.string.zuia_form_next_button),
                    isEnabled = buttonStyle.enabled,
                    textColor = buttonStyle.textColor,
                    backgroundColor = buttonStyle.buttonColor,
                    borderColor = buttonStyle.buttonColor
                )
                return FormButtonRendering(builder)
            }
            else -> {
                val builder = p1.toBuilder()
                // The primary action is DispatchFunction 28 around the owner; only the enabled
                // flag comes from style here, so colours stay as they were.
                builder.primary = DispatchFunction(28, owner)
                val state = builder.secondary as FormButtonState
                builder.secondary = state.copy(
                    text = owner.resources.getString(R.string.zuia_form_send_button),
                    isEnabled = owner.state.style.enabled
                )
                return FormButtonRendering(builder)
            }

        }
    }
}
