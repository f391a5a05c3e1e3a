/*
 * Contributes GuaranteedApprovalCardComponent to the AppScope graph as one entry in the multibound
 * collection of BaseSDUIComponent values.
 */
package co.fentetia.atlas.cards.guaranteedapproval.sdui

import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(isMultibinding = true, originClass = GuaranteedApprovalCardComponent::class)
public interface GuaranteedApprovalCardComponent_BaseSDUIComponent_AppScope_MultiBindingModule_88ec6ae2 {
  /**
   * Widens the concrete component to BaseSDUIComponent, the element type of that collection.
   */
  public fun bindBaseSDUIComponent(real: GuaranteedApprovalCardComponent): BaseSDUIComponent
}
