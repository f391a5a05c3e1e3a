/*
 * One Callable class that returns a fixed kind of value per selector, so several call sites can
 * share it.
 */
package co.fentetia.atlas.lps.cards.domain.usecase;

import co.fentetia.atlas.lps.cards.lpscard.KycRequirementInfo;
import co.fentetia.atlas.lps.cards.lpscard.KycRequirementResult;

import io.sentry.android.core.internal.util.d_2;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DefaultResultCallable implements Callable {

    // Selects which value call() produces
    public final int selector;

    public DefaultResultCallable(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object call() throws UnknownHostException {
        // Case 0 builds a result saying KYC is not required, with null as its second argument.
        // Case 2 does a local host lookup and can throw UnknownHostException. Case 4 returns a
        // fresh empty list each call. Case 3 and any selector not listed return null.
        switch (this.selector) {
            case 0:
                return new KycRequirementResult(KycRequirementInfo.KYC_NOT_REQUIRED, null);
            case 1:
                return new com.telrofen.welcome_sdk.data.remote.e.a_2();
            case 2:
                return InetAddress.getLocalHost();
            case 3:
                return null;
            case 4:
                return new ArrayList();
            case 5:
                return d_2.b.a();
            default:
                return null;
        }
    }
}
