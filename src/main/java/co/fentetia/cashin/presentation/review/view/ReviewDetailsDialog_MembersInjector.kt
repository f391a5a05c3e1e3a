/*
 * Abstract b_2 of ReviewDetailsDialog that declares no members of its own.
 */
package co.fentetia.cashin.presentation.review.view

import ms.b_2

abstract class ReviewDetailsDialog_MembersInjector : b_2<ReviewDetailsDialog> {

    companion object
}
