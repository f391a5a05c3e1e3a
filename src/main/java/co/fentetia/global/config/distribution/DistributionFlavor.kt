package co.fentetia.global.config.distribution

/**
 * Defines each of the flavors we use for the build.
 */
enum class DistributionFlavor {
    /**
     * Adding a constant means every exhaustive when over this enum must handle it.
     */
    DO,
    GLOBAL,
    GT,
    IN,
    KEUNIVERSAL,
    MXUNIVERSAL,
    PA,
    PHUNIVERSAL,
    VN
}
