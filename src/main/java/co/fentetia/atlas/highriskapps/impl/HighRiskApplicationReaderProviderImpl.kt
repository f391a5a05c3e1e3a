/*
 * Binds the provider contract to this class in the app scope. It holds a high-risk applications
 * reader received by injection and declares no members of its own.
 */
package co.fentetia.atlas.highriskapps.impl

import co.fentetia.atlas.android.core.synchronization.readers.HighRiskApplicationReaderProvider
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@Suppress("UnusedPrivateMember")
@ContributesBinding(scope = AppScope::class)
class HighRiskApplicationReaderProviderImpl @Inject constructor(
    private val applicationsReader: HighRiskApplicationsReader
) : HighRiskApplicationReaderProvider
