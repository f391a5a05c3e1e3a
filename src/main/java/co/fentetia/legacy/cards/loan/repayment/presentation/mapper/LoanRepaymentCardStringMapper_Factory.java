/*
 * Produces LoanRepaymentCardStringMapper objects, each built around a StringResourceResolver that
 * is taken from the stored Provider when get() is called.
 */
package co.fentetia.legacy.cards.loan.repayment.presentation.mapper;

import co.fentetia.views.resourceresolver.StringResourceResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoanRepaymentCardStringMapper_Factory implements Factory<LoanRepaymentCardStringMapper> {
  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  public LoanRepaymentCardStringMapper_Factory(
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    this.stringResourceResolverProvider = stringResourceResolverProvider;
  }

  @Override
  public LoanRepaymentCardStringMapper get() {
    // The resolver is fetched on every call rather than cached in the factory, so each mapper
    // receives whatever the provider's binding returns at that moment.
    return newInstance(stringResourceResolverProvider.get());
  }

  public static LoanRepaymentCardStringMapper_Factory create(
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    return new LoanRepaymentCardStringMapper_Factory(stringResourceResolverProvider);
  }

  /**
   * Lets callers that already hold a resolver build the mapper without going through a Provider.
   */
  public static LoanRepaymentCardStringMapper newInstance(
      StringResourceResolver stringResourceResolver) {
    return new LoanRepaymentCardStringMapper(stringResourceResolver);
  }
}
