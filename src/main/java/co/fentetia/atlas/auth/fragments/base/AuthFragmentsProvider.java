/*
 * Empty interface that declares no methods; implementing it only adds this type.
 */
package co.fentetia.atlas.auth.fragments.base;

public interface AuthFragmentsProvider {
}
