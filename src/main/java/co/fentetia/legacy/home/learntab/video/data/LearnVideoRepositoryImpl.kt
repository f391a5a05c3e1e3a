/*
 * Supplies the learn tab's videos, using the cache first and the network otherwise. On a cache
 * miss it fetches a configured YouTube playlist, looks up each video's duration and saves the list
 * to the cache. An AccessForbiddenException from that path is answered with the default playlist.
 */
package co.fentetia.legacy.home.learntab.video.data

import co.LearnVideoConfig
import co.fentetia.home.learntab.video.domain.model.LearnVideoInfo
import co.fentetia.legacy.datasource.exception.AccessForbiddenException
import co.fentetia.legacy.youtube.data.model.VideoData
import co.fentetia.legacy.youtube.data.network.YouTubeApi
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import learnvideo.LearnVideoRepository

class LearnVideoRepositoryImpl @Inject constructor(
    private val youTube: YouTubeApi,
    private val cache: LearnVideoCache,
    private val defaultPlaylist: DefaultPlaylist,
    private val learnVideoConfig: LearnVideoConfig
) : LearnVideoRepository {

    // Cached videos first, otherwise loaded from the network
    override fun getLearnVideos(): Single<List<LearnVideoInfo>> {
        // The network Single runs only when the cache Maybe completes empty. An error from the
        // cache is passed on without trying the network.
        return getFromCache().switchIfEmpty(loadFromNetwork())
    }

    private fun getFromCache(): Maybe<List<LearnVideoInfo>> {
        return cache.load()
    }

    private fun loadFromNetwork(): Single<List<LearnVideoInfo>> {
        return onAccessErrorGetDefault(
            cacheVideos(getNetworkVideos())
        )
    }

    private fun getNetworkVideos(): Single<List<LearnVideoInfo>> {
        // Duration lookups run concurrently through flatMapMaybe, so the list order may differ
        // from the playlist order. A video whose lookup completes empty is dropped; for example,
        // three videos with one empty give a list of two.
        return youTube.getPlaylist(learnVideoConfig.getPlaylistId())
            .flattenAsObservable { it.videos }
            .flatMapMaybe(this::appendVideoDuration)
            .toList()
    }

    private fun appendVideoDuration(data: VideoData): Maybe<LearnVideoInfo> {
        return youTube.getVideoDuration(data.id)
            .map { duration -> toLearnVideoInfo(data, duration) }
    }

    private fun toLearnVideoInfo(data: VideoData, duration: Int) =
        LearnVideoInfo(data.id, data.title, data.thumbnail, duration)

    private fun cacheVideos(videos: Single<List<LearnVideoInfo>>): Single<List<LearnVideoInfo>> {
        // Once saving completes, the same list is emitted. A failed save fails the whole load.
        return videos.flatMap { cache.save(it).toSingle { it } }
    }

    // Falls back to the default playlist when access is forbidden
    private fun onAccessErrorGetDefault(videos: Single<List<LearnVideoInfo>>): Single<List<LearnVideoInfo>> {
        // This wraps the caching step, so the default playlist is never cached and the next call
        // tries the network again.
        return videos.onErrorResumeNext { e ->
            when (e) {
                is AccessForbiddenException -> Single.just(defaultPlaylist.videos)
                else -> Single.error(e)
            }
        }
    }
}
