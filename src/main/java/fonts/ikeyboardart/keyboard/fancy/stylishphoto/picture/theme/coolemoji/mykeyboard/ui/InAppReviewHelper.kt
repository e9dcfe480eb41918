/*
 * Two steps in a fixed order: requestReviewFlow yields a ReviewInfo, and launchReviewFlow can use
 * it only inside that request's completion listener.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Asks Google Play for the in-app review card and shows it; without Play (or when the request
 * fails) nothing is shown.
 */
class InAppReviewHelper(private val activity: Activity) {

    fun launchInAppReview() {
        val reviewManager = ReviewManagerFactory.create(activity)
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful && !activity.isFinishing) {
                // The isFinishing check skips the launch if the activity started closing while the
                // request ran.
                reviewManager.launchReviewFlow(activity, request.result)
            }
        }
    }
}
