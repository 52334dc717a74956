package app.player.listeners

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView
import yd.d
import yd.e_2
import zd.a_2

class PlaybackPauseListener(val view: LegacyYouTubePlayerView) : a_2() {
    override fun i(youTubePlayer: e_2, state: d) {
        // pauses the player when it starts playing while neither view.l nor view.d_3.g is set
        if(state == d.PLAYING) {
            // Either flag being set lets playback continue; the check runs on every PLAYING state
            // change.
            if(!(view.l || view.d_3.g)) {
                youTubePlayer.pause()
            }
        }
    }
}
