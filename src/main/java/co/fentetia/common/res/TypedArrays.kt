package co.fentetia.common.res

import android.content.res.TypedArray
import androidx.annotation.StyleableRes

/** The string at [index], or null where the layout leaves the attribute unset (in no file; written from the fund card's instructions card's call). */
fun TypedArray.getStringValue(@StyleableRes index: Int): String? = getString(index)
