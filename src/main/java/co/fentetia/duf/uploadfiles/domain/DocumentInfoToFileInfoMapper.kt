package co.fentetia.duf.uploadfiles.domain

import android.net.Uri
import co.fentetia.common.utilities.FileInfo
import co.fentetia.duf.domain.DocumentInfo
import java.io.File
import javax.inject.Inject

/** The picked document's local copy as a file and its Uri (no file held it; written from FilesUploadInteractor's call). */
class DocumentInfoToFileInfoMapper @Inject constructor() {
    fun map(documentInfo: DocumentInfo): FileInfo =
        FileInfo(File(documentInfo.uri), Uri.parse(documentInfo.uri.toString()))
}
