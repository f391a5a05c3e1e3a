/*
 * Restyles a toolbar from the style resolved for R.attr.Common_Toolbar. The title appearance and
 * colour come from one typed array, and two resource ids come from a second array read with
 * AppCompat's Toolbar styleable. Each value is applied only when it is non-zero, so otherwise the
 * toolbar keeps its own setting.
 */
package co.fentetia.common.rebrand

import android.content.Context
import android.content.res.TypedArray
import androidx.appcompat.widget.Toolbar
import co.fentetia.view.extension.resolveThemeResourceId
import androidx.appcompat.R as AppCompatR
import mx.com.tala.R

object RebrandUtils {

    fun applyToolbarStyle(context: Context, toolbar: Toolbar) {
        // Reusing theme from toolbar
        val primaryTheme: Int = resolveThemeResourceId(R.attr.Common_Toolbar, toolbar)

        // Apply styles for rebrand
        val primarySet =
            intArrayOf(R.attr.titleTextAppearance, R.attr.titleTextColor)
        val typedValueA: TypedArray = context.obtainStyledAttributes(primaryTheme, primarySet)
        val typedValueB: TypedArray = context.obtainStyledAttributes(primaryTheme, AppCompatR.styleable.Toolbar)
        // indexOf turns the attribute into its position in primarySet, which is also its index in
        // typedValueA.
        typedValueA.getResourceId(
            primarySet.indexOf(R.attr.titleTextAppearance), 0
        ).also { resId ->
            if (resId != 0) {
                toolbar.setTitleTextAppearance(
                    toolbar.context, resId
                )
            }
        }
        typedValueA.getColor(
            primarySet.indexOf(R.attr.titleTextColor), 0
        ).also { color ->
            if (color != 0) toolbar.setTitleTextColor(color)
        }
        typedValueB.getResourceId(
            16, 0
        ).also { navigationIcon ->
            if (navigationIcon != 0) toolbar.setNavigationIcon(navigationIcon)
        }
        typedValueB.getResourceId(
            17, 0
        ).also { popupTheme ->
            if (popupTheme != 0) toolbar.setPopupTheme(popupTheme)
        }
        // Both arrays are recycled only after every read, and they must not be read after this
        // point.
        typedValueA.recycle()
        typedValueB.recycle()
    }

}
