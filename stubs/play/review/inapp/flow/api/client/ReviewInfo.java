// Stand-in for the Play in-app review's handle to one review flow.
package play.review.inapp.flow.api.client;

public class ReviewInfo {
}
