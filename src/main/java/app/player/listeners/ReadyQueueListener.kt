package app.player.listeners

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView
import yd.e_2
import zd.a_2

class ReadyQueueListener(val view: LegacyYouTubePlayerView) : a_2() {
    override fun r(youTubePlayer: e_2) {
        view.youTubePlayerReady = true

        // once the initialization is complete, all pending functions must be executed
        for (function in view.k)
            function.a()
        // Clearing after the loop keeps queued actions from running twice.
        view.k.clear()

        youTubePlayer.d(this)
    }
}
