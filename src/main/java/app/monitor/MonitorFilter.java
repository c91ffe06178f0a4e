/*
 * Contract that decides per Entry whether it passes, plus a stop hook.
 */
package app.monitor;

import app.entries.Entry;

public interface MonitorFilter {
    boolean accept(Entry entry);

    void stop();
}
