package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest
import kotlin.jvm.internal.Lambda

internal object IdCaptureRepositoryStoreAndUpload2 : Lambda<ResponseIdScan>(2),
  Function2<IncodeWelcomeRepository, UploadIdScanRequest, ResponseIdScan> {
  override fun invoke(
    repo: IncodeWelcomeRepository,
    request: UploadIdScanRequest
  ): ResponseIdScan =
    repo.sendBackIdScan(request).blockingFirst()
}
