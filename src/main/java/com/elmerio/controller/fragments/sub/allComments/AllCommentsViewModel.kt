/*
 * Holds the comment list state across view recreation. It keeps the adapter, the pagination cursor
 * and the loading flag. Each getComments call launches a coroutine and posts the repository result
 * to commentsLiveData for the fragment to apply.
 */
package com.elmerio.controller.fragments.sub.allComments

import androidx.lifecycle.viewModelScope
import com.elmerio.model.ResponseListModel
import com.elmerio.model.components.Comment
import com.elmerio.model.components.Pagination
import com.elmerio.utils.BaseViewModel
import app.ui.comments.CommentAdapter
import app.dispatch.SingleEventLiveData
import kotlinx.coroutines.launch
import app.network2.CartRepository
import javax.inject.Inject

class AllCommentsViewModel @Inject constructor(
    val repository: CartRepository,
) : BaseViewModel() {
    var isLoadingMore = false
    val commentsLiveData = SingleEventLiveData<ResponseListModel<Comment>>()
    var pagination: Pagination = Pagination()
    /**
     * The adapter is kept here, not in the fragment, so rows already loaded survive a rebuilt
     * view.
     */
    val commentsAdapter = CommentAdapter()

    fun getComments(pageId: String, productId: Long, page: Int) {
        viewModelScope.launch {
            // postValue is used, so the result is delivered on the main thread even if the
            // coroutine resumes elsewhere.
            commentsLiveData.postValue(repository.getComments(pageId, productId, page))
        }
    }
}
