/*
 * Empty final class; LogConfig keeps one shared instance of it.
 */
package app.flow;

public final class LogCompanion {
}
