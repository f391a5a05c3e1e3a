/*
 * Resolves resource arguments first, recursively, so ResourceDisplayText(id,
 * StringDisplayText("5")) becomes getString(id, "5").
 */
@file:JvmName("DisplayTextKt")

package co.fentetia.views.util

import android.content.Context

fun DisplayText.resolveText(context: Context): String {
    return when (this) {
        DisplayText.EmptyDisplayText -> ""

        is DisplayText.ResourceDisplayText -> context.getString(
            resId,
            *args.map { it.resolveText(context) }.toTypedArray()
        )

        is DisplayText.StringDisplayText -> text
    }
}
