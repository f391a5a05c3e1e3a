/*
 * Details-component provider for previews; calling it throws IllegalStateException, so previews
 * must not request it.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent

internal object PreviewEwalletDetailsProvider : () -> BaseSDUIComponent {
    override fun invoke(): BaseSDUIComponent =
        error("Not needed in preview")
}
