/*
 * Wraps an upstream Single in b_2 together with a consumer that runs a response check from
 * CashoutDataSource. The kind picks the resend-OTP check (0) or the cash-out check (anything
 * else). Each call to b builds a fresh check object tied to the stored source.
 */
package co.fentetia.atlas.cashout.data;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import ty.g0_2;

import hz.b_2;

public final class CashoutResponseFunction implements g0_2 {
    // Selects the check: 0 checks the resend-OTP response, anything else the cash-out response.
    public final int kind;
    public final CashoutDataSource source;

    public CashoutResponseFunction(CashoutDataSource cashoutDataSource, int i) {
        this.kind = i;
        this.source = cashoutDataSource;
    }

    /**
     * b receives the upstream Single and returns the wrapped source; the last b_2 argument is 1 on
     * both paths.
     */
    @Override // ty.g0_2
    public final SingleSource b(Single single) {
        switch (this.kind) {
            case 0:
                CashoutDataSource$onSuccessCheckResendOtpOrThrowResponseError$1$1 cashoutDataSource$onSuccessCheckResendOtpOrThrowResponseError$1$1 = new CashoutDataSource$onSuccessCheckResendOtpOrThrowResponseError$1$1(this.source);
                // The resend-OTP path tags its consumer with kind 1 and the cash-out path with
                // kind 0, the reverse of this class's own numbering; CashoutResultConsumer handles
                // both the same way.
                return new b_2(single, new CashoutResultConsumer(cashoutDataSource$onSuccessCheckResendOtpOrThrowResponseError$1$1, 1), 1);
            default:
                CashoutDataSource$onSuccessCheckCashOutOrThrowResponseError$1$1 cashoutDataSource$onSuccessCheckCashOutOrThrowResponseError$1$1 = new CashoutDataSource$onSuccessCheckCashOutOrThrowResponseError$1$1(this.source);
                return new b_2(single, new CashoutResultConsumer(cashoutDataSource$onSuccessCheckCashOutOrThrowResponseError$1$1, 0), 1);
        }
    }
}
