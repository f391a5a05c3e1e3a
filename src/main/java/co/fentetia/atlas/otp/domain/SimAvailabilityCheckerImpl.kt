/*
 * Binds this Context-holding class through Anvil as the ActivityScope implementation of
 * SimAvailabilityChecker.
 */
package co.fentetia.atlas.otp.domain

import android.content.Context
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class)
class SimAvailabilityCheckerImpl(
    private val context: Context
) : SimAvailabilityChecker
