// Stand-in for the Play in-app review's handle to one review flow.
package com.google.android.play.core.review;

public class ReviewInfo {
}
