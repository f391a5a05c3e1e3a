/*
 * Registers PaymentPlanCardFactoryImpl with Anvil as the activity-scoped PaymentPlanCardFactory
 * binding; the class declares no members of its own.
 */
package co.fentetia.payment.plans.impl.ui

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.payment.plans.card.PaymentPlanCardFactory
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    boundType = PaymentPlanCardFactory::class,
    scope = ActivityScope::class
)
class PaymentPlanCardFactoryImpl : PaymentPlanCardFactory
