package co.fentetia.legacy.cardviews;

import co.fentetia.legacy.network.HttpClient;

/**
 * BaseCardView's members injector, as Dagger generates it for the card's named HTTP client (no file
 * held it; the cards' generated injectors and components call it).
 */
public final class CardViewInjector {
  private CardViewInjector() {
  }

  public static void injectMakeHttp(BaseCardView instance, HttpClient makeHttp) {
    instance.makeHttp = makeHttp;
  }
}
