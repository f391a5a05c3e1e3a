/*
 * Shows a fixed note that carries no payment data. Init inflates
 * payment_details_extra_note_ph_coins_view into this view and keeps no binding or reference to its
 * children.
 */
package co.fentetia.common.payments.instruction.presentation.view.extranotes

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import mx.com.tala.R

@SuppressLint("ViewConstructor")
class PaymentDetailsExtraNotePhCoinsView(
    context: Context
) : ConstraintLayout(context, null) {

    init {
        LayoutInflater.from(context).inflate(R.layout.payment_details_extra_note_ph_coins_view, this, true)
    }
}
