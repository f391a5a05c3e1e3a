/*
 * Supplies SelectLoanAmountStringFactory instances to Dagger, each built around the
 * StringResourceResolver that the stored provider returns when get() is called.
 */
package co.fentetia.legacy.cards.loan.selectloanamount.presentation;

import javax.inject.Provider;

import co.fentetia.views.resourceresolver.StringResourceResolver;
import dagger.internal.Factory;

public final class SelectLoanAmountStringFactory_Factory implements Factory<SelectLoanAmountStringFactory> {
  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  public SelectLoanAmountStringFactory_Factory(
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    this.stringResourceResolverProvider = stringResourceResolverProvider;
  }

  public static SelectLoanAmountStringFactory_Factory create(
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    return new SelectLoanAmountStringFactory_Factory(stringResourceResolverProvider);
  }

  public static SelectLoanAmountStringFactory newInstance(
      StringResourceResolver stringResourceResolver) {
    return new SelectLoanAmountStringFactory(stringResourceResolver);
  }

  /**
   * Builds a new SelectLoanAmountStringFactory on every call and resolves the provider each time,
   * so sharing one instance depends on scoping outside this factory.
   */
  @Override
  public SelectLoanAmountStringFactory get() {
    return newInstance(stringResourceResolverProvider.get());
  }
}
