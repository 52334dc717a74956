/*
 * On r, hands videoId with 0f to youTubePlayer.e if view.d.canPlay and autoPlay both hold, else to
 * youTubePlayer.c, then calls d(this).
 */
package app.player.listeners

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import yd.e_2
import zd.a_2

class VideoCueListener(
    val view: YouTubePlayerView,
    val videoId: String?,
    val autoPlay: Boolean
) : a_2() {
    override fun r(youTubePlayer: e_2) {
        if(videoId != null) {
            val canPlay = view.d.canPlay && autoPlay
            if(canPlay)
                youTubePlayer.e(videoId, 0f)
            else
                youTubePlayer.c(videoId, 0f)
        }
        // Reached even for a null videoId.
        youTubePlayer.d(this)
    }
}
