/*
 * Generic activity base that pairs a ViewBinding with a BaseViewModel. onCreate gets the view
 * model for the subclass's class, builds the binding through createBinding and sets its root as
 * the content. It then calls onViewReady, followed by observeViewModel, which routes title
 * LiveData to setTitle.
 */
package com.elmerio.bases

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.elmerio.utils.BaseViewModel
import app.settings2.SettingsActivity

abstract class BaseActivity<VBinding : ViewBinding, ViewModel : BaseViewModel> : SettingsActivity() {

    lateinit var viewModel: ViewModel
    lateinit var binding: VBinding

     private fun init(){
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        // The cast to VBinding is unchecked, so createBinding must return the subclass's own
        // binding type.
        binding = createBinding() as VBinding
        setContentView(binding.root)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        // Both viewModel and binding are set before these hooks, so overrides can use them freely.
        onViewReady()
        observeViewModel()
    }


    private fun showMessage(it: String?){
        }


    open fun observeViewModel() {
        viewModel.messageLiveData.observe(this,::showMessage)

        viewModel.titleLiveData.observe(this) {
            setTitle(it)
        }

        viewModel.visibleLiveData.observe(this) {
            setVisibility(it)
        }
    }


    open fun onViewReady(){}

    private fun setVisibility(visible: Boolean){

    }

    abstract fun getViewModelClass(): Class<ViewModel>
    abstract fun createBinding(): ViewBinding

}
