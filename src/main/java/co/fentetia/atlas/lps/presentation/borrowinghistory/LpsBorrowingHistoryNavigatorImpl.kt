/*
 * Opens the borrowing-history details activity from the injected activity and passes the selected
 * entry as an intent extra. Anvil binds this class as the navigator in activity scope.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory

import android.app.Activity
import android.content.Intent

import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.LpsBorrowingHistoryDetailsActivity
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = LpsBorrowingHistoryNavigator::class)
class LpsBorrowingHistoryNavigatorImpl @Inject constructor(
    private val activity: Activity
) : LpsBorrowingHistoryNavigator {

    override fun showBorrowingHistoryDetails(borrowingHistory: LpsBorrowingHistory) {
        activity.apply {
            startActivity(Intent(this, LpsBorrowingHistoryDetailsActivity::class.java).apply {
                // The details screen has to read the entry back under this exact key. The call
                // compiles only if LpsBorrowingHistory matches an Intent.putExtra overload, such
                // as Parcelable or Serializable.
                putExtra("borrowing_history", borrowingHistory)
            })
        }
    }
}
