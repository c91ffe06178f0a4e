/*
 * Extends Source with an exposed Buffer and methods that read, search and skip bytes, also serving
 * as a ReadableByteChannel and an InputStream.
 */
package okio;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends Source, ReadableByteChannel {
	long indexOf(byte b, long fromIndex, long toIndex);

	byte[] readByteArray();

	Buffer buffer();

	/**
	 * In okio, request returns false when the source ends before byteCount bytes are buffered,
	 * while require throws EOFException in that case.
	 */
	boolean request(long byteCount);

	void require(long byteCount);

	boolean exhausted();

	byte readByte();

	String readString(Charset charset);

	long readLong() throws EOFException;

	int readInt();

	void skip(long byteCount);

	ByteString readByteString(long byteCount);
	boolean rangeEquals(long offset, ByteString bytes);
	String readUtf8Line(long limit);
	InputStream inputStream();
	int select(SegmentedByteString options);
	long readAll(BufferedSink sink);
	/**
	 * Reads four bytes as an int in little-endian order, unlike readInt's big-endian order.
	 */
	int readIntLe();
}
