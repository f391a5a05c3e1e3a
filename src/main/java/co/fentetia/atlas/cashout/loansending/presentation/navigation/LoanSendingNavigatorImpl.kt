/*
 * Activity-scoped navigator binding that holds the injected m0 value as activity and defines no
 * navigation methods.
 */
package co.fentetia.atlas.cashout.loansending.presentation.navigation

import androidx.fragment.app.m0
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class)
class LoanSendingNavigatorImpl
@Inject
constructor(
    val activity: m0,
) {
}
