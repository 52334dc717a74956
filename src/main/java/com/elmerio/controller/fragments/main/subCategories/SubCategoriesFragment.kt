/*
 * Lists the subcategories of one store category, which arrives as Gson JSON in the fragment
 * arguments. onViewReady sets the adapter's nesting from "has_third_level", attaches the select
 * and click handlers, and hands it the category's items.
 */
package com.elmerio.controller.fragments.main.subCategories

import category.actions.SubCategoryClickLambda
import category.actions.SubCategorySelectLambda
import com.google.gson.Gson
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import store.category.SubCategoriesAdapter
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.fragments.main.categories.CategoriesViewModel
import com.elmerio.model.StoreCategory
import app.databinding.LoadingListBinding

class SubCategoriesFragment : NewBaseFragment<LoadingListBinding, CategoriesViewModel>() {

    private val storeCategory by lazy {
        // Null when there are no arguments or the key is absent.
        arguments?.getString("store_category")?.let { Gson().fromJson(it, StoreCategory::class.java) as StoreCategory? }
    }

    val hasThirdLevel by lazy {
        arguments?.getBoolean("has_third_level") ?: false
    }

    override fun getViewModelClass(): Class<CategoriesViewModel> = CategoriesViewModel::class.java

    /**
     * Created when the fragment is constructed, before any arguments are read, which is why its
     * nesting is set later in onViewReady.
     */
    private val adapter = SubCategoriesAdapter(false).apply { setHasStableIds(true) }

    override fun createBinding(): LoadingListBinding {
        val binding = LoadingListBinding.inflate(layoutInflater)
        // Lets data-binding expressions observe LiveData for this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding
    }

    override fun onViewReady() {
        adapter.apply {
            this.isNested = this@SubCategoriesFragment.hasThirdLevel
            this.onSubcategoryClick = SubCategorySelectLambda(this@SubCategoriesFragment)
            this.onCategoryClick = SubCategoryClickLambda(this@SubCategoriesFragment)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = adapter
        // Pull-to-refresh is off because the list comes only from the arguments.
        binding.refreshLayout.isEnabled = false
        // A missing category passes null items to the adapter.
        adapter.setCategories(storeCategory?.items)
    }

    companion object

}
