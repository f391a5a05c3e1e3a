/*
 * Uploads the documents not yet marked as uploaded, one at a time, and returns all their results.
 * The pending documents are mapped to file info, and concatMapSingle starts each upload only after
 * the previous one finishes, so the results keep the input order. A FAILED result is logged and
 * still kept in the list.
 */
package co.fentetia.duf.uploadfiles.domain

import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dss.upload.State
import co.fentetia.duf.domain.DocumentInfo
import co.fentetia.dss.upload.DocumentUploader
import co.fentetia.common.utilities.FileInfo
import co.fentetia.documentupload.domain.interactors.InstructionsView
import documentupload.UploadResult
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class FilesUploadInteractor @Inject constructor(
  private val documentUploader: DocumentUploader,
  private val documentInfoToFileInfoMapper: DocumentInfoToFileInfoMapper) : InstructionsView {

  // Uploads the documents that are not uploaded yet and collects the results.
  override fun uploadFiles(documents: List<DocumentInfo>): Single<List<UploadResult>> {
    val fileInfoList = documents
        .filterNot { it.isUploaded }
        .map { documentInfoToFileInfoMapper.map(it) }
    // With nothing pending this emits an empty list; an upload that errors, rather than returning
    // FAILED, ends the whole Single with that error.
    return Observable.fromIterable(fileInfoList)
        .concatMapSingle { fileInfo -> documentUploader.upload(fileInfo).doOnSuccess { handleUploadResult(it, fileInfo) } }
        .toList()
  }

  private fun handleUploadResult(result: UploadResult, fileInfo: FileInfo) {
    if (result.state == State.FAILED) {
      Logger.logException(this, IllegalArgumentException("Unable to upload file:$fileInfo"))
    }
  }
}
