/*
 * Empty Dagger module included by CreatePaymentPlanComponent, adding no bindings.
 */
package co.fentetia.payment.plans.impl.create.di

import dagger.Module

@Module
interface CreatePaymentPlanViewModelsModule
