/*
 * Loads a page and its comments through CartRepository.executeAsync and posts the results to
 * SingleEventLiveData fields that PageInfoFragment observes. Both fetches run in viewModelScope
 * and are cancelled when the view model is cleared. A failure posts the repository's error message
 * to messageLiveData. Only the comments fetch toggles loadingLiveData.
 */
package com.elmerio.controller.fragments.sub.pageInfo

import androidx.lifecycle.viewModelScope
import extensions.LazyExtensions.apiService as getRestApi
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.Comment
import com.elmerio.model.components.Page
import com.elmerio.utils.BaseViewModel
import app.ui.comments.CommentAdapter
import dagger.hilt.android.lifecycle.HiltViewModel
import app.dispatch.SingleEventLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.network2.CartRepository
import java.util.ArrayList

@HiltViewModel
class PageViewViewModel @Inject constructor(val repository: CartRepository) : BaseViewModel() {

    val commentsMapper = CommentAdapter()
    val comments = SingleEventLiveData<ArrayList<Comment>>()
    val pageContent = SingleEventLiveData<Page>()

    fun fetchComments(pageId: String) {
        viewModelScope.launch {
            loadingLiveData.postValue(true)
            // pageSize = 3 asks the API for three comments.
            val result = repository.executeAsync(
                getRestApi().getPageComments(pageId, pageSize = 3)
            ).await()

            result.getOrNull().also { response ->
                result.exceptionOrNull()?.let { messageLiveData.postValue(repository.getErrorMessage(it as Exception)) }

                // On failure only the error message is posted, and comments keeps its previous
                // value.
                if (result.isSuccess) {
                    // A successful response with a null body or null data posts an empty list, so
                    // the observer still fires.
                    comments.postValue((response as ResponseListModel<Comment>?)?.data ?: arrayListOf())
                }
            }
            // Loading is turned off after either a success or a failure result.
            loadingLiveData.postValue(false)
        }
    }

    fun fetchPageContent(pageId: String) {
        viewModelScope.launch {
            repository.executeAsync(getRestApi().getPage(pageId)).await().also { result ->

                result.exceptionOrNull()?.let { messageLiveData.postValue(repository.getErrorMessage(it as Exception)) }

                if (result.isSuccess) {
                    // A successful response with null data posts null.
                    pageContent.postValue((result.getOrNull() as ResponseModel<Page>?)?.data)
                }
            }
        }
    }
}
