package co.fentetia.legacy.cashin.common.data.api.requests
