/*
 * Immutable wrapper that holds one GrokSettingsDependencies reference fixed at construction.
 */
package app.grok.settings;

public final class StateHolder {
    public final GrokSettingsDependencies state;

    public StateHolder(GrokSettingsDependencies state) {
        this.state = state;
    }
}
