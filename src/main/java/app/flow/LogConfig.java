/*
 * Global logging settings: a shared companion and a mutable level starting at OFF.
 */
package app.flow;

public abstract class LogConfig {
    public static final LogCompanion Companion = new LogCompanion();
    public static LogLevel level = LogLevel.OFF;
}
