// Stand-in for the Play in-app review: the Play Store can't run here, so a request succeeds and
// the flow completes at once.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ReviewManagerFactory {
    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewInfo() {
                return Tasks.forResult(new ReviewInfo());
            }

            @Override
            public Task<Void> launchReview(Activity activity, ReviewInfo reviewInfo) {
                // Completes at once and shows nothing; the real flow may show Play's review
                // dialog.
                return Tasks.forResult(null);
            }
        };
    }
}
