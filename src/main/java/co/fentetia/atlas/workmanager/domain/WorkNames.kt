/*
 * Builds unique work names, e.g. document "abc" gives "deviceDataUpload_abc".
 */
package co.fentetia.atlas.workmanager.domain

abstract class WorkNames {

    companion object {
        @JvmStatic
        fun deviceDataUploadWorkName(documentName: String) = "deviceDataUpload_$documentName"
    }
}
