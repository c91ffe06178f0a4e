/*
 * Wraps a RandomAccessFile so that sinks and sources can be opened on it, counting each one in
 * openCount. The closed flag and the count are guarded by a ReentrantLock that is released before
 * any file I/O, and the file calls themselves run while synchronized on the handle. Closing the
 * handle closes the file only when no opened source or sink is counted.
 */
package okio;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class FileHandle implements Closeable {

	public final RandomAccessFile file;
	public boolean closed;
	public final boolean readWrite;
    /**
     * Incremented by newSink and newSourceAt; close leaves the file open while this is above zero.
     */
    public int openCount;
    public final ReentrantLock lock;

	public FileHandle(boolean readWrite, RandomAccessFile file) {
		this.readWrite = readWrite;
		this.lock = new ReentrantLock();
		this.file = file;
	}

	public final long size() throws IOException {
		final ReentrantLock lock = this.lock;
		lock.lock();
		try {
			// The lock is held only for the state check; the file length is then read under the
			// object monitor.
			if (this.closed)
				throw new IllegalStateException("closed");
		} finally {
			lock.unlock();
		}
		synchronized (this) {
			final long length = this.file.length();
			return length;
		}
	}

	@Override
	public final void close() {
        final ReentrantLock lock = this.lock;
        lock.lock();
		boolean closeFile;
		try {
			// A second close returns here and never touches the file again.
			if (this.closed)
				return;
            else
                this.closed = true;
			final int openCount = this.openCount;
			// With, say, two sources still counted, closeFile stays false, so the handle is marked
			// closed but the file stays open.
			if (openCount == 0)
				closeFile = true;
			else
				closeFile = false;
        } finally {
            lock.unlock();
        }
        if (closeFile) {
            synchronized (this) {
                try {
                    this.file.close();
                } catch (IOException e) {
                    // close declares no checked exceptions, so the IOException from
                    // RandomAccessFile.close is rethrown unchecked.
                    throw sneakyThrow(e);
                }
            }
        }

	}

	public final void flush() throws IOException {
		// A read-only handle skips straight to the IllegalStateException below.
		if (this.readWrite) {
			final ReentrantLock lock = this.lock;
			lock.lock();
			try {
				if (this.closed)
					throw new IllegalStateException("closed");
			} finally {
				lock.unlock();
			}
			synchronized (this) {
				// getFD().sync() asks the system to write buffered file data to the storage device
				// before returning.
				this.file.getFD().sync();
				return;
			}
		}
		throw new IllegalStateException("file handle is read-only");
	}

    public static FileHandleSink newSink(FileHandle fileHandle) {
        // Checked before taking the lock, so a read-only handle never gains a count.
        if (!fileHandle.readWrite)
            throw new IllegalStateException("file handle is read-only");
        final ReentrantLock lock = fileHandle.lock;
        lock.lock();
        try {
            if (fileHandle.closed)
                throw new IllegalStateException("closed");
            // Counting inside the lock means a close racing with this call sees either the closed
            // flag or the new count.
            fileHandle.openCount++;
        } finally {
            lock.unlock();
        }
        // The sink always starts writing at offset 0.
        return new FileHandleSink(fileHandle, 0L);
    }

    public final FileHandleSource newSourceAt(long position) {
        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (this.closed)
                throw new IllegalStateException("closed");
            // Counted like a sink, so the file outlives the handle's close while this source
            // exists.
            this.openCount++;
        }
        finally {
            lock.unlock();
        }
        return new FileHandleSource(this, position);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
