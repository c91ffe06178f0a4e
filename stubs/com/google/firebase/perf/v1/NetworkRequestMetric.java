// Stand-in for Firebase Performance's com.google.firebase.perf.v1.NetworkRequestMetric (the protobuf-lite message
// of firebase/perf/v1/perf_metric.proto; Firebase is a closed SDK, not served). The app only
// passes it around inside a PerfMetric, so it holds no fields; it is a real protobuf-javalite
// message (it encodes as empty). Its builder is the app's own perf.metrics.NetworkMetricBuilder.
package com.google.firebase.perf.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import perf.metrics.NetworkMetricBuilder;

public final class NetworkRequestMetric extends GeneratedMessageLite {
    private static final NetworkRequestMetric DEFAULT_INSTANCE;
    private static volatile Parser<NetworkRequestMetric> PARSER;

    private NetworkRequestMetric() {
    }

    public static NetworkRequestMetric getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NetworkRequestMetric();
            case NEW_BUILDER:
                return new NetworkMetricBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NetworkRequestMetric> parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkRequestMetric.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        NetworkRequestMetric defaultInstance = new NetworkRequestMetric();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NetworkRequestMetric.class, defaultInstance);
    }
}
