/*
 * A one-method interface: implementers receive a BaseBottomSheetFragment to inject, and no
 * behaviour is declared here.
 */
package app.settings2;

import com.elmerio.bases.BaseBottomSheetFragment;

/**
 * Fragment component injector of BaseBottomSheetFragment, called by its Hilt base on attach.
 */
public interface BottomSheetInjector {
    void injectBaseBottomSheetFragment(BaseBottomSheetFragment baseBottomSheetFragment);
}
