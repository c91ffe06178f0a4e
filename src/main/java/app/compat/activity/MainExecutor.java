/*
 * Adds no methods, so it is a plain Executor distinguished only by its type.
 */
package app.compat.activity;

import java.util.concurrent.Executor;

public interface MainExecutor extends Executor {


}
