/*
 * Anvil binds AirplaneModeChecker to this class in the activity scope. The class only keeps the
 * injected Context and adds no behaviour.
 */
package co.fentetia.atlas.android.core.connectivity

import android.content.Context
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    scope = ActivityScope::class, boundType = AirplaneModeChecker::class
)
class AirplaneModeCheckerImpl @Inject constructor(val context: Context) : AirplaneModeChecker
