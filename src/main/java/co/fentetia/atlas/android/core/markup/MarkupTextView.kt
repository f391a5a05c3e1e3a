/*
 * Concrete markup text view. Each constructor only delegates to BaseMarkupTextView, which installs
 * link handling and parses markup.
 */
package co.fentetia.atlas.android.core.markup

import android.content.Context
import android.util.AttributeSet

class MarkupTextView : BaseMarkupTextView {
    constructor(context: Context) : super(context) {
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    }
}
