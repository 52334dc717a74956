/*
 * Records the latest values that a YouTube player reports through its listener callbacks: whether
 * it is playing, the current second, the video id and one kind of error. Only the callbacks change
 * these fields, and outside code can read them but not write them.
 */
package app.youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError as c_2
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState as d
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer as e_2
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener as a_2

class YouTubePlayerTracker : a_2() {
    var playerError: c_2? = null
        private set

    var currentSecond: Float = 0.toFloat()
        private set

    var isPlaying: Boolean = false
        private set

    var videoId: String? = null
        private set

    var isPlayerReady: Boolean = false
        private set

    override fun onStateChange(
        youTubePlayer: e_2,
        state: d
    ) {
        // only these state ordinals change the playing flag
        when (state.ordinal) {
            2 -> isPlaying = false
            3 -> isPlaying = true
            4 -> isPlaying = false
        }
    }

    override fun onError(
        youTubePlayer: e_2,
        error: c_2
    ) {
        // Only the HTML_5_PLAYER error is stored. Any other error leaves playerError as it was,
        // and nothing here clears it.
        if (error == c_2.HTML_5_PLAYER) {
            playerError = error
        }
    }

    override fun onVideoId(
        youTubePlayer: e_2,
        videoId: String
    ) {
        // The id is replaced on every report, so it always holds the most recent video.
        this.videoId = videoId
    }

    override fun onCurrentSecond(
        youTubePlayer: e_2,
        second: Float
    ) {
        // This overwrites the second on each progress report, so it holds the latest position.
        this.currentSecond = second
    }
}
