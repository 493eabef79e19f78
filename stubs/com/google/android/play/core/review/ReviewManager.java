// Stand-in for the Play in-app review manager.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public interface ReviewManager {
    Task<ReviewInfo> requestReviewInfo();

    Task<Void> launchReview(Activity activity, ReviewInfo reviewInfo);
}
