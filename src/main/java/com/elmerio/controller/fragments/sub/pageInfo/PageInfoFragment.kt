/*
 * Shows an informational page with its comments and a comment box, backed by PageViewViewModel.
 * The page id from the arguments keys both the page fetch and the comments fetch, and each result
 * goes to a PageInfoObserver. Sending a comment hides the keyboard and posts it in viewModelScope.
 * Signing in opens AuthenticationActivity through a launcher whose result is handled by
 * PageInfoCallbacks. Loading starts only when pageContent holds no value, so a recreated view
 * whose content is already loaded does not fetch again.
 */
package com.elmerio.controller.fragments.sub.pageInfo

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.databinding.PageViewBinding as PageInfoBinding
import app.ui.util.ActionClickListener
import com.elmerio.controller.activities.AuthenticationActivity
import com.elmerio.model.appArchitecture.SchemaModel
import dagger.hilt.android.AndroidEntryPoint
import decoration.GridSpacingItemDecoration
import app.dispatch.AnalyticsLoggerKt as AnalyticsLogger
import kotlinx.coroutines.launch
import ah.PageInfoObserver as AllCommentsComponent
import ah.PageInfoCallbacks as PageInfoCallback
import ah.postCommentCoroutine
import extensions.dpToPx
import helpers.hideKeyboard

@AndroidEntryPoint
class PageInfoFragment : Hilt_PageInfoFragment<PageInfoBinding, PageViewViewModel>() {

    override fun getViewModelClass(): Class<PageViewViewModel> = PageViewViewModel::class.java
    /**
     * A missing argument gives an empty string, and that empty string is still used for the
     * requests.
     */
    val pageId by lazy { arguments?.getString("page_id") ?: "" }

    var supportedSchema: SchemaModel.Supported? = null

    /**
     * The launcher is registered in a property initializer, during construction, because the
     * Activity Result API requires registration before the fragment is started.
     */
    private var authLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PageInfoCallback(this))

    override fun createBinding(): PageInfoBinding {
        return PageInfoBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@PageInfoFragment
            setLanguageWords(this@PageInfoFragment.languageWords)
            setViewModel(this@PageInfoFragment.viewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView(
            "PageInfoFragment",
            "\u0627\u0644\u0635\u0641\u062d\u0627\u062a \u0627\u0644\u062a\u0639\u0631\u064a\u0641\u064a\u0629"
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Both feeds use the same observer class, told apart by the second argument, 0 for
        // comments and 1 for page content.
        viewModel.comments.observe(this, AllCommentsComponent(this, 0))
        viewModel.pageContent.observe(this, AllCommentsComponent(this, 1))
    }

    override fun onViewReady() {
        // Send Comment Logic
        val commentCell = binding.commentCell
        // A null comment is sent as an empty string under the "ask_textarea" key.
        commentCell.argOnClickSend = { theComment ->
            activity?.hideKeyboard()
            val model = viewModel
            model.viewModelScope.launch(
                block = { model.postCommentCoroutine(pageId, hashMapOf("ask_textarea" to theComment.orEmpty())) }
            )
        }
        commentCell.argOnSignClick = {
            authLauncher.launch(Intent(commentCell.context, AuthenticationActivity::class.java))
        }
        // Called after both callbacks are assigned.
        commentCell.updateVisibility()

        // RecyclerView Setup
        val spaceInPixel = binding.recyclerView.dpToPx(10.0f)
        // The 10 dp spacing, converted to pixels, is passed for all four entries of the array.
        val itemDecoration = GridSpacingItemDecoration(
            intArrayOf(spaceInPixel, spaceInPixel, spaceInPixel, spaceInPixel), 1
        )
        binding.recyclerView.addItemDecoration(itemDecoration)

        binding.subtitleView.setOnClickListener(ActionClickListener(this, 18))

        // PageInfoCallbacks serves both as the sign-in result callback and as the refresh
        // listener.
        binding.refreshLayout.setOnRefreshListener(PageInfoCallback(this))

        // Initial Load
        if (viewModel.pageContent.value == null){
            viewModel.fetchComments(pageId)
            viewModel.fetchPageContent(pageId)
        }
    }

    class PageInfoFragmentArgsFactory {
        fun createArgs(theTitle: String?, pageId: String): Bundle {
            return Bundle().apply {
                putString("the_title", theTitle)
                putString("page_id", pageId)
            }
        }
    }

    companion object {
        @JvmField val argsFactory = PageInfoFragmentArgsFactory()
    }
}
