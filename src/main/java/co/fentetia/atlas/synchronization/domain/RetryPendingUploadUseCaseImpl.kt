package co.fentetia.atlas.synchronization.domain

/**
 * The uploads that this retries would be queued by the device-data upload: the data synchronizer
 * (DeviceDataSynchronizer) reads the data into its document, but the document uploader
 * (co.fentetia.dss.upload.DocumentUploaderImpl) is not in the build, so no upload is pending:
 * retry returns at once until the uploader is in.
 */
class RetryPendingUploadUseCaseImpl : RetryPendingUploadUseCase {
    override fun retry() = Unit
}
