/*
 * Binds itself as the app-scoped PlayIntegrityRetryStarter and holds the injected session storage
 * and work manager holder. It declares no behaviour of its own.
 */
package co.fentetia.atlas.playintegrity.data

import co.fentetia.atlas.playintegrity.domain.PlayIntegrityRetryStarter
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.usersession.SessionInfoStorage
import co.fentetia.utilities.work.SafeWorkManagerHolder
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class PlayIntegrityStarter @Inject constructor(
    internal val securitySettings: SessionInfoStorage,
    internal val safeWorkManagerHolder: SafeWorkManagerHolder,
) : PlayIntegrityRetryStarter
