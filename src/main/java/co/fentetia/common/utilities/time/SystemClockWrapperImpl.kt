/*
 * Supplies the app-scoped SystemClockWrapper binding, reading the JVM wall clock afresh on every
 * call.
 */
package co.fentetia.common.utilities.time

import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class SystemClockWrapperImpl @Inject constructor() : SystemClockWrapper {
    override fun currentTimeMillis(): Long = System.currentTimeMillis()
}
