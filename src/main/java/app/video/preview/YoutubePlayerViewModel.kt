package app.video.preview

import android.content.Context
import android.graphics.Color
import app.layout.LayoutSize
import android.widget.FrameLayout
import app.ui.progress.ProgressWrapper
import yd.e_2
import zd.a_2

class YoutubePlayerViewModel(context:Context,videoId:String) : ProgressWrapper<Unit>(context) {
    internal val youtube = PreviewPlayerHolder(context)

    init {
        // The listener is registered in init, so each instance handles exactly one videoId.
        youtube.ytpv.d.youTubePlayer.f(PreviewPlayerListener(videoId))
        layoutParams = FrameLayout.LayoutParams(LayoutSize.of(1), LayoutSize.of(1), 0)
        setBackgroundColor(Color.RED)
        addView(youtube)
    }

    class PreviewPlayerListener(private val videoId: String): a_2() {
        /**
         * Runs when the player is ready: passes videoId at 0 seconds, then calls play().
         */
        override fun r(youTubePlayer: e_2) {
            youTubePlayer.e(videoId,0f);
            youTubePlayer.play()
        }
    }
}
