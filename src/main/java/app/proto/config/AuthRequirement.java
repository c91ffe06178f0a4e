package app.proto.config;

import com.google.protobuf.K1_2;
import com.google.protobuf.U0_2;
import com.google.protobuf.b1_2;

/**
 * Generated message type; state lives in the base class, filled from the builder.
 */
public final class AuthRequirement extends U0_2 implements K1_2 {
    public AuthRequirement(b1_2 builder) {
        super(builder);
    }
}
