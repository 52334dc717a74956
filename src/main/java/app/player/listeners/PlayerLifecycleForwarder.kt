/*
 * Implements c_2 by forwarding k to playerView.e.e() and n to playerView.e.d().
 */
package app.player.listeners

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import zd.c_2

class PlayerLifecycleForwarder(val playerView: YouTubePlayerView) : c_2 {
    override fun k() {
        playerView.e.e()
    }

    override fun n() {
        playerView.e.d()
    }
}
