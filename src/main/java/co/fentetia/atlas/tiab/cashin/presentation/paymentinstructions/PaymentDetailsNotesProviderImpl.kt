/*
 * Binds PaymentDetailsNotesProviderImpl, which adds no members, as PaymentDetailsNotesProvider in
 * the activity-scoped Anvil graph.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = PaymentDetailsNotesProvider::class)
class PaymentDetailsNotesProviderImpl :
    PaymentDetailsNotesProvider
