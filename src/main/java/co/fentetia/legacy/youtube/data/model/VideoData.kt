/*
 * Holds one video's id, title, description and thumbnail as an Android Uri.
 */
package co.fentetia.legacy.youtube.data.model

import android.net.Uri

data class VideoData(val id: String, val title: String, val description: String, val thumbnail: Uri)
