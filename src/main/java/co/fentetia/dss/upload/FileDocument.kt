/*
 * A file to upload: its Uri path, document name and approval flag.
 */
package co.fentetia.dss.upload

import android.net.Uri

data class FileDocument(val uri: Uri, val documentName: String, val approvalRequired: Boolean)
