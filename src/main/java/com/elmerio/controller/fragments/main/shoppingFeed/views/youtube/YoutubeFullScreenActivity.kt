/*
 * Plays one YouTube video full screen, taking the video id from the "videoId" intent extra. The
 * player view model is built lazily on its first use in onCreate, switched to full screen, set as
 * the content view, and released in onDestroy.
 */
package com.elmerio.controller.fragments.main.shoppingFeed.views.youtube

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.video.preview.YoutubePlayerViewModel

class YoutubeFullScreenActivity : AppCompatActivity() {

    private val viewModel: YoutubePlayerViewModel by lazy {
        val viewModel = YoutubePlayerViewModel(
            this,
            intent.getStringExtra("videoId") ?: ""
        )
        viewModel.youtube.ytpv.enterFullScreen()
        viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.youtube.ytpv.release()
    }

}
