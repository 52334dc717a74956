/*
 * Sends a page comment through the API service and the repository, then reports the outcome on the
 * view model's LiveData: the mapped error goes to titleLiveData, and on success the response's
 * message goes to messageLiveData.
 */
package ah

import extensions.LazyExtensions
import com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.order.SendCommentResponse

internal suspend fun PageViewViewModel.postCommentCoroutine(pageId: String, commentData: HashMap<String, String>) {
    loadingLiveData.postValue(true)
    val response = LazyExtensions.apiService().addPageComment(pageId, commentData).run { repository.sendComment(this) }.await()
    response.exceptionOrNull()?.let { titleLiveData.postValue(repository.mapError((it as Exception))) }
    if (response.isSuccess) {
        val body = (response.getOrNull() as ResponseModel<*>?)?.data as SendCommentResponse?
        body?.message?.let {
            messageLiveData.postValue(it)
        }
    }
    loadingLiveData.postValue(false)
}
