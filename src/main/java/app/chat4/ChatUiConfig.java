/*
 * Immutable value of six UI flags with value-based equality, hashing and a readable string form.
 * Two configs with the same flags are interchangeable in equals-based collections.
 */
package app.chat4;

import hashing.HashCombiner;

public final class ChatUiConfig {

    public final boolean isStreaming;
    public final boolean isLoading;
    public final boolean isInputExpanded;
    public final boolean isButtonVibrationEnabled;
    public final boolean isGrokVibrationEnabled;
    public final boolean isAutoScrollToBottomEnabled;

    public ChatUiConfig(boolean isStreaming, boolean isLoading, boolean isInputExpanded, boolean isButtonVibrationEnabled, boolean isGrokVibrationEnabled, boolean isAutoScrollToBottomEnabled) {
        this.isStreaming = isStreaming;
        this.isLoading = isLoading;
        this.isInputExpanded = isInputExpanded;
        this.isButtonVibrationEnabled = isButtonVibrationEnabled;
        this.isGrokVibrationEnabled = isGrokVibrationEnabled;
        this.isAutoScrollToBottomEnabled = isAutoScrollToBottomEnabled;
    }
    /**
     * Equal only to another ChatUiConfig whose six flags all match; null or any other type gives
     * false.
     */
    @Override
    public boolean equals(Object other) {
        return this == other ||
               (other instanceof ChatUiConfig &&
                this.isStreaming == ((ChatUiConfig)other).isStreaming &&
                this.isLoading == ((ChatUiConfig)other).isLoading &&
                this.isInputExpanded == ((ChatUiConfig)other).isInputExpanded &&
                this.isButtonVibrationEnabled == ((ChatUiConfig)other).isButtonVibrationEnabled &&
                this.isGrokVibrationEnabled == ((ChatUiConfig)other).isGrokVibrationEnabled &&
                this.isAutoScrollToBottomEnabled == ((ChatUiConfig)other).isAutoScrollToBottomEnabled);
    }
    /**
     * Starts from Boolean.hashCode(isStreaming) times 31: true gives 1231 * 31 = 38161 and false
     * gives 1237 * 31 = 38347. It then passes the running value, 31 and each of the next four
     * flags, in declaration order, to HashCombiner.combine, and finally adds Boolean.hashCode of
     * isAutoScrollToBottomEnabled.
     */
    @Override
    public int hashCode() {
        int combined = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                Boolean.hashCode(this.isStreaming) * 31, 31, this.isLoading), 31, this.isInputExpanded),
                31, this.isButtonVibrationEnabled), 31, this.isGrokVibrationEnabled);
        return Boolean.hashCode(this.isAutoScrollToBottomEnabled) + combined;
    }
    /**
     * Prints every flag as name=value, for example ChatUiConfig(isStreaming=true, isLoading=false,
     * isInputExpanded=false, isButtonVibrationEnabled=true, isGrokVibrationEnabled=true,
     * isAutoScrollToBottomEnabled=false).
     */
    @Override
    public String toString() {
        return "ChatUiConfig(" +
               "isStreaming=" + this.isStreaming +
               ", isLoading=" + this.isLoading +
               ", isInputExpanded=" + this.isInputExpanded +
               ", isButtonVibrationEnabled=" + this.isButtonVibrationEnabled +
               ", isGrokVibrationEnabled=" + this.isGrokVibrationEnabled +
               ", isAutoScrollToBottomEnabled=" + this.isAutoScrollToBottomEnabled +
               ')';
    }
}
