/*
 * Pairs a playlist's id with the list of its VideoData items.
 */
package co.fentetia.legacy.youtube.data.model

data class PlaylistData(val id: String, val videos: List<VideoData>)
