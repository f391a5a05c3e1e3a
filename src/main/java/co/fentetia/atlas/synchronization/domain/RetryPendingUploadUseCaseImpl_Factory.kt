package co.fentetia.atlas.synchronization.domain

import dagger.internal.Factory
import javax.inject.Provider

class RetryPendingUploadUseCaseImpl_Factory(
    private val dataSyncInteractorProvider: Provider<out DataSyncInteractor>,
) : Factory<RetryPendingUploadUseCaseImpl> {
    override fun get(): RetryPendingUploadUseCaseImpl = RetryPendingUploadUseCaseImpl(dataSyncInteractorProvider.get())
}
