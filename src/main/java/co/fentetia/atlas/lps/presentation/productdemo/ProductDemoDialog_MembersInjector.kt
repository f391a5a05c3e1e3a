/*
 * Members injector type for ProductDemoDialog, with no injection logic of its own.
 */
package co.fentetia.atlas.lps.presentation.productdemo

import ms.MembersInjector

public abstract class ProductDemoDialog_MembersInjector :
    MembersInjector<ProductDemoDialog> {
  public companion object
}
