/*
 * Empty Dagger module that the pending-decision subcomponent installs.
 */
package co.fentetia.atlas.loanpending.dagger

import dagger.Module

@Module
interface LoanDecisionIsPendingModule
