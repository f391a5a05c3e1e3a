/*
 * Supplies a LoanOfferNavigator from the module's no-argument bindsNavigator method. get and the
 * static bindsNavigator follow the same path, and the module's result goes through i_2.e before it
 * is returned. create only wraps a module in a new factory.
 */
package co.fentetia.atlas.loans.offer.common.presentation.dagger;

import co.fentetia.atlas.loans.offer.common.domain.LoanOfferNavigator;

import l.c.e;
import l.c.i_2;

@SuppressWarnings("unchecked")
public final class LoansOfferNavigatorModule_BindsNavigatorFactory implements e<LoanOfferNavigator> {

  private final LoansOfferNavigatorModule module;

  public LoansOfferNavigatorModule_BindsNavigatorFactory(LoansOfferNavigatorModule module) {
    this.module = module;
  }

  @Override
  public LoanOfferNavigator get() {
    return bindsNavigator(module);
  }

  public static LoanOfferNavigator bindsNavigator(LoansOfferNavigatorModule instance) {
    LoanOfferNavigator navigator = instance.bindsNavigator();
    i_2.e(navigator);
    return navigator;
  }

  public static LoansOfferNavigatorModule_BindsNavigatorFactory create(LoansOfferNavigatorModule module) {
    return new LoansOfferNavigatorModule_BindsNavigatorFactory(module);
  }
}
