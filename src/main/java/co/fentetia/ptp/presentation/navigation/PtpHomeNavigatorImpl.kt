/*
 * Holds the injected fragmentManager, adds no behaviour, and is contributed as the
 * PtpHomeNavigator binding in ActivityScope.
 */
package co.fentetia.ptp.presentation.navigation

import androidx.fragment.app.m0
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class PtpHomeNavigatorImpl @Inject constructor(
    val fragmentManager: m0
) : PtpHomeNavigator
