/*
 * Abstract Dagger members injector for ReviewActivity with an empty companion.
 */
package co.fentetia.atlas.survey.review.presentation

import dagger.MembersInjector

public abstract class ReviewActivity_MembersInjector : MembersInjector<ReviewActivity> {
    public companion object
}
