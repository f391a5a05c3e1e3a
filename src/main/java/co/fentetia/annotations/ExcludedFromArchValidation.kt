/*
 * Runtime-retained annotation that names which architecture test category an element is excluded
 * from.
 */
package co.fentetia.annotations

@Retention(AnnotationRetention.RUNTIME)
annotation class ExcludedFromArchValidation(val test: ExcludedFromArchValidation.TestType) {

    enum class TestType {
        DAGGER_PACKAGE_TESTS,
        CLEAN_ARCH_PACKAGES_TEST
    }
}
