package com.telrofen.welcome_sdk.ui.id_capture

sealed class IdCaptureUploadError : Throwable() {
  fun scanStatus(): Int =
    when (this) {
      is Glare -> 3
      is Blur -> 4
      is Shadow -> 5
      is NoDocumentDetected -> 1
      is UnacceptableId -> 11
      is WrongSide, is RetryCountLimit -> -1
      is Readability -> 8
    }

  class Glare : IdCaptureUploadError()
  class Blur : IdCaptureUploadError()
  class Shadow : IdCaptureUploadError()
  class NoDocumentDetected : IdCaptureUploadError()

  class UnacceptableId : IdCaptureUploadError()

  class Readability : IdCaptureUploadError()

  class WrongSide : IdCaptureUploadError()
  class RetryCountLimit(wrapped: Throwable) : IdCaptureUploadError()
}
