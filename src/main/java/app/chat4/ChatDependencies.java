package app.chat4;

/**
 * Bundles the two flows with the controller; fields are fixed once built.
 */
public final class ChatDependencies {

    public final pb.e_2 inputFlow;
    public final pb.e_2 outputFlow;

    public final ChatController controller;

    public ChatDependencies(pb.e_2 inputFlow, pb.e_2 outputFlow, ChatController controller) {
        this.inputFlow = inputFlow;
        this.outputFlow = outputFlow;
        this.controller = controller;
    }
}
