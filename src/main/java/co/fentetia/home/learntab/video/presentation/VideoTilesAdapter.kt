package co.fentetia.home.learntab.video.presentation

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.home.learntab.video.domain.model.LearnVideoInfo
import co.fentetia.home.learntab.video.presentation.analytics.LearnVideoAnalytics
import co.fentetia.utils.images.ImageLoadCallback
import co.fentetia.utils.images.ImageLoader
import databinding.LearnVideoTileBinding

/** The video list's tiles (no file held it): each video's thumbnail, title and length; a tap plays it. */
internal class VideoTilesAdapter(
    private val analytics: LearnVideoAnalytics?,
    private val videos: List<LearnVideoInfo>,
    private val imageLoader: ImageLoader,
    private val onVideoClicked: (String) -> Unit,
) : RecyclerView.Adapter<VideoTilesAdapter.TileHolder>() {

    class TileHolder(val binding: LearnVideoTileBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TileHolder(LearnVideoTileBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = videos.size

    override fun onBindViewHolder(holder: TileHolder, position: Int) = with(holder.binding) {
        val video = videos[position]
        videoTitle.text = video.title
        videoDuration.text = "%d:%02d".format(video.durationSeconds / 60, video.durationSeconds % 60)
        val thumbnailUrl = video.thumbnailUrl.toString()
        videoThumbnail.tag = thumbnailUrl
        videoThumbnail.setImageDrawable(null)
        imageLoader.loadImage(thumbnailUrl, 0, object : ImageLoadCallback {
            override fun onImageLoaded(bitmap: Bitmap) {
                if (videoThumbnail.tag == thumbnailUrl) videoThumbnail.setImageBitmap(bitmap)
            }
        })
        root.setOnClickListener {
            analytics?.logVideoExit(video.id)
            onVideoClicked(video.id)
        }
    }
}
