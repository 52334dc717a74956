/*
 * One-method interface: its implementer injects the BranchRestaurantView passed in, and the
 * interface keeps no state.
 */
package branch;

import app.branch.listeners.BranchRestaurantView;

/**
 * View component injector of BranchRestaurantView; hiltview.BaseSectionView calls it once per view.
 */
public interface BranchRestaurantViewInjector {
    void injectBranchRestaurantView(BranchRestaurantView branchRestaurantView);
}
