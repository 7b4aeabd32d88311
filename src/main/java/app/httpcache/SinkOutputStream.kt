/*
 * Adapts several byte destinations to java.io.OutputStream, and the constant mode, fixed at
 * construction, picks the branch in every override. Each call casts resource to the type that
 * branch expects, so a mode that does not match the stored object fails with a cast exception.
 * Single-byte writes in modes 0, 1 and 6 are turned into one-byte array writes through the
 * three-argument write. Mode 4 writes into the sink's buffer and then calls emitBuffered.
 * Signature failures reach callers as IOException.
 */
package app.httpcache

import buffers.Buffer
import buffers.BufferedSink
import java.io.FileOutputStream
import java.io.IOException
import java.security.SignatureException
import transport.ByteQueue
import transport.Transport

class SinkOutputStream : java.io.OutputStream {

    /** The wrapped sink; its type depends on [mode]. */
    @JvmField
    var resource: Any? = null

    /**
     * Modes 6 and 7 are set by the typed constructors; every other value comes from the caller.
     */
    @JvmField
    val mode: Int

    /**
     * resource stays null here, so it must be assigned before any write, flush or close branch
     * that casts it.
     */
    constructor(mode: Int) {
        this.mode = mode
    }

    /**
     * The caller must pass a mode whose branches cast to this resource's actual type.
     */
    constructor(resource: java.io.Closeable, mode: Int) {
        this.resource = resource
        this.mode = mode
    }

    constructor(resource: Transport) {
        this.resource = resource
        this.mode = 6
    }

    constructor(resource: FileOutputStream) {
        this.resource = resource
        this.mode = 7
    }

    // Empty hooks.
    private fun onAttach() {}

    private fun onDetach() {}

    private fun onFlush() {}

    /**
     * Modes 3 and 7 do nothing here, so a wrapped Buffer or FileOutputStream is left open; mode 6
     * calls handleClose(true) on the Transport instead of closing it.
     */
    override fun close() {
        when (mode) {
            0 -> (resource as TransportSession).close()
            1 -> (resource as TransportConnection).close()
            3 -> Unit
            4 -> (resource as BufferedSink).close()
            6 -> (resource as Transport).handleClose(true)
            7 -> Unit
            else -> super.close()
        }
    }

    override fun flush() {
        when (mode) {
            3 -> Unit
            4 -> {
                val sink = resource as BufferedSink
                // Flushing a closed sink is skipped quietly, while writing to it throws.
                if (!sink.closed) sink.flush()
            }

            7 -> (resource as FileOutputStream).flush()
            else -> super.flush()
        }
    }

    @Throws(IOException::class)
    override fun write(b: Int) {
        when (mode) {
            // Routing through the three-argument write reuses its length check and ensureOpen
            // call.
            0 -> write(byteArrayOf(b.toByte()), 0, 1)
            1 -> write(byteArrayOf(b.toByte()), 0, 1)
            2 -> try {
                (resource as java.security.Signature).update(b.toByte())
            } catch (e: SignatureException) {
                // Only the message is kept; the SignatureException is not attached as the cause.
                throw IOException(e.message)
            }

            3 -> (resource as Buffer).writeByte(b)
            4 -> {
                val sink = resource as BufferedSink
                if (sink.closed)
                    throw IOException("closed")
                // Only the low 8 bits survive the conversion, e.g. 0x1FF becomes the byte 0xFF.
                sink.buffer.writeByte(b.toByte().toInt())
                // emitBuffered runs after every write, so byte-by-byte writing calls it once per
                // byte.
                sink.emitBuffered()
            }

            5 -> {
                val byteBuffer = ByteArray(1)
                byteBuffer[0] = b.toByte()
                (resource as ByteQueue).addData(0, 1, byteBuffer)
            }

            6 -> write(byteArrayOf(b.toByte()), 0, 1)
            else -> (resource as FileOutputStream).write(b)
        }
    }

    @Throws(IOException::class)
    override fun write(b: ByteArray) {
        // Modes other than 2 and 7 go through OutputStream.write(b), which calls write(b, 0,
        // b.size) and so reaches the branches below.
        when (mode) {
            2 -> try {
                (resource as java.security.Signature).update(b)
            } catch (e: SignatureException) {
                throw IOException(e.message)
            }

            7 -> (resource as FileOutputStream).write(b)
            else -> super.write(b)
        }
    }

    @Throws(IOException::class)
    override fun write(data: ByteArray, offset: Int, length: Int) {
        when (mode) {
            0 -> {
                // A zero or negative length returns before ensureOpen, so an empty write does not
                // check whether the session is open.
                if (length > 0) {
                    val buffer = resource as TransportSession
                    buffer.ensureOpen(true)
                    buffer.transport.writeData(offset, length, data)
                }
            }

            1 -> {
                if (length > 0) {
                    val buffer = resource as TransportConnection
                    buffer.ensureOpen(true)
                    buffer.transport.writeData(offset, length, data)
                }
            }

            2 -> try {
                (resource as java.security.Signature).update(data, offset, length)
            } catch (e: SignatureException) {
                throw IOException(e.message)
            }

            3 -> (resource as Buffer).write(data, offset, length)
            4 -> {
                val sink = resource as BufferedSink
                if (sink.closed)
                    throw IOException("closed")
                sink.buffer.write(data, offset, length)
                sink.emitBuffered()
            }

            5 -> (resource as ByteQueue).addData(
                offset,
                length,
                data
            )

            // Unlike modes 0 and 1, this branch has no length check or open check before writing.
            6 -> (resource as Transport).writeData(offset, length, data)
            else -> (resource as FileOutputStream).write(data, offset, length)
        }
    }

    /**
     * Only the buffer-backed modes 3 and 4 describe themselves through their resource; other modes
     * use Object's default text.
     */
    override fun toString(): String {
        when (mode) {
            3 -> return resource.toString() + ".outputStream()"
            4 -> return resource.toString() + ".outputStream()"
        }
        return super.toString()
    }
}
