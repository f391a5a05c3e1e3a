/*
 * Declares no members beyond an empty companion; all behaviour comes from MembersInjector.
 */
package co.fentetia.atlas.lps.presentation.linesummary

import ms.MembersInjector

public abstract class LpsLineSummaryActivity_MembersInjector : MembersInjector<LpsLineSummaryActivity> {

  public companion object
}
