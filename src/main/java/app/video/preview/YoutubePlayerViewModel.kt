/*
 * Wraps a PreviewPlayerHolder in a ProgressWrapper and, once the player is ready, loads videoId
 * from the start and plays it.
 */
package app.video.preview

import android.content.Context
import android.graphics.Color
import app.layout.LayoutSize
import android.widget.FrameLayout
import app.ui.progress.ProgressWrapper
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class YoutubePlayerViewModel(context:Context,videoId:String) : ProgressWrapper<Unit>(context) {
    internal val youtube = PreviewPlayerHolder(context)

    init {
        // Registered before the player is added; the listener acts only on onReady.
        youtube.ytpv.addYouTubePlayerListener(PreviewPlayerListener(videoId))
        layoutParams = FrameLayout.LayoutParams(LayoutSize.of(1), LayoutSize.of(1), 0)
        // Red shows wherever the player, whose height is the screen width over 2.25, does not
        // cover this view.
        setBackgroundColor(Color.RED)
        addView(youtube)
    }

    class PreviewPlayerListener(private val videoId: String): AbstractYouTubePlayerListener() {
        override fun onReady(youTubePlayer: YouTubePlayer) {
            youTubePlayer.loadVideo(videoId,0f);
            youTubePlayer.play()
        }
    }
}
