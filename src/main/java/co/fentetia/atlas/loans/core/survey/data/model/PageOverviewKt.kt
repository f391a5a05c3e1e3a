package co.fentetia.atlas.loans.core.survey.data.model
