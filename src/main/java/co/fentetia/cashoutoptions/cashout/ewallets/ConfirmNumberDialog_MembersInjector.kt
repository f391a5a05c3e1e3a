package co.fentetia.cashoutoptions.cashout.ewallets

import injection.Injector

public abstract class ConfirmNumberDialog_MembersInjector : Injector<ConfirmNumberDialog> {
    companion object
}
