package co.fentetia.legacy.cashout.coins;

import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures;
import co.fentetia.common.rebrand.style.StylesConfig;
import co.fentetia.legacy.preferences.CashoutPreferences;

/** The coins cash-out information screen's members, set from its component (they are the screen's package's own). */
public final class CoinsCashOutInformationActivity_MembersInjector {
  private CoinsCashOutInformationActivity_MembersInjector() {
  }

  public static void injectPreferences(CoinsCashOutInformationActivity instance, CashoutPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectPresenter(CoinsCashOutInformationActivity instance, SessionTrackingVisibleActivityFeatures presenter) {
    instance.presenter = presenter;
  }

  public static void injectTheme(CoinsCashOutInformationActivity instance, CashoutCoinsContract theme) {
    instance.theme = theme;
  }

  public static void injectRebrandStyle(CoinsCashOutInformationActivity instance, StylesConfig rebrandStyle) {
    instance.rebrandStyle = rebrandStyle;
  }
}
