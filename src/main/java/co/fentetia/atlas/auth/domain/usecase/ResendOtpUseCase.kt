package co.fentetia.atlas.auth.domain.usecase

interface ResendOtpUseCase
