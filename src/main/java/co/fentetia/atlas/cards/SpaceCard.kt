/*
 * A CardView that inflates the space card layout into itself and enables compat padding, so the
 * card gets shadow padding on all platform versions.
 */
package co.fentetia.atlas.cards

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import co.fentetia.app.R

@SuppressLint("ViewConstructor")
class SpaceCard(context: Context) : CardView(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.component_space_card, this)
        useCompatPadding = true
    }
}
