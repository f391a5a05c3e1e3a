package co.fentetia.atlas.auth.domain.usecase

public interface CoroutineRequestResetPinUseCase {
}
