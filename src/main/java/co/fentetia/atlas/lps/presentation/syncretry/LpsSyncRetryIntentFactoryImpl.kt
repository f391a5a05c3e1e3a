/*
 * Binds LpsSyncRetryIntentFactory in ActivityScope to this class, which is built from the scope's
 * bound Activity.
 */
package co.fentetia.atlas.lps.presentation.syncretry

import android.app.Activity

import co.fentetia.atlas.lps.core.presentation.syncretry.LpsSyncRetryIntentFactory
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class LpsSyncRetryIntentFactoryImpl @Inject constructor(
    val activity: Activity,
) : LpsSyncRetryIntentFactory
