/*
 * A one-method interface: implementers receive a BaseDialogFragment to inject, with no default
 * behaviour.
 */
package app.settings2;

import com.elmerio.bases.BaseDialogFragment;

/**
 * Fragment component injector of BaseDialogFragment, called by Hilt_BaseDialogFragment on attach.
 */
public interface DialogInjector {
    void injectBaseDialogFragment(BaseDialogFragment baseDialogFragment);
}
