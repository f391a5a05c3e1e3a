/*
 * Creates an SqlOpenHelper from a Configuration in one call.
 */
package sqlite;

public interface SqlOpenHelperFactory {
    SqlOpenHelper create(Configuration configuration);
}
