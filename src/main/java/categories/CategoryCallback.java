/*
 * One-method interface whose implementer injects the CategoriesFragment it receives; it holds no
 * state.
 */
package categories;

import com.elmerio.controller.fragments.main.categories.CategoriesFragment;

/**
 * Fragment component injector of CategoriesFragment; Hilt_CategoriesFragment calls it on attach.
 */
public interface CategoryCallback {
    void injectCategoriesFragment(CategoriesFragment categoriesFragment);
}
