package co.fentetia.legacy.referrer.tala.webapi.requests
