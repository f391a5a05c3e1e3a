/*
 * Fetches video metadata and playlist items through the injected API and turns each reply into a
 * mapped observable stream. Each request sends the package name, certificate hash and API key with
 * its id. The reply then passes through mapDataOrDefineException and becomes an Observable, and
 * each emitted value goes through its mapper and RxWrapper.
 */
package co.fentetia.legacy.youtube.data.network

import co.fentetia.common.utilities.rx.RxWrapper
import co.fentetia.legacy.datasource.DataSource
import co.fentetia.legacy.v1.app.ApplicationPackageInfo
import co.fentetia.legacy.youtube.data.network.config.YouTubeConfig
import co.fentetia.legacy.youtube.data.network.mapper.YouTubeDataMapper
import javax.inject.Inject

class YouTubeDataSourceImpl @Inject constructor(
    private val youTubeApi: YouTubeApi,
    private val youTubeDataMapper: YouTubeDataMapper,
    applicationPackageInfo: ApplicationPackageInfo,
    youTubeConfig: YouTubeConfig
) : DataSource(), YouTubeDataSource {
    private val apiKey: String = youTubeConfig.apiKey
    private val packageName: String = applicationPackageInfo.packageName
    /**
     * Lazy, so the certificate hash is read on the first request rather than when the object is
     * built.
     */
    private val apkCertSha1: String by lazy { applicationPackageInfo.apkCertSha1 }

    /**
     * Applies mapper to o and hands the mapped value to RxWrapper.wrap, whose result the flatMap
     * calls below flatten into the stream.
     */
    private fun <B, D> wrapMappedResult(o: B, mapper: (B) -> D) = o.let(mapper)
        .let { RxWrapper.wrap(it) }

    override fun getVideoDurationSeconds(videoId: String) =
        youTubeApi.getVideoMetaData(
            packageName = packageName,
            apkCertSha1 = apkCertSha1,
            videoId = videoId,
            apiKey = apiKey
        )
            .mapDataOrDefineException()
            .toObservable()
            .flatMap { wrapMappedResult(it, youTubeDataMapper::mapVideoFileData) }

    override fun getPlaylist(playListId: String) =
        youTubeApi.getPlaylistItems(
            packageName = packageName,
            apkCertSha1 = apkCertSha1,
            playlistId = playListId,
            apiKey = apiKey
        )
            .mapDataOrDefineException()
            .toObservable()
            .flatMap { wrapMappedResult(it, youTubeDataMapper::mapPlaylistData) }
}
