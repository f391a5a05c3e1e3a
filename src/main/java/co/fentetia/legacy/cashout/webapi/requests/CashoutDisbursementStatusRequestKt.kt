package co.fentetia.legacy.cashout.webapi.requests
