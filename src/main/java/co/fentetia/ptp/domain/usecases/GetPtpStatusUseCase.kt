package co.fentetia.ptp.domain.usecases

interface GetPtpStatusUseCase
