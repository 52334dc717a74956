/*
 * Injection target for BranchesActivity, reached through the generated component.
 */
package app.location;

import com.elmerio.controller.activities.BranchesActivity;

public interface BranchesEntryPoint {
    void inject(BranchesActivity branchesActivity);
}
