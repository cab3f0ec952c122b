/*
 * Collects the bytes from each write call in an in-memory stream. On transform it returns
 * everything collected so far and starts a new stream, ignoring the bytes passed to transform.
 */
package app.location;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class BufferProcessor extends BaseCodec {
    public ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public BufferProcessor() {
    }

    public BufferProcessor(BaseCodec next) {
        super(next);
    }

    @Override
    public final byte[] transform(byte[] data) {
        byte[] collected = null;
        try {
            collected = this.buffer.toByteArray();
            this.buffer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The stream is replaced even if closing failed, so the next write always starts a new
        // batch.
        this.buffer = new ByteArrayOutputStream();
        return collected;
    }

    @Override
    public final void write(byte[] data) {
        try {
            this.buffer.write(data);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

}
