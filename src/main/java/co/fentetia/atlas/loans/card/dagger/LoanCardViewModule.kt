/*
 * Declares an empty Dagger module whose companion object has no members.
 */
package co.fentetia.atlas.loans.card.dagger

import dagger.Module

@Module
interface LoanCardViewModule {
    companion object
}
