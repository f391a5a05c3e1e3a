/*
 * Adds nullable title text, color and size settings to BaseTextViewBuilder.
 */
package co.fentetia.views

import android.content.Context

class TitleTextViewBuilder(context: Context) : BaseTextViewBuilder(context) {
    var titleText: String? = null
    var titleColorRes: Int? = null
    var titleSizeRes: Int? = null

}
