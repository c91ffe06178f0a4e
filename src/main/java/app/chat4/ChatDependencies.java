/*
 * Immutable bundle that passes two two-argument callbacks and a ChatController to the chat code as
 * one value. Each field is set once, by the constructor.
 */
package app.chat4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatDependencies {

    public final Function2<Object, Object, Unit> inputFlow;
    public final Function2<Object, Object, Unit> outputFlow;

    public final ChatController controller;

    public ChatDependencies(Function2<Object, Object, Unit> inputFlow, Function2<Object, Object, Unit> outputFlow, ChatController controller) {
        this.inputFlow = inputFlow;
        this.outputFlow = outputFlow;
        this.controller = controller;
    }
}
