/*
 * Routes a view's focus changes to one of several handlers, picked by an integer type code. The
 * target is cast to the type that code expects, so a mismatched target fails with
 * ClassCastException. The date field and location selector cases act only when focus is lost. The
 * dropdown and tracking cases run on both gain and loss.
 */
package co.fentetia.atlas.android.core.view.datepicker

import android.view.View
import co.fentetia.atlas.survey.uibuilder.AutoCompleteLocationSelector
import com.google.android.material.textfield.c_2
import com.google.android.material.textfield.i_2
import app.form.DropdownController
import app.device.SdkLogger
import monitor.FieldTracker
import monitor.MonitorSdk
import tracking.TrackedField

class FocusChangeDispatcher(private val type: Int, private val target: Any?) :
  View.OnFocusChangeListener {

  override fun onFocusChange(v: View?, hasFocus: Boolean) {
    when (type) {
      0 -> {
        val field = target as DateField
        // On focus loss, a valid entry is rewritten in its formatted form. setText is skipped when
        // formatText returns the same String instance.
        if (!hasFocus) {
          val validText = field.validTextOrNull
          if (validText != null) {
            val formatted = field.formatText(validText)
            if (validText !== formatted) {
              field.setText(formatted)
            }
          }
        }
      }
      1 -> {
        val selector = target as AutoCompleteLocationSelector
        // Leaving the selector applies the location that matchLocation returns.
        if (!hasFocus) {
          selector.applyLocation(selector.matchLocation())
        }
      }
      2 -> {
        val delegate = target as c_2
        delegate.s(delegate.t())
      }
      3 -> {
        val delegate = target as i_2
        delegate.l = hasFocus
        delegate.p()
        // These two steps run only when focus is lost.
        if (!hasFocus) {
          delegate.s(false)
          delegate.m = false
        }
      }
      4 -> {
        val controller = target as DropdownController
        // Re-applies the current selection and refreshes on every focus change, gain or loss.
        controller.update(controller.selection.currentValue(), true)
        DropdownController.refresh(controller)
      }
      else -> {
        val trackedField = target as TrackedField
        val fieldName = trackedField.fieldName
        // Null or empty names are not tracked. Tracking errors are reported, not thrown, so focus
        // handling goes on.
        if (fieldName != null && fieldName.length != 0) {
          try {
            MonitorSdk.config?.inputTracked = true
            FieldTracker.getInstance().trackFocus(fieldName, hasFocus)
          } catch (e: Throwable) {
            MonitorSdk.reportError(e)
          }
        } else {
          SdkLogger.warn("field_name is not set. Please set field_name in xml layout or programmatically using setFieldName(String fieldName).")
        }
      }
    }
  }
}
