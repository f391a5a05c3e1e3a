package co.fentetia.atlas.loans.core.rails.domain.model
