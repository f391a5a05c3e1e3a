/*
 * Creates a new DisbursementResponseToAggregateHomeStatusMapperImpl on each get call, built from
 * three mapper providers: cash-out data, disbursement status and confirm details. Every get asks
 * all three providers afresh, so whether the mappers are shared depends on those providers.
 */
package co.fentetia.atlas.cashout.mapper;

import co.fentetia.atlas.cashout.banks.data.CashoutDataToDomainMapper;
import co.fentetia.atlas.cashout.banks.data.CashoutDataToDomainMapper_Factory;
import co.fentetia.atlas.cashout.loansending.data.CashoutDisbursementStatusMapper;
import co.fentetia.atlas.cashout.loansending.data.CashoutDisbursementStatusMapperImpl_Factory;
import co.fentetia.atlas.cashout.otp.data.ConfirmDetailsDataToDomainMapper;
import co.fentetia.atlas.cashout.otp.data.ConfirmDetailsDataToDomainMapper_Factory;

import ns.d_2;
import dagger.internal.Provider;

public final class DisbursementResponseToAggregateHomeStatusMapperImpl_Factory implements d_2 {
    public final Provider cashoutDataToDomainMapperProvider;
    /**
     * This field keeps its concrete factory type while the other two are stored as Provider; get
     * still calls get on all three alike.
     */
    public final ConfirmDetailsDataToDomainMapper_Factory confirmDetailsMapperProvider;
    public final Provider disbursementStatusMapperProvider;

    public DisbursementResponseToAggregateHomeStatusMapperImpl_Factory(CashoutDataToDomainMapper_Factory cashoutDataToDomainMapper_Factory, CashoutDisbursementStatusMapperImpl_Factory cashoutDisbursementStatusMapperImpl_Factory, ConfirmDetailsDataToDomainMapper_Factory confirmDetailsDataToDomainMapper_Factory) {
        this.cashoutDataToDomainMapperProvider = cashoutDataToDomainMapper_Factory;
        this.disbursementStatusMapperProvider = cashoutDisbursementStatusMapperImpl_Factory;
        this.confirmDetailsMapperProvider = confirmDetailsDataToDomainMapper_Factory;
    }

    @Override // ns.d_2
    public final Object get() {
        // The arguments go in the order cash-out data mapper, disbursement status mapper, confirm
        // details mapper, matching the constructor of the mapper; each cast needs its provider to
        // return that type or get throws ClassCastException.
        return new DisbursementResponseToAggregateHomeStatusMapperImpl((CashoutDataToDomainMapper) this.cashoutDataToDomainMapperProvider.get(), (CashoutDisbursementStatusMapper) this.disbursementStatusMapperProvider.get(), (ConfirmDetailsDataToDomainMapper) this.confirmDetailsMapperProvider.get());
    }
}
