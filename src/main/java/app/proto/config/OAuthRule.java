package app.proto.config;

import com.google.protobuf.U0_2;
import com.google.protobuf.b1_2;

/**
 * Generated message type built from its builder.
 */
public final class OAuthRule extends U0_2 implements OAuthRuleOrBuilder {
    public OAuthRule(b1_2 builder) {
        super(builder);
    }
}
