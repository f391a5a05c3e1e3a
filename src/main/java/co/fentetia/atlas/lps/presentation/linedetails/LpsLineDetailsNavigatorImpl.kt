/*
 * Opens the line details activity from the injected activity and passes the due status as an
 * intent extra. Anvil binds this class as the navigator in activity scope.
 */
package co.fentetia.atlas.lps.presentation.linedetails

import android.app.Activity
import android.content.Intent

import co.fentetia.common.core.domain.models.DueStatus
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = LpsLineDetailsNavigator::class)
class LpsLineDetailsNavigatorImpl @Inject constructor(
    private val activity: Activity,
) : LpsLineDetailsNavigator {
    override fun navigateToLineDetails(dueStatus: DueStatus) {
        val intent = Intent(activity, LpsLineDetailsActivity::class.java)
        // The extra key is a literal string, so any reader of this extra must use exactly the same
        // text.
        intent.putExtra("due_status", dueStatus)
        activity.startActivity(intent)
    }
}
