package co.fentetia.atlas.home.domain.usecase

/**
 * Whether the information architecture (the tabbed home with credit, growth and wallet tabs) is on.
 */
interface IsInformationArchitectureEnabledUseCase {
    fun isEnabled(): Boolean
}
