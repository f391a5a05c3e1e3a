/*
 * A static card that only inflates its layout; the JvmOverloads constructor lets it be created
 * from code or from XML.
 */
package co.fentetia.legacy.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import co.fentetia.legacy.app.LayoutIds

class UssdAdoptionCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context)
                .inflate(LayoutIds.card_ussd_adoption, this)
    }
}
