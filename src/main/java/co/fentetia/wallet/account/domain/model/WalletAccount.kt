package co.fentetia.wallet.account.domain.model
