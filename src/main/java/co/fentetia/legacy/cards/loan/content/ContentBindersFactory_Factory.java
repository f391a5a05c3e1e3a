/*
 * Produces ContentBindersFactory objects from three binder providers: universal loan card, apply
 * card and waiver card. Each get() call resolves all three providers and passes the binders to
 * newInstance(), which holds the only constructor call. create() builds a new factory on every
 * call rather than sharing one.
 */
package co.fentetia.legacy.cards.loan.content;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContentBindersFactory_Factory implements Factory<ContentBindersFactory> {
  /**
   * Kept as a provider, so a binder is requested only when get() runs, never when this factory is
   * built.
   */
  private final Provider<UniversalLoanCardContentBinder> universalLoanCardContentBinderProvider;

  private final Provider<ApplyCardContentBinder> applyCardContentBinderProvider;

  private final Provider<WaiverCardContentBinder> waiverCardContentBinderProvider;

  public ContentBindersFactory_Factory(
      Provider<UniversalLoanCardContentBinder> universalLoanCardContentBinderProvider,
      Provider<ApplyCardContentBinder> applyCardContentBinderProvider,
      Provider<WaiverCardContentBinder> waiverCardContentBinderProvider) {
    this.universalLoanCardContentBinderProvider = universalLoanCardContentBinderProvider;
    this.applyCardContentBinderProvider = applyCardContentBinderProvider;
    this.waiverCardContentBinderProvider = waiverCardContentBinderProvider;
  }

  public static ContentBindersFactory_Factory create(
      Provider<UniversalLoanCardContentBinder> universalLoanCardContentBinderProvider,
      Provider<ApplyCardContentBinder> applyCardContentBinderProvider,
      Provider<WaiverCardContentBinder> waiverCardContentBinderProvider) {
    return new ContentBindersFactory_Factory(universalLoanCardContentBinderProvider, applyCardContentBinderProvider, waiverCardContentBinderProvider);
  }

  public static ContentBindersFactory newInstance(
      UniversalLoanCardContentBinder universalLoanCardContentBinder,
      ApplyCardContentBinder applyCardContentBinder,
      WaiverCardContentBinder waiverCardContentBinder) {
    return new ContentBindersFactory(universalLoanCardContentBinder, applyCardContentBinder, waiverCardContentBinder);
  }

  @Override
  public ContentBindersFactory get() {
    // Arguments evaluate left to right, so the universal binder is resolved first and the waiver
    // binder last. The three binder types are different classes, so putting them in the wrong
    // positions does not compile.
    return newInstance(universalLoanCardContentBinderProvider.get(), applyCardContentBinderProvider.get(), waiverCardContentBinderProvider.get());
  }
}
