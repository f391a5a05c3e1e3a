package co.fentetia.atlas.loanpending.navigator

import androidx.fragment.app.m0
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    scope = ActivityScope::class
)
/**
 * Bound into ActivityScope graphs; it only holds the injected activity.
 */
class RealLoanPendingNavigator @Inject constructor(
    val activity: m0
) {

}
