package proto;

import com.google.protobuf.K1_2;
import com.google.protobuf.U0_2;
import com.google.protobuf.b1_2;

/**
 * Adds no state or behaviour of its own; it only fixes the superclass and interface pairing.
 */
public final class ProtoMessage extends U0_2 implements K1_2 {
    public ProtoMessage(b1_2 defaultInstance) {
        super(defaultInstance);
    }
}
