/*
 * Declares an abstract b_2 subtype for InfoFragment with an empty companion.
 */
package co.fentetia.ptp.presentation.fragments

import ms.b_2

abstract class InfoFragment_MembersInjector : b_2<InfoFragment> {
    companion object
}
