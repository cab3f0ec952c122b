package app.location;

import org.json.JSONObject;

/**
 * Accumulates log strings as comma-separated {"log":...} objects, ready to sit inside a JSON
 * array.
 */
public final class LogBufferProcessor extends BaseCodec {
    public StringBuilder logBuffer = new StringBuilder();
    public boolean first = true;

    public LogBufferProcessor() {
    }

    public LogBufferProcessor(BaseCodec next) {
        super(next);
    }

    @Override
    public final byte[] transform(byte[] data) {
        byte[] joined = this.output = CodecUtils.stringToBytes(this.logBuffer.toString());
        // Resetting first ensures the next batch starts without a leading comma.
        this.first = true;
        this.logBuffer.delete(0, this.logBuffer.length());
        return joined;
    }

    @Override
    public final void write(byte[] data) {
        String log = CodecUtils.bytesToString(data);
        if (this.first) {
            this.first = false;
        } else {
            this.logBuffer.append(",");
        }
        // The log text is quoted by org.json, so quotes, backslashes and control characters keep the
        // JSON valid; a null log is written as the text "null".
        this.logBuffer.append("{\"log\":").append(JSONObject.quote(String.valueOf(log))).append("}");
    }
}
