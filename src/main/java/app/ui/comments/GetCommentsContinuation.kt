/*
 * Loads one page of comments and reports the outcome through the view model's LiveData. Loading is
 * posted true while waiting. On failure the title gets repository.b of the exception, and on
 * success the comments are posted. Loading is then set back to false.
 */
package app.ui.comments

import extensions.LazyExtensions
import com.elmerio.controller.fragments.sub.allComments.AllCommentsViewModel

class GetCommentsContinuation(
    private val query: String,
    private val viewModel: AllCommentsViewModel,
    private val productId: Long,
    private val page: Int
) {
    suspend operator fun invoke() {
        // An empty query fetches by product id, 20 per page; otherwise the request is made by the
        // query.
        val request = if (query.isEmpty()){
            viewModel.repository.c(LazyExtensions.apiService().getProductComments(productId, page, 20))
        } else {
            viewModel.repository.c(LazyExtensions.apiService().getPageComments(query, page))
        }
        viewModel.loadingLiveData.postValue(true)
        val response = request.await()
        response.onFailure { viewModel.titleLiveData.postValue(viewModel.repository.b(it as Exception)) }
        if (response.isSuccess){
            viewModel.commentsLiveData.postValue(response.getOrNull())
        }
        viewModel.loadingLiveData.postValue(false)
    }
}
