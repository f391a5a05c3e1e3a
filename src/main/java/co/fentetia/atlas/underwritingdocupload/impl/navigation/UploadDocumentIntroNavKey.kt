/*
 * Serializable singleton key naming the upload-document intro entry on a Navigation 3 back stack.
 */
package co.fentetia.atlas.underwritingdocupload.impl.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data object UploadDocumentIntroNavKey : NavKey
