/*
 * Declares a Dagger module with no bindings, installed by the card's subcomponent.
 */
package co.fentetia.atlas.cards.guaranteedapproval.dagger

import dagger.Module

@Module
interface GuaranteedApprovalComponentViewModelModule
