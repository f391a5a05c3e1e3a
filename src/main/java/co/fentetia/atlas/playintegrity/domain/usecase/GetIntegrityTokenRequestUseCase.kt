package co.fentetia.atlas.playintegrity.domain.usecase

interface GetIntegrityTokenRequestUseCase {
}
