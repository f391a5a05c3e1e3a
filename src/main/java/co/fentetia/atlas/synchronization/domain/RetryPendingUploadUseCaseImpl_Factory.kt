package co.fentetia.atlas.synchronization.domain

import dagger.internal.Factory

/**
 * The use case has no dependencies, so the factory is an object that builds a new one per get().
 */
object RetryPendingUploadUseCaseImpl_Factory : Factory<RetryPendingUploadUseCaseImpl> {
    override fun get(): RetryPendingUploadUseCaseImpl = RetryPendingUploadUseCaseImpl()
}
