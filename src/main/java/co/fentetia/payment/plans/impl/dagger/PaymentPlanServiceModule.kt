/*
 * Dagger module that Anvil contributes to the ActivityScope graph; the API factory receives it as
 * an argument.
 */
package co.fentetia.payment.plans.impl.dagger

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesTo

import dagger.Module

@Module
@ContributesTo(ActivityScope::class)
class PaymentPlanServiceModule
