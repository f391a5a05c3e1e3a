/*
 * Supplies the ViewLoanDocumentNavigator interface by handing a
 * ViewLoanDocumentScreenNavigatorImpl to the module's provideViewLoanDocumentNavigator method. get
 * pulls an impl from the provider on every call and routes it, with the stored module, through the
 * static method of the same name. That method sends the module's result through i_2.e before
 * returning it. The static method also works on its own for callers that already hold a module and
 * an impl.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.dagger;

import co.fentetia.atlas.loans.repayment.common.presentation.ViewLoanDocumentScreenNavigatorImpl;
import co.fentetia.navigation.navigators.ViewLoanDocumentNavigator;

import javax.inject.Provider;

import l.c.e;
import l.c.i_2;

@SuppressWarnings("unchecked")
public final class ViewLoanDocumentScreenNavigatorModule_ProvideViewLoanDocumentNavigatorFactory implements e<ViewLoanDocumentNavigator> {

  private final ViewLoanDocumentScreenNavigatorModule module;

  /**
   * Source of the concrete screen navigator; whether it yields a new or a shared object is decided
   * by the provider, not here.
   */
  private final Provider<ViewLoanDocumentScreenNavigatorImpl> navigatorProvider;

  public ViewLoanDocumentScreenNavigatorModule_ProvideViewLoanDocumentNavigatorFactory(ViewLoanDocumentScreenNavigatorModule module, Provider<ViewLoanDocumentScreenNavigatorImpl> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  public static ViewLoanDocumentScreenNavigatorModule_ProvideViewLoanDocumentNavigatorFactory create(
      ViewLoanDocumentScreenNavigatorModule module, Provider<ViewLoanDocumentScreenNavigatorImpl> navigatorProvider) {
    return new ViewLoanDocumentScreenNavigatorModule_ProvideViewLoanDocumentNavigatorFactory(module, navigatorProvider);
  }

  public static ViewLoanDocumentNavigator provideViewLoanDocumentNavigator(
      ViewLoanDocumentScreenNavigatorModule instance, ViewLoanDocumentScreenNavigatorImpl navigatorImpl) {
    ViewLoanDocumentNavigator navigator = instance.provideViewLoanDocumentNavigator(navigatorImpl);
    i_2.e(navigator);
    return navigator;
  }

  @Override
  public ViewLoanDocumentNavigator get() {
    // Each call reaches both the provider and the module, because this factory stores no result.
    return provideViewLoanDocumentNavigator(module, navigatorProvider.get());
  }
}
