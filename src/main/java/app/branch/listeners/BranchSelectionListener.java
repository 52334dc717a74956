/*
 * Callback contract receiving the BranchRestaurantView on which a branch was selected.
 */
package app.branch.listeners;

public interface BranchSelectionListener {
    void onBranchSelected(BranchRestaurantView branchRestaurantView);
}
