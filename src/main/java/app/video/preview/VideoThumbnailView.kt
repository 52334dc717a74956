/*
 * Shows a preview player with a frame stacked over it; setVideoId registers a listener that, once
 * the player is ready, cues the video and only then makes the frame clickable through
 * ClickHandler.
 */
package app.video.preview

import android.content.Context
import app.layout.LayoutSize
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.ui.clicks.ClickHandler
import a0.ViewUtils
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class VideoThumbnailView(context: Context) : FrameLayout(context) {
    internal val frame = FrameLayout(context)
    .apply {
        layoutParams = LinearLayout.LayoutParams(LayoutSize.of(1), LayoutSize.of(1), 0.0f)
    }
    val player : PreviewPlayerHolder = PreviewPlayerHolder(context)
    internal var argVideoStartPlaying: ((String) -> Unit)? = null

    init {
        // 8dp on the left, top and right; no bottom padding.
        setPadding(ViewUtils.dpOf(this, 8.0f), ViewUtils.dpOf(this, 8.0f), ViewUtils.dpOf(this, 8.0f), 0)
        addView(player)
        // Added after the player so it lies above it and receives the clicks.
        addView(frame)
    }

    /**
     * Each call adds another listener, so calling it twice cues the video twice.
     */
    internal fun setVideoId(videoId:String){
        player.ytpv.addYouTubePlayerListener(ThumbnailLoadListener(videoId,this))
    }

    class ThumbnailLoadListener(private val videoId: String,private val thumbnailView: VideoThumbnailView): AbstractYouTubePlayerListener() {
        override fun onReady(youTubePlayer: YouTubePlayer) {
            youTubePlayer.cueVideo(videoId,0f);
            thumbnailView.frame.setOnClickListener(ClickHandler(thumbnailView,videoId,7))
        }
    }
}
