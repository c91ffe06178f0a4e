/*
 * Extends Sink with an exposed Buffer and typed writes; each write method is declared to return a
 * BufferedSink, so calls can be chained.
 */
package okio;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
	Buffer buffer();

	BufferedSink write(ByteString byteString);

	BufferedSink write(byte[] source);

	BufferedSink write(byte[] source, int offset, int byteCount);

	long writeAll(Source source);

	BufferedSink writeUtf8(String string);

	BufferedSink writeByte(int b);

	BufferedSink writeShort(int s);

	BufferedSink writeInt(int i);

	@Override
	void flush();

	BufferedSink writeLong(long v);

	/**
	 * Writes the number as decimal text, not as binary bytes.
	 */
	BufferedSink writeDecimalLong(long v);
}
