/*
 * Dagger module that declares no bindings and is listed in the activity subcomponent; any binding
 * added here becomes available to it.
 */
package co.fentetia.atlas.loans.repayment.howtorepay.presentation.dagger

import dagger.Module

@Suppress("unused")
@Module
abstract class HowToRepayActivityModule
