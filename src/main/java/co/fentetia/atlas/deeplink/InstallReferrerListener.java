/*
 * Receives Adjust attribution results. When the attribution carries a non-blank click label, it
 * saves that label under the pendingPromoCode key in the promo code preferences reached through
 * the link consumer. Null or blank labels return early and leave any stored value untouched.
 */
package co.fentetia.atlas.deeplink;

import app.util.StringUtils2;

import android.content.SharedPreferences;

import co.fentetia.atlas.referrals.data.local.PromoCodeLocalStorageImpl;
import co.fentetia.kotlinextensions.PreferencesExtensionsKtKt;
import co.fentetia.referrals.data.local.PromoCodeLocalStorage;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionReadListener;

public final class InstallReferrerListener implements OnAttributionReadListener {
    public final TalaInstallLinkConsumerImpl linkConsumer;

    public InstallReferrerListener(TalaInstallLinkConsumerImpl talaInstallLinkConsumerImpl) {
        this.linkConsumer = talaInstallLinkConsumerImpl;
    }

    @Override // com.adjust.sdk.OnAttributionReadListener
    public final void onAttributionRead(AdjustAttribution adjustAttribution) {
        String clickLabel = adjustAttribution.clickLabel;
        // Checking null first keeps null away from isBlank.
        if (clickLabel == null || StringUtils2.isBlank(clickLabel)) {
            return;
        }
        PromoCodeLocalStorage promoCodeLocalStorage = this.linkConsumer.getPromoCodeStorage();
        String clickLabel2 = adjustAttribution.clickLabel;
        // The cast requires the consumer's storage to be a PromoCodeLocalStorageImpl, because the
        // preferences are taken from that class directly.
        SharedPreferences sharedPreferences = ((PromoCodeLocalStorageImpl) promoCodeLocalStorage).getPreferences();
        // The label is read from the attribution again here; if this second read is null,
        // pendingPromoCode is removed instead of written.
        if (clickLabel2 == null) {
            PreferencesExtensionsKtKt.removePreference(sharedPreferences, "pendingPromoCode");
        } else {
            PreferencesExtensionsKtKt.putStringPreference(sharedPreferences, "pendingPromoCode", clickLabel2);
        }
    }
}
