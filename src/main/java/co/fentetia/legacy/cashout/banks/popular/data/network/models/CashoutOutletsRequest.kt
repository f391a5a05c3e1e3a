package co.fentetia.legacy.cashout.banks.popular.data.network.models
