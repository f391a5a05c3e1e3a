/*
 * Stores the user's acceptance of terms and conditions for a loan application, with str as the
 * request's fourth value, and runs the store on the repository's ioDispatcher through c0_2.x.
 */
package co.fentetia.atlas.consent.domain;

import co.fentetia.atlas.consent.data.network.models.StoreConsentRequest;

import j30.c0_2;

import xz.b_2;

public abstract class ConsentStoreHelper {
    public static Object storeTermsConsent(ConsentRepo consentRepo, String str, b_2 continuation) {
        // consentRepo must be a ConsentRepoImpl, or the cast throws ClassCastException.
        ConsentRepoImpl consentRepoImpl = (ConsentRepoImpl) consentRepo;
        // getClass throws NullPointerException here if consentRepo is null.
        consentRepoImpl.getClass();
        return c0_2.x(consentRepoImpl.ioDispatcher, new ConsentRepoImpl$storeUserConsentWithoutOtp$2(consentRepoImpl, "TERMS_AND_CONDITIONS", new StoreConsentRequest(true, null, null, str, "LOAN_APPLICATION", 6, null), null), continuation);
    }
}
