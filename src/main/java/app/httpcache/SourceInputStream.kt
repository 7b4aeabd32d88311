/*
 * Adapts several byte sources to java.io.InputStream, with the constant mode picking the branch in
 * every override and resource cast to that branch's type on each call. Single-byte reads return
 * the byte as 0 to 255, or -1 at end of stream. Mode 3 refills its empty buffer by pulling up to
 * 8192 bytes from the underlying source before it reads. Mode 4 consumes a ByteQueue by peeking
 * bytes and then removing them. Available counts come from the transport queue, the buffer size or
 * the queue size, depending on the mode.
 */
package app.httpcache

import buffers.Buffer
import buffers.BufferedSource
import checks.Bounds
import java.io.IOException
import transport.ByteQueue
import transport.Transport

class SourceInputStream : java.io.InputStream {

    /** The wrapped source; its type depends on [mode]. */
    @JvmField
    var resource: Any? = null

    @JvmField
    val mode: Int

    /**
     * resource stays null, so a ByteQueue must be assigned before any read, skip or available
     * call.
     */
    constructor() {
        this.mode = 4
    }

    constructor(resource: Transport) {
        this.mode = 5
        this.resource = resource
    }

    /**
     * The caller's mode must match the resource's runtime type, or the casts below throw.
     */
    constructor(resource: java.io.Closeable, mode: Int) {
        this.resource = resource
        this.mode = mode
    }

    // Empty hooks.
    private fun onAttach() {}

    private fun onDetach() {}

    /**
     * The transport is read and its queue measured while holding the connection's lock; a null
     * transport counts as 0 bytes.
     */
    private fun getBufferCount(): Int {
        val buffer = resource as TransportConnection
        synchronized(buffer) {
            val transport = buffer.transport
            return if (transport == null) 0 else transport.queue.size
        }
    }

    @Throws(IOException::class)
    override fun available(): Int {
        when (mode) {
            0 -> {
                val buffer = resource as TransportSession
                synchronized(buffer) {
                    val transport = buffer.transport
                    return if (transport == null) 0 else transport.queue.size
                }
            }

            1 -> return getBufferCount()
            // The Long size is clamped to Int, e.g. 3,000,000,000 buffered bytes report
            // 2147483647.
            2 -> return java.lang.Math.min(
                (resource as Buffer).size,
                java.lang.Integer.MAX_VALUE.toLong()
            ).toInt()

            3 -> {
                val buffer = resource as BufferedSource
                if (buffer.closed)
                    throw IOException("closed")
                // Reports only bytes already buffered and does not pull from the source.
                return java.lang.Math.min(buffer.buffer.size, java.lang.Integer.MAX_VALUE.toLong()).toInt()
            }

            4 -> return (resource as ByteQueue).size
            else -> return (resource as Transport).queue.size
        }
    }

    @Throws(IOException::class)
    override fun close() {
        // Modes 2 and 4 hold in-memory data, and closing them does nothing.
        when (mode) {
            0 -> (resource as TransportSession).close()
            1 -> (resource as TransportConnection).close()
            2 -> Unit
            3 -> (resource as BufferedSource).close()
            4 -> Unit
            else -> (resource as Transport).handleClose(true)
        }
    }

    @Throws(IOException::class)
    override fun read(): Int {
        when (mode) {
            0 -> {
                val buffer = resource as TransportSession
                buffer.ensureOpen(true)
                val temp = ByteArray(1)
                val byteCount = buffer.transport.readData(0, 1, temp)
                // A count of 0 or less from readData is reported as end of stream.
                if (byteCount <= 0) return -1
                // Masking maps a signed byte such as -1 to 255, so a data byte is never confused
                // with -1.
                return temp[0].toInt() and 0xFF
            }

            1 -> {
                val buffer = resource as TransportConnection
                buffer.ensureOpen(true)
                val temp = ByteArray(1)
                val byteCount = buffer.transport.readData(0, 1, temp)
                if (byteCount <= 0) return -1
                return temp[0].toInt() and 0xFF
            }

            2 -> {
                val source = resource as Buffer
                return if (source.size > 0L) source.readByte().toInt() and 0xff else -1
            }

            3 -> {
                val buffer = resource as BufferedSource
                if (buffer.closed)
                    throw IOException("closed")
                if (buffer.buffer.size == 0L) {
                    // Refills only when the buffer is empty, asking the source for at most 8192
                    // bytes; -1 from the source ends the stream.
                    val count = buffer.source.read(buffer.buffer, 8192L)
                    if (count == -1L) return -1
                }
                return buffer.buffer.readByte().toInt() and 0xff
            }

            4 -> {
                val source = resource as ByteQueue
                if (source.size == 0) return -1
                val data = ByteArray(1)
                // The byte is copied out before removeData drops it, so reversing the two calls
                // would lose it.
                source.peek(0, 1, data)
                source.removeData(1)
                return data[0].toInt() and 0xff
            }

            else -> {
                val tunnel = resource as Transport
                val temp = ByteArray(1)
                val byteCount = tunnel.readData(0, 1, temp)
                if (byteCount <= 0) return -1
                return temp[0].toInt() and 0xFF
            }
        }
    }

    /** Skips up to [n] bytes; only the byte queue mode skips directly. */
    override fun skip(n: Long): Long {
        when (mode) {
            4 -> {
                val source = resource as ByteQueue
                // The skip is clamped to the queue size, e.g. n = 10 with 4 queued bytes removes 4
                // and returns 4.
                val byteCount = java.lang.Math.min(n, source.size.toLong()).toInt()
                source.removeData(byteCount)
                return byteCount.toLong()
            }
        }
        return super.skip(n)
    }

    @Throws(IOException::class)
    override fun read(b: ByteArray): Int {
        when (mode) {
            // InputStream.read(b) also calls read(b, 0, b.size), so every mode ends up in the
            // three-argument read.
            4 -> return read(b, 0, b.size)
        }
        return super.read(b)
    }

    @Throws(IOException::class)
    override fun read(data: ByteArray, offset: Int, length: Int): Int {
        when (mode) {
            0 -> {
                // A length below 1 returns 0 before ensureOpen, so it never touches the transport.
                if (length < 1) return 0
                val buffer = resource as TransportSession
                buffer.ensureOpen(true)
                return buffer.transport.readData(offset, length, data)
            }

            1 -> {
                if (length < 1) return 0
                val buffer = resource as TransportConnection
                buffer.ensureOpen(true)
                return buffer.transport.readData(offset, length, data)
            }

            2 -> {
                return (resource as Buffer).read(data, offset, length)
            }

            3 -> {
                val buffer = resource as BufferedSource
                if (buffer.closed)
                    throw IOException("closed")
                // Bounds are checked before refilling, so a bad offset or length fails without
                // consuming any source data.
                Bounds.checkOffsetAndCount(data.size.toLong(), offset.toLong(), length.toLong())
                if (buffer.buffer.size == 0L) {
                    val count = buffer.source.read(buffer.buffer, 8192L)
                    if (count == -1L) return -1
                }
                return buffer.buffer.read(data, offset, length)
            }

            4 -> {
                val source = resource as ByteQueue
                // At most the queued count is copied, e.g. 3 queued bytes with length 8 return 3.
                val byteCount = java.lang.Math.min(source.size, length)
                source.peek(offset, byteCount, data)
                source.removeData(byteCount)
                return byteCount
            }

            else -> {
                val tunnel = resource as Transport
                // Mode 5 passes the length straight through, with no length or open check.
                return tunnel.readData(offset, length, data)
            }
        }
    }

    /**
     * Only the buffer-backed modes 2 and 3 describe themselves through their resource.
     */
    override fun toString(): String {
        when (mode) {
            2 -> return resource.toString() + ".inputStream()"
            3 -> return resource.toString() + ".inputStream()"
        }
        return super.toString()
    }
}
