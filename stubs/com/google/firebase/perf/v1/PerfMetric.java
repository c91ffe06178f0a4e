// Stand-in for Firebase Performance's com.google.firebase.perf.v1.PerfMetric (the protobuf-lite
// message of firebase/perf/v1/perf_metric.proto; Firebase is a closed SDK, not served). It keeps
// only the three metric fields the app reads and sets, with the schema protoc 4.36 gives them, so
// the real protobuf-javalite runtime builds and encodes it. Its builder is the app's own
// perf.metrics.PerfMetricBuilder.
package com.google.firebase.perf.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import perf.metrics.PerfMetricBuilder;
import perf.metrics.PerfMetricOrBuilder;

public final class PerfMetric extends GeneratedMessageLite implements PerfMetricOrBuilder {
    private static final PerfMetric DEFAULT_INSTANCE;
    private static volatile Parser<PerfMetric> PARSER;

    private int bitField0_;
    private TraceMetric traceMetric_;
    private NetworkRequestMetric networkRequestMetric_;
    private GaugeMetric gaugeMetric_;

    private PerfMetric() {
    }

    public static PerfMetric getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PerfMetricBuilder newBuilder() {
        return (PerfMetricBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public boolean hasTraceMetric() {
        return (bitField0_ & 0x1) != 0;
    }

    @Override
    public TraceMetric getTraceMetric() {
        return traceMetric_ == null ? TraceMetric.getDefaultInstance() : traceMetric_;
    }

    public void setTraceMetric(TraceMetric value) {
        value.getClass();
        traceMetric_ = value;
        bitField0_ |= 0x1;
    }

    @Override
    public boolean hasNetworkRequestMetric() {
        return (bitField0_ & 0x2) != 0;
    }

    @Override
    public NetworkRequestMetric getNetworkRequestMetric() {
        return networkRequestMetric_ == null ? NetworkRequestMetric.getDefaultInstance() : networkRequestMetric_;
    }

    public void setNetworkRequestMetric(NetworkRequestMetric value) {
        value.getClass();
        networkRequestMetric_ = value;
        bitField0_ |= 0x2;
    }

    @Override
    public boolean hasGaugeMetric() {
        return (bitField0_ & 0x4) != 0;
    }

    @Override
    public GaugeMetric getGaugeMetric() {
        return gaugeMetric_ == null ? GaugeMetric.getDefaultInstance() : gaugeMetric_;
    }

    public void setGaugeMetric(GaugeMetric value) {
        value.getClass();
        gaugeMetric_ = value;
        bitField0_ |= 0x4;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PerfMetric();
            case NEW_BUILDER:
                return new PerfMetricBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // trace_metric = 2, network_request_metric = 3, gauge_metric = 4.
                Object[] objects = {"bitField0_", "traceMetric_", "networkRequestMetric_", "gaugeMetric_"};
                String info = "\u0001\u0003\u0000\u0001\u0002\u0004\u0003\u0000\u0000\u0000\u0002\u1009\u0000\u0003"
                        + "\u1009\u0001\u0004\u1009\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PerfMetric> parser = PARSER;
                if (parser == null) {
                    synchronized (PerfMetric.class) {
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
        PerfMetric defaultInstance = new PerfMetric();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PerfMetric.class, defaultInstance);
    }
}
