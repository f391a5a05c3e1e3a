/*
 * Abstract factory type supplying a ReviewManager, with an empty companion object.
 */
package co.fentetia.inappreview.impl.di

import inject.Factory
import com.google.android.play.core.review.ReviewManager

public abstract class ReviewManagerModule_ProvideReviewManagerFactory : Factory<ReviewManager> {
  public companion object
}
