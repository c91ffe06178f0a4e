/*
 * Holds one TextLayoutHolder, exposed through the final public settings field.
 */
package rtc;

import grok.history.TextLayoutHolder;

public final class SettingsHolder {
    public final TextLayoutHolder settings;

    public SettingsHolder(TextLayoutHolder textLayoutHolder) {
        this.settings = textLayoutHolder;
    }
}
