package co.fentetia.ui.text

import android.widget.TextView
import androidx.annotation.StringRes

/** Shows the string [textRes] (no file held it; written from the older split cards' calls). */
fun TextView.setTextResource(@StringRes textRes: Int) = setText(textRes)
