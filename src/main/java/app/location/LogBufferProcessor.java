package app.location;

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
        // The log text is escaped so that quotes, backslashes and control characters keep the JSON valid.
        this.logBuffer.append("{\"log\":\"").append(escapeJson(log)).append("\"}");
    }

    private static String escapeJson(String s) {
        if (s == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        sb.append("\\u00").append(c < 0x10 ? "0" : "").append(Integer.toHexString(c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }
}
