package app.proto.config;

import com.google.protobuf.K1_2;
import com.google.protobuf.U0_2;
import com.google.protobuf.b1_2;

/**
 * Generated message type built from its builder.
 */
public final class ResourceRef extends U0_2 implements K1_2 {
    public ResourceRef(b1_2 builder) {
        super(builder);
    }
}
