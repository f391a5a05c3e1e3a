/*
 * Declares the Dagger members injector type for TalaFirebaseMessagingService, with an empty
 * companion.
 */
package co.fentetia.firebase

import dagger.MembersInjector

public abstract class TalaFirebaseMessagingService_MembersInjector :
  MembersInjector<TalaFirebaseMessagingService> {
  public companion object
}
