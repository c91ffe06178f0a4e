// Stand-in for Firebase Performance's com.google.firebase.perf.v1.GaugeMetric (the protobuf-lite message
// of firebase/perf/v1/perf_metric.proto; Firebase is a closed SDK, not served). The app only
// passes it around inside a PerfMetric, so it holds no fields; it is a real protobuf-javalite
// message (it encodes as empty). Its builder is the app's own perf.metrics.GaugeMetricBuilder.
package com.google.firebase.perf.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import perf.metrics.GaugeMetricBuilder;

public final class GaugeMetric extends GeneratedMessageLite {
    private static final GaugeMetric DEFAULT_INSTANCE;
    private static volatile Parser<GaugeMetric> PARSER;

    private GaugeMetric() {
    }

    public static GaugeMetric getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GaugeMetric();
            case NEW_BUILDER:
                return new GaugeMetricBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GaugeMetric> parser = PARSER;
                if (parser == null) {
                    synchronized (GaugeMetric.class) {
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
        GaugeMetric defaultInstance = new GaugeMetric();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GaugeMetric.class, defaultInstance);
    }
}
