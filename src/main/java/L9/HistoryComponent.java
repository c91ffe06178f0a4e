/*
 * Empty interface that declares no methods of its own.
 */
package L9;

public interface HistoryComponent {
}
