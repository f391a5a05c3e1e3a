/*
 * Declares an abstract members injector for ReviewFragment, with an empty companion object.
 */
package co.fentetia.ptp.presentation.fragments

import ms.MembersInjector

abstract class ReviewFragment_MembersInjector : MembersInjector<ReviewFragment> {
    companion object
}
