/*
 * Declares an abstract class typed on CreatePtpActivity, with an empty companion object.
 */
package co.fentetia.ptp.presentation

import ms.b_2

public abstract class CreatePtpActivity_MembersInjector :
    b_2<CreatePtpActivity> {
  public companion object
}
