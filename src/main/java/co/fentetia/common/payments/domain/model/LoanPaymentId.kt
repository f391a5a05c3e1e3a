package co.fentetia.common.payments.domain.model
