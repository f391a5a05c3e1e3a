package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.data.local.LpsStorage
import co.fentetia.atlas.synchronization.ReadDeviceDataTask
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = UploadDocumentsIfRequiredUseCase::class,
)
/**
 * Bound in ActivityScope; it holds lpsStorage and readDeviceDataTask but overrides nothing, as the
 * interface declares no members.
 */
class UploadDocumentsIfRequiredImpl @Inject constructor(
    internal val lpsStorage: LpsStorage,
    internal val readDeviceDataTask: ReadDeviceDataTask,
) : UploadDocumentsIfRequiredUseCase {

}
