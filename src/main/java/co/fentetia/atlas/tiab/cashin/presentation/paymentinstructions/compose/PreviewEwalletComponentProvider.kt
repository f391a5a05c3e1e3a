/*
 * Component provider for previews that throws IllegalStateException for any component type, so a
 * preview must never request a component.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent

internal object PreviewEwalletComponentProvider : (ComponentType) -> BaseSDUIComponent {
    override fun invoke(componentType: ComponentType): BaseSDUIComponent =
        error("Not needed in preview")
}
