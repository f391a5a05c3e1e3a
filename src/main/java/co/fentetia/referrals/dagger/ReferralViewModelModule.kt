/*
 * Empty Dagger module, so it adds no bindings to the graphs that include it.
 */
package co.fentetia.referrals.dagger

import dagger.Module

@Module
interface ReferralViewModelModule
