/*
 * Holds one document's URI, MD5 hex hash, byte size and upload flag.
 */
package co.fentetia.duf.domain

import java.io.Serializable
import java.net.URI

data class DocumentInfo(
    val uri: URI,
    val md5HashHex: String,
    val sizeInBytes: Long,
    val isUploaded: Boolean
) : Serializable
