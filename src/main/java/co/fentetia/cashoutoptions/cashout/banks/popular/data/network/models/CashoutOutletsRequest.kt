package co.fentetia.cashoutoptions.cashout.banks.popular.data.network.models
