/*
 * Builds a TraceMetric and compares its serialized bytes with a fixed expected array. It then
 * parses those bytes as a PerfMetric's trace field. Finally it checks that only that field is set
 * and that it reads back byte for byte.
 */
package perf.metrics

import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.perf.v1.TraceMetric
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TraceMetricBuilderTest {
	@Test
	fun builtTraceEncodesItsFieldsAndReadsBackInsideAPerfMetric() {
		val builder = TraceMetric.newBuilder()
		builder.setTraceName("t")
		builder.setDuration(5)
		builder.putCounter(2, "c")
		val trace = (builder.build() as TraceMetric).toByteArray()
		// name = 1 "t", duration_us = 5 -> 5, counters = 6 {"c": 2}
		val expected = byteArrayOf(0x0a, 1, 't'.code.toByte(), 0x28, 5, 0x32, 5, 0x0a, 1, 'c'.code.toByte(), 0x10, 2)
		assertArrayEquals(expected, trace)

		// trace_metric = 2 of PerfMetric
		val perf = PerfMetric.getDefaultInstance().parserForType.parseFrom(byteArrayOf(0x12, 12) + trace) as PerfMetric
		// The cast to PerfMetricBuilder gives access to hasTraceMetric, hasGaugeMetric and
		// traceMetric.
		val read = perf.toBuilder() as PerfMetricBuilder
		assertTrue(read.hasTraceMetric())
		assertFalse(read.hasGaugeMetric())
		assertArrayEquals(expected, read.traceMetric.toByteArray())
	}
}
