package app.video.preview

import android.content.Context
import android.content.res.Resources
import android.widget.FrameLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import layout.LayoutParamsFactory

class PreviewPlayerHolder(context: Context) :FrameLayout(context) {
    internal val ytpv = YouTubePlayerView(context).apply {
        // The 10.x player-UI controller calls stood here; the served player (11.1.0) has no UI controller
        // (it moved to custom-ui, which is not served), so the IFrame player's own controls show.
        // System display metrics give the full screen width, not this view's width.
        val (_,w) = Resources.getSystem().displayMetrics.run { heightPixels to widthPixels }
        // the player height is the screen width divided by 2.25
        layoutParams = LayoutParamsFactory.createLayoutParams(1, 0, (w/2.25).toInt(), 0.0f, 22)
    }

    init {
        addView(ytpv)
    }
}
