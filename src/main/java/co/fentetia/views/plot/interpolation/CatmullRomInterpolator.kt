/*
 * Holds only an enum naming three Catmull-Rom parameterization types.
 */
package co.fentetia.views.plot.interpolation

class CatmullRomInterpolator {
    enum class Type {
        CENTRIPETAL,
        UNIFORM,
        CHORDAL
    }
}
