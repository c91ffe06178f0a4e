// Stand-in for Firebase Performance's com.google.firebase.perf.v1.TraceMetric (the protobuf-lite
// message of firebase/perf/v1/perf_metric.proto; Firebase is a closed SDK, not served). It keeps
// only the fields and members the app calls, with the schema protoc 4.36 gives those fields, so
// the real protobuf-javalite runtime builds and encodes it. Its builder is the app's own
// perf.metrics.TraceMetricBuilder.
package com.google.firebase.perf.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import java.util.Map;
import perf.metrics.StringLongDefaults;
import perf.metrics.TraceMetricBuilder;
import perf.metrics.TraceMetricOrBuilder;

public final class TraceMetric extends GeneratedMessageLite implements TraceMetricOrBuilder {
    private static final TraceMetric DEFAULT_INSTANCE;
    private static volatile Parser<TraceMetric> PARSER;

    private int bitField0_;
    private String name_ = "";
    private long clientStartTimeUs_;
    private long durationUs_;
    private MapFieldLite<String, Long> counters_ = MapFieldLite.emptyMapField();
    private Internal.ProtobufList<TraceMetric> subtraces_ = emptyProtobufList();

    private TraceMetric() {
    }

    public static TraceMetric getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TraceMetricBuilder newBuilder() {
        return (TraceMetricBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public void setName(String value) {
        value.getClass();
        bitField0_ |= 0x1;
        name_ = value;
    }

    public void setClientStartTimeUs(long value) {
        bitField0_ |= 0x2;
        clientStartTimeUs_ = value;
    }

    public void setDurationUs(long value) {
        bitField0_ |= 0x4;
        durationUs_ = value;
    }

    public Map<String, Long> getMutableCountersMap() {
        if (!counters_.isMutable()) {
            counters_ = counters_.mutableCopy();
        }
        return counters_;
    }

    public void addSubtraces(TraceMetric value) {
        value.getClass();
        if (!subtraces_.isModifiable()) {
            subtraces_ = GeneratedMessageLite.mutableCopy(subtraces_);
        }
        subtraces_.add(value);
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TraceMetric();
            case NEW_BUILDER:
                return new TraceMetricBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // name = 1, client_start_time_us = 4, duration_us = 5, counters = 6 (map<string, int64>),
                // subtraces = 7 (repeated TraceMetric).
                Object[] objects = {"bitField0_", "name_", "clientStartTimeUs_", "durationUs_", "counters_",
                        StringLongDefaults.defaultStringLongPair, "subtraces_", TraceMetric.class};
                String info = "\u0001\u0005\u0000\u0001\u0001\u0007\u0005\u0001\u0001\u0000\u0001\u1008\u0000\u0004"
                        + "\u1002\u0001\u0005\u1002\u0002\u00062\u0007\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TraceMetric> parser = PARSER;
                if (parser == null) {
                    synchronized (TraceMetric.class) {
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
        TraceMetric defaultInstance = new TraceMetric();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TraceMetric.class, defaultInstance);
    }
}
