/*
 * Declares no methods, so implementing it adds only a type that other code can check for.
 */
package app.expandable;

public interface ExpansionMarker {
}
