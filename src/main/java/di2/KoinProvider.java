/*
 * Declares one accessor that returns a container.DependencyContainer.
 */
package di2;

public interface KoinProvider {
    container.DependencyContainer getKoin();
}
