/*
 * Holds a video's id, title, thumbnail Uri and length in seconds.
 */
package co.fentetia.home.learntab.video.domain.model

import android.net.Uri

data class LearnVideoInfo(
    val id: String,
    val title: String,
    val thumbnailUrl: Uri,
    val durationSeconds: Int
)
