/*
 * Dagger module with no bindings, included in the card subcomponent's module list.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.repaymentstreakscard

import dagger.Module

@Module
interface RepaymentStreaksCardModule
