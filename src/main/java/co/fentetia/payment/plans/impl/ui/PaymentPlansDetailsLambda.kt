/*
 * Private composable that only renders DetailsContent with its default arguments.
 */
package co.fentetia.payment.plans.impl.ui

import androidx.compose.runtime.Composable

@Composable
private fun PaymentPlansDetailsLambda() {
    DetailsContent()
}
