/*
 * One-method interface whose implementer injects the BaseFragment it is handed.
 */
package app.settings2;

import com.elmerio.bases.BaseFragment;

/**
 * Fragment component injector of BaseFragment, called by Hilt_BaseFragment on attach.
 */
public interface FragmentInjector {
    void injectBaseFragment(BaseFragment baseFragment);
}
