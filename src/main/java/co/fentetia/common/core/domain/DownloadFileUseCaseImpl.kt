/*
 * Supplies an empty implementation of DownloadFileUseCase and binds it through Anvil into the
 * activity-scoped graph.
 */
package co.fentetia.common.core.domain

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = DownloadFileUseCase::class)
internal class DownloadFileUseCaseImpl :
    DownloadFileUseCase
