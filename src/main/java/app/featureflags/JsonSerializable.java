/*
 * Lets an object supply its own value for insertion into JSON.
 */
package app.featureflags;

public interface JsonSerializable {
	Object forJsonPut();
}
