package app.flow;

/**
 * The result of a step: a ValueHolder with its value, or an ErrorHolder with its error.
 */
public abstract class Result {
}
