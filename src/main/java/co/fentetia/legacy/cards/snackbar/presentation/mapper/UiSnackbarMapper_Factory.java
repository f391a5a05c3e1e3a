/*
 * Builds UiSnackbarMapper objects for dependency injection: create() wraps a provider of
 * ColorResourceResolver, and each get() asks that provider for a resolver and passes it to
 * newInstance, which calls the mapper constructor.
 */
package co.fentetia.legacy.cards.snackbar.presentation.mapper;

import co.fentetia.resources.color.ColorResourceResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UiSnackbarMapper_Factory implements Factory<UiSnackbarMapper> {
  private final Provider<ColorResourceResolver> colorResourceResolverProvider;

  public UiSnackbarMapper_Factory(Provider<ColorResourceResolver> colorResourceResolverProvider) {
    this.colorResourceResolverProvider = colorResourceResolverProvider;
  }

  @Override
  public UiSnackbarMapper get() {
    return newInstance(colorResourceResolverProvider.get());
  }

  public static UiSnackbarMapper_Factory create(Provider<ColorResourceResolver> colorResourceResolverProvider) {
    return new UiSnackbarMapper_Factory(colorResourceResolverProvider);
  }

  /**
   * Skips the provider, so a caller that already holds a resolver can build a mapper directly.
   */
  public static UiSnackbarMapper newInstance(ColorResourceResolver colorResourceResolver) {
    return new UiSnackbarMapper(colorResourceResolver);
  }
}
