/*
 * Caches the learn video list in SharedPreferences as one delimited string, together with the time
 * it was saved. Saving joins each video's four fields with line breaks, joins the videos with
 * blank lines, and writes both keys in a single edit. Reading checks the timestamp first and
 * yields null when the data is stale or was never written; otherwise it splits the string back
 * into videos.
 */
package co.fentetia.legacy.home.learntab.video.data.disk

import android.content.SharedPreferences
import android.net.Uri
import co.fentetia.home.learntab.video.domain.model.LearnVideoInfo
import co.fentetia.legacy.home.learntab.video.data.LearnVideoCache
import m.b.b
import m.b.l_2
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LearnVideoCacheImpl @Inject constructor(private val prefs: SharedPreferences) :
    LearnVideoCache {

    override fun getVideos(): l_2<List<LearnVideoInfo>?> {
        // getVideos and saveVideos only pass the private helpers, as a function reference or a
        // lambda, to the returned wrapper types.
        return l_2.r(::cachedVideosIfFresh)
    }

    override fun saveVideos(videos: List<LearnVideoInfo>): b {
        return b.v { persistVideos(videos) }
    }

    private fun cachedVideosIfFresh(): List<LearnVideoInfo>? {
        return if (isCacheExpired()) null else getCachedVideos()
    }

    // Videos are separated by a blank line, their fields by a single line break.
    private fun getCachedVideos(): List<LearnVideoInfo>? {
        val joinedVideos = prefs.getString(VIDEOS, null) ?: return null
        val videoSplitChar: String = "\n\n"
        return joinedVideos
            .split(videoSplitChar)
            .map(::parseVideo)
    }

    // The cache is considered stale once it is more than 7 days old.
    private fun isCacheExpired(): Boolean {
        // A missing timestamp reads as 0, so the elapsed time spans the whole epoch and a cache
        // that was never written counts as expired.
        val lastUpdatedTime = prefs.getLong(LAST_UPDATE_TIME, 0)
        val currentTime = System.currentTimeMillis()
        val elapsedTime = currentTime - lastUpdatedTime
        // toDays truncates: 7 days and 23 hours gives 7, which is not above 7, so the data stays
        // fresh until 8 full days have passed.
        val elapsedTimeInDays = TimeUnit.MILLISECONDS.toDays(elapsedTime)
        return elapsedTimeInDays > 7
    }

    private fun persistVideos(videos: List<LearnVideoInfo>) {
        // An empty list is not written, so any earlier videos and their timestamp stay in place.
        if (videos.isEmpty()) {
            return
        }
        val videoSplitString = "\n\n"
        val joinedVideos = videos.joinToString(videoSplitString) { it.videoToString() }
        prefs.edit()
            .putString(VIDEOS, joinedVideos)
            .putLong(LAST_UPDATE_TIME, System.currentTimeMillis())
            .apply()
    }

    private fun parseVideo(videoString: String): LearnVideoInfo {
        val videoSplitString = "\n"
        // Each record needs at least four lines. Fewer lines make the destructuring throw, extra
        // lines are ignored, and a last field that is not an integer makes toInt throw.
        val (id, title, thumbnail, durationMs) = videoString.split(videoSplitString)
        return LearnVideoInfo(id = id, title = title, thumbnailUrl = Uri.parse(thumbnail), durationSeconds = durationMs.toInt())
    }

    private fun LearnVideoInfo.videoToString(): String {
        // The field order here must match the destructuring order in parseVideo.
        return "${id}\n${title}\n${thumbnailUrl}\n${durationSeconds}"
    }

    companion object {
        private const val VIDEOS: String = "InspirationVideoCache"
        private const val LAST_UPDATE_TIME = "InspirationVideoCacheTime"
    }
}
