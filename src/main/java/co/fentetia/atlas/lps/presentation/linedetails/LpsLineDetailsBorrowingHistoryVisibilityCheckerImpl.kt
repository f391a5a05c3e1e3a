/*
 * Answers the borrowing history visibility question by returning the visibility type it was
 * constructed with. It is bound app-wide as the checker interface.
 */
package co.fentetia.atlas.lps.presentation.linedetails

import co.fentetia.atlas.lps.presentation.config.BorrowingHistoryVisibilityType
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(AppScope::class, boundType = LpsLineDetailsBorrowingHistoryVisibilityChecker::class)
class LpsLineDetailsBorrowingHistoryVisibilityCheckerImpl @Inject constructor(
    private val visibilityType: BorrowingHistoryVisibilityType
) : LpsLineDetailsBorrowingHistoryVisibilityChecker {
    /**
     * Returns the same injected value on every call; nothing is recomputed.
     */
    override fun getVisibilityType(): BorrowingHistoryVisibilityType = visibilityType
}
