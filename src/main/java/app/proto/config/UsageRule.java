package app.proto.config;

import com.google.protobuf.U0_2;
import com.google.protobuf.b1_2;

/**
 * Generated message type built from its builder.
 */
public final class UsageRule extends U0_2 implements UsageRuleOrBuilder {
    public UsageRule(b1_2 builder) {
        super(builder);
    }
}
