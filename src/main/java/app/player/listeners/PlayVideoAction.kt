/*
 * When view.i is false, calls view.j as a function; otherwise reuses the state in view.g to call
 * player.e or player.c with g.g and g.h, then clears g.f.
 */
package app.player.listeners

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView
import yd.c_2

class PlayVideoAction(val view: LegacyYouTubePlayerView) : () -> Unit {
    override fun invoke() {
        if (!view.i)
            (view.j as () -> Unit)()
        else{
            view.apply{
                val player = youTubePlayer
                val videoId = g.g
                // loads or cues the stored video again only after an HTML_5_PLAYER error
                if (videoId != null) {
                    if (g.e && g.f == c_2.HTML_5_PLAYER) {
                        if (g.d)
                            player.e(videoId, g.h)
                        else
                            player.c(videoId, g.h)
                    } else if (!g.e && g.f == c_2.HTML_5_PLAYER) {
                        player.c(videoId, g.h)
                    }
                }
                // Cleared even when videoId is null, so a later call here makes no player call
                // until g.f is set again.
                g.f = null
            }
        }
    }
}
