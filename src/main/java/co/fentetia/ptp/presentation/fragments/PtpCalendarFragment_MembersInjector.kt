/*
 * Declares an abstract members injector for PtpCalendarFragment with an empty companion.
 */
package co.fentetia.ptp.presentation.fragments

import dagger.MembersInjector

public abstract class PtpCalendarFragment_MembersInjector : MembersInjector<PtpCalendarFragment> {
    companion object
}
