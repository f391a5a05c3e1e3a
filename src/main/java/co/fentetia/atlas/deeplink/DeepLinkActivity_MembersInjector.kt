/*
 * Abstract members injector type for DeepLinkActivity, holding only an empty companion.
 */
package co.fentetia.atlas.deeplink

import dagger.MembersInjector

internal abstract class DeepLinkActivity_MembersInjector() : MembersInjector<DeepLinkActivity> {
  companion object {
  }
}
