/*
 * Declares an abstract Dagger members injector for the agreements activity.
 */
package co.fentetia.atlas.lps.presentation.borrowingagreements

import dagger.MembersInjector

internal abstract class LpsBorrowingAgreementsActivity_MembersInjector : MembersInjector<LpsBorrowingAgreementsActivity> {
    companion object
}
