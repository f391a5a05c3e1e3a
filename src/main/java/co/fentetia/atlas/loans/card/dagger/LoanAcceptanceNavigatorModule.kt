/*
 * Declares an empty Dagger module that contributes no bindings to the component.
 */
package co.fentetia.atlas.loans.card.dagger

import dagger.Module

@Module
interface LoanAcceptanceNavigatorModule
