/*
 * Lets a view expose its action button to code outside it.
 */
package co.fentetia.common.payments.instruction.presentation.view.details.subviews

import android.widget.Button

internal interface ViewWithActionButton {
    val actionButton: Button
}
