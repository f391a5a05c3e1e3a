package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.FrontIdScanResult
import com.telrofen.welcome_sdk.results.IdScanResult
import kotlin.jvm.internal.Lambda

internal object IdCaptureRepositoryStoreAndUpload6 : Lambda<BaseResult>(1),
  Function1<IdScanResult, BaseResult> {
  override fun invoke(scanResult: IdScanResult): BaseResult =
    FrontIdScanResult(scanResult)
}
