package L9;

/**
 * A child of the history page's stack (DefaultGrokHistoryComponent): the lists (SourceState) or
 * a search (BufferState).
 */
public abstract class SourceBase {
}
