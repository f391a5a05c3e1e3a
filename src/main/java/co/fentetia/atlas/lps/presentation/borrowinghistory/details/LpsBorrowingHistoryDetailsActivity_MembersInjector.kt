/*
 * Declares an abstract members injector for the borrowing-history details activity, with no
 * members.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory.details

import injection.MembersInjector

public abstract class LpsBorrowingHistoryDetailsActivity_MembersInjector : MembersInjector<LpsBorrowingHistoryDetailsActivity> {
    public companion object
}
