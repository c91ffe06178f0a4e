package app.proto;

import com.google.protobuf.K1_2;
import com.google.protobuf.U0_2;
import com.google.protobuf.b1_2;

public final class ProtoMessageBuilder extends U0_2 implements K1_2 {
    public ProtoMessageBuilder(b1_2 builder) {
        super(builder);
    }
}
