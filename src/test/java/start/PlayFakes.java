/*
 * Robolectric shadows that swap the static create methods of Play's app-update and review
 * factories for Play's testing fakes, so app code runs without the Play Store. Every
 * update-manager request returns the one fake held in updates, which a test can read to drive
 * update state, while each review-manager request gets a fresh fake.
 */
package start;

import android.content.Context;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test shadows: the app's Play factories hand out Play's own fakes (no Play Store here). Use with
 * {@code @Config(shadows = ..., instrumentedPackages = {"com.google.android.play.core.appupdate", "com.google.android.play.core.review"})}.
 */
public final class PlayFakes {
    private PlayFakes() {}

    /** The update manager the app gets; a test sets its state (update available, download, install). */
    public static FakeAppUpdateManager updates;

    @Implements(AppUpdateManagerFactory.class)
    public static class UpdateFactory {
        @Implementation
        public static AppUpdateManager create(Context context) {
            // Created on the first request with that caller's context; if a test assigned updates
            // beforehand, its instance is returned instead.
            if (updates == null) updates = new FakeAppUpdateManager(context);
            return updates;
        }
    }

    @Implements(ReviewManagerFactory.class)
    public static class ReviewFactory {
        @Implementation
        public static ReviewManager create(Context context) {
            return new FakeReviewManager(context);
        }
    }
}
