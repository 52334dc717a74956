/*
 * Injection contract the generated component is cast to for filling a RatingDetailsFragment.
 */
package app.ratingdetails;

import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment;

public interface RatingDetailsInjector {

    void inject(RatingDetailsFragment ratingDetailsFragment);
}
