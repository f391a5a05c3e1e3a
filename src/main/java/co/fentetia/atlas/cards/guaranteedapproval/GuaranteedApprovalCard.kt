/*
 * Defines a card view built only from code, not XML, whose view model factory must be assigned
 * before any read, or reading throws.
 */
package co.fentetia.atlas.cards.guaranteedapproval

import android.annotation.SuppressLint
import android.content.Context
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider

@SuppressLint("ViewConstructor")
class GuaranteedApprovalCard(context: Context) : CardView(context) {
    lateinit var factory: ViewModelProvider.Factory
}
