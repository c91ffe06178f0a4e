/*
 * Wrapper that keeps one FlowValue in a public final field.
 */
package L9;

import value.FlowValue;

public final class ValueHolder {
    public final FlowValue value;

    public ValueHolder(FlowValue flowValue) {
        this.value = flowValue;
    }
}
