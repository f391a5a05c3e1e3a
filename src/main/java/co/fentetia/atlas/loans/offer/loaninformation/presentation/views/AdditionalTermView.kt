/*
 * A LinearLayout subclass that takes only a Context and adds no members or behaviour of its own.
 */
package co.fentetia.atlas.loans.offer.loaninformation.presentation.views

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout

@SuppressLint("ViewConstructor")
class AdditionalTermView(context: Context): LinearLayout(context) {
}
