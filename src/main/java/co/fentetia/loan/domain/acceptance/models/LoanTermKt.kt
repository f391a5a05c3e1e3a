package co.fentetia.loan.domain.acceptance.models
