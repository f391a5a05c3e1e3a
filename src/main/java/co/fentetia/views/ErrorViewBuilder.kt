/*
 * Styles the text view of an inner TextViewBuilder as an error label, with half padding on top and
 * none below, and returns it hidden.
 */
package co.fentetia.views

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import co.fentetia.view.extension.resolveThemeResourceId
import mx.com.tala.R

internal class ErrorViewBuilder(context: Context) {

    val textViewBuilder = TextViewBuilder(context)

    internal fun build(): AppCompatTextView = with(textViewBuilder.textView) {
        setTextAppearance(this.resolveThemeResourceId(R.attr.Common_Survey_TextViewErrorStyle))

        textViewBuilder.setPaddingFromDimens(
            top = R.dimen.padding_half,
            bottom = R.dimen.common_resources_zero
        )

        // It starts hidden, so callers must make it visible to show an error.
        visibility = View.GONE

        return@with this
    }

}
