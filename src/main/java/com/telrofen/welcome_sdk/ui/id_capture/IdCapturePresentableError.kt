package com.telrofen.welcome_sdk.ui.id_capture

import androidx.annotation.StringRes
import com.telrofen.welcome_sdk.ResourceIds
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException

class IdCapturePresentableError(
      private val underlying: Throwable?,
      @StringRes val title: Int = ResourceIds.string.onboard_sdk_id_capture_error_title,
      @StringRes val subtitle: Int,
      val actionButton: CaptureUiState.BottomButton = CaptureUiState.BottomButton.DEFAULT,
) : Throwable() {

      override val cause: Throwable?
            get() = underlying

      companion object {
            fun from(e: Throwable): IdCapturePresentableError {
                  return when {
                        e is IdCaptureUploadError ->
                              IdCapturePresentableError(
                                    underlying = e,
                                    subtitle = when (e) {
                                          is IdCaptureUploadError.Glare -> ResourceIds.string.onboard_sdk_id_capture_error_glare
                                          is IdCaptureUploadError.Blur -> ResourceIds.string.onboard_sdk_id_capture_error_blur
                                          is IdCaptureUploadError.NoDocumentDetected -> ResourceIds.string.onboard_sdk_id_capture_error_missing_document
                                          is IdCaptureUploadError.WrongSide -> ResourceIds.string.onboard_sdk_id_capture_error_side
                                          is IdCaptureUploadError.UnacceptableId -> ResourceIds.string.onboard_sdk_id_capture_error_unacceptable
                                          is IdCaptureUploadError.Shadow -> ResourceIds.string.onboard_sdk_id_capture_error_shadow
                                          is IdCaptureUploadError.Readability -> ResourceIds.string.onboard_sdk_id_capture_error_readability
                                          is IdCaptureUploadError.RetryCountLimit -> ResourceIds.string.onboard_sdk_unknown_server_error
                                    }
                              )
                        e.isNoConnectivityException() ->
                              IdCapturePresentableError(
                                    underlying = e,
                                    subtitle = ResourceIds.string.onboard_sdk_no_internet_connection,
                                    actionButton = CaptureUiState.BottomButton.NO_CONNECTION,
                              )
                        else -> {
                              IdCapturePresentableError(
                                    underlying = e,
                                    subtitle = ResourceIds.string.onboard_sdk_unknown_server_error
                              )
                        }
                  }
            }
      }
}
