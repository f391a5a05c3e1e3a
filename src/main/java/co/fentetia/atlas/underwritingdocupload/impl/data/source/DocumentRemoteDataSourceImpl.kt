/*
 * Uploads a local document through the document uploader by first copying the given URI into a
 * temporary file and deleting that copy in a finally block once the upload call returns or throws.
 * Both methods build a FileDocument marked as requiring approval and run their work inside
 * safeApiCall. uploadDocument uses the caller's file name and throws when the resulting state is
 * not SUCCEEDED. uploadDocumentOfType builds its name from the document type, the stored person id
 * and the current epoch seconds, and returns the state whatever it is.
 */
package co.fentetia.atlas.underwritingdocupload.impl.data.source

import android.net.Uri
import android.os.Build
import co.fentetia.atlas.android.core.common.data.CoroutineBaseDataSource
import co.fentetia.atlas.underwritingdocupload.api.domain.UnderwritingDocumentType
import co.fentetia.atlas.underwritingdocupload.impl.data.dto.UploadDocumentStatusDto
import co.fentetia.common.utils.files.FileUtils
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.dss.upload.DocumentUploader
import co.fentetia.dss.upload.FileDocument
import co.fentetia.dss.upload.State
import co.fentetia.preferences.PersonIdStorage
import com.squareup.anvil.annotations.ContributesBinding
import java.time.Instant
import javax.inject.Inject

/**
 * Anvil binds this class as DocumentRemoteDataSource in the AppScope graph.
 */
@ContributesBinding(
  boundType = DocumentRemoteDataSource::class,
  scope = AppScope::class,
)
class DocumentRemoteDataSourceImpl
@Inject
constructor(
  private val documentUploader: DocumentUploader,
  private val personIdStorage: PersonIdStorage,
  private val fileUtils: FileUtils,
) : CoroutineBaseDataSource(),
  DocumentRemoteDataSource {

  override suspend fun uploadDocument(
    uri: Uri,
    fileName: String
  ) =
    safeApiCall {
      // The copy is made before the try, so if copying throws there is no temporary file to
      // delete.
      val createdFile = fileUtils.copyUriToTempFile(uri)

      // The temporary copy is removed whether or not the upload succeeds
      try {
        val document =
          FileDocument(
            uri = Uri.fromFile(createdFile),
            documentName = fileName,
            approvalRequired = true,
          )

        val uploadRequest = documentUploader.uploadFile(document)
        // Any state other than SUCCEEDED becomes an exception thrown inside the safeApiCall block.
        if (uploadRequest.state != State.SUCCEEDED) {
          throw IllegalStateException("Upload failed with state: ${uploadRequest.state}")
        }
      } finally {
        createdFile.delete()
      }
    }

  // Unlike the other overload, this one never throws on a non-success state. It returns the state
  // in a DTO, and the name comes from documentType.
  override suspend fun uploadDocumentOfType(
    fileUri: String,
    documentType: UnderwritingDocumentType
  ) = safeApiCall {
    // The string is parsed into a Uri before copying.
    val uri = Uri.parse(fileUri)
    val createdFile = fileUtils.copyUriToTempFile(uri)

    try {
      val uploadFileName = buildFileName(documentType)
      val document = FileDocument(
        uri = Uri.fromFile(createdFile),
        documentName = uploadFileName,
        approvalRequired = true
      )
      val uploadTask = documentUploader.uploadFile(document)
      // The DTO is the block's result.
      UploadDocumentStatusDto(uploadTask.state)
    } finally {
      createdFile.delete()
    }
  }

  // Builds "<documentType>_<personId>_<epochSeconds>"
  private fun buildFileName(documentType: UnderwritingDocumentType): String {
    val prefix = documentType.documentType
    val personId = personIdStorage.personId
    // Instant needs API level 26 (O). Older devices divide milliseconds by 1000 instead, which
    // truncates, so 12345 ms gives 12.
    val timestamp = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      Instant.now().epochSecond
    } else {
      System.currentTimeMillis() / 1000
    }
    // For example, prefix "X", person id 7 and timestamp 12 give "X_7_12".
    return "${prefix}_${personId}_$timestamp"
  }
}
