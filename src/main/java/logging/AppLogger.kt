/*
 * Routes every public logging name through one private write, so the names differ only in level.
 * log, a, d and debug write at DEBUG, v at VERBOSE and info at INFO. warn, warning and logWarning
 * write at WARN, and e, error, logError and logException at ERROR. @JvmStatic with @JvmOverloads
 * lets Java call each as a static method, with or without a throwable.
 */
package logging

import android.util.Log

/**
 * The app's logger. Every call writes one line to android.util.Log under the tag "Grok" at the
 * level its name says, and hands the same line to each sink in [registry].
 */
object AppLogger {
  const val TAG: String = "Grok"

  /** Receives every line that AppLogger writes. */
  fun interface Sink {
    /**
     * priority is an android.util.Log level constant, for example Log.ERROR when the line came
     * from e().
     */
    fun write(priority: Int, tag: String, message: String, throwable: Throwable?)
  }

  /**
   * Extra sinks by name, in the order they were added. Callers may read it before logging; it
   * starts empty, so by default only android.util.Log gets the lines.
   */
  @JvmField
  val registry: LinkedHashMap<String, Sink> = LinkedHashMap()

  @JvmStatic @JvmOverloads
  fun log(message: String?, throwable: Throwable? = null) = write(Log.DEBUG, message, throwable)

  /** Same as [log]. */
  @JvmStatic @JvmOverloads
  fun a(message: String?, throwable: Throwable? = null) = write(Log.DEBUG, message, throwable)

  @JvmStatic @JvmOverloads
  fun v(message: String?, throwable: Throwable? = null) = write(Log.VERBOSE, message, throwable)

  @JvmStatic @JvmOverloads
  fun d(message: String?, throwable: Throwable? = null) = write(Log.DEBUG, message, throwable)

  @JvmStatic @JvmOverloads
  fun debug(message: String?, throwable: Throwable? = null) = write(Log.DEBUG, message, throwable)

  @JvmStatic @JvmOverloads
  fun info(message: String?, throwable: Throwable? = null) = write(Log.INFO, message, throwable)

  @JvmStatic @JvmOverloads
  fun warn(message: String?, throwable: Throwable? = null) = write(Log.WARN, message, throwable)

  @JvmStatic @JvmOverloads
  fun warning(message: String?, throwable: Throwable? = null) = write(Log.WARN, message, throwable)

  @JvmStatic @JvmOverloads
  fun logWarning(message: String?, throwable: Throwable? = null) = write(Log.WARN, message, throwable)

  @JvmStatic @JvmOverloads
  fun e(message: String?, throwable: Throwable? = null) = write(Log.ERROR, message, throwable)

  @JvmStatic @JvmOverloads
  fun error(message: String?, throwable: Throwable? = null) = write(Log.ERROR, message, throwable)

  @JvmStatic @JvmOverloads
  fun logError(message: String?, throwable: Throwable? = null) = write(Log.ERROR, message, throwable)

  @JvmStatic @JvmOverloads
  fun logException(message: String?, throwable: Throwable? = null) = write(Log.ERROR, message, throwable)

  private fun write(priority: Int, message: String?, throwable: Throwable?) {
    // A null message is logged as the text "null" rather than failing.
    val text = message ?: "null"
    // Log.println takes no throwable, so its stack trace is appended the way Log.d(tag, msg, tr)
    // does it.
    val line = if (throwable == null) text else text + "\n" + Log.getStackTraceString(throwable)
    Log.println(priority, TAG, line)
    // Sinks get the message without the stack trace and the throwable separately, in the order
    // they were added. A sink that throws ends the loop, and the exception reaches the logging
    // caller.
    for (sink in registry.values) sink.write(priority, TAG, text, throwable)
  }
}
