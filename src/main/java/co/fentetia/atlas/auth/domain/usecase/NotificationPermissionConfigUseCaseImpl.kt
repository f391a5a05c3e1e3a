/*
 * Holds a Context and an isEnabled flag and is bound as NotificationPermissionConfigUseCase for
 * ActivityScope. It declares no behavior of its own.
 */
package co.fentetia.atlas.auth.domain.usecase

import android.content.Context
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class NotificationPermissionConfigUseCaseImpl @Inject constructor(
    internal val context: Context,
    val isEnabled: Boolean,
) : NotificationPermissionConfigUseCase
