/*
 * Serializes tables, vectors and strings into a little-endian ByteBuffer filled from its end
 * toward its start. Every position is kept as a distance from the end (offset()), so positions
 * stay valid when growBuffer doubles the buffer and moves old content into the upper half. Callers
 * bracket fields with startObject/endObject or elements with startVector/endVector, and the two
 * may not nest. Each add method calls prep to align and grow before a put method writes. endObject
 * writes a field table per object and shares an identical earlier one, and finish writes the root
 * offset so sizedByteArray can return the written bytes.
 */
package app.location;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.util.Arrays;

public class BitWriter {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Set true in the static block, so the range check it guards in addOffset(int) does not run.
     */
    private static final boolean assertionsOff;
    /**
     * Output buffer; the bytes in [space, capacity) are everything written so far.
     */
    public ByteBuffer bb;
    /**
     * Per-slot positions (as offset()) of the fields of the object being built; a 0 slot means the
     * field was not written and gets a 0 entry in the field table.
     */
    public int[] vtable = null;
    /**
     * Largest alignment any prep call has asked for; finish pads the whole buffer to it.
     */
    public int minAlign = 1;
    public int fieldCount = 0;
    public boolean nested = false;
    public boolean finished = false;
    /**
     * Positions (as offset()) of field tables already written, searched by endObject to share
     * identical ones; the array doubles when full.
     */
    public int[] vtables = new int[16];
    public int vtableCount = 0;
    public int objectStart;
    public int vectorElems = 0;
    public boolean forceDefaults = false;
    public CharsetEncoder utf8Encoder = UTF8.newEncoder();
    public ByteBuffer tempBuffer;
    /**
     * Index of the first written byte; every write lowers it, so the free room is [0, space).
     */
    public int space;

    static {
        assertionsOff = true;
    }

    public BitWriter() {
        // Starts with space equal to capacity, meaning nothing is written yet.
        this.space = 1024;
        this.bb = newBuffer(1024);
    }

    public BitWriter(ByteBuffer byteBuffer) {
        init(byteBuffer);
    }

    /**
     * Doubles capacity and copies the old content into the upper half: 1024 bytes become 2048 with
     * the old data at 1024..2047, so distances from the end do not change.
     */
    public static ByteBuffer growBuffer(ByteBuffer bb) {
        int oldBufSize = bb.capacity();
        // The mask rejects any capacity with either of the top two bits set, so the doubled size
        // still fits in a positive int.
        if ((-1073741824 & oldBufSize) != 0) {
            throw new AssertionError("FlatBuffers: cannot grow buffer beyond 2 gigabytes.");
        }
        int newBufSize = oldBufSize << 1;
        ((Buffer) bb).position(0);
        // The old buffer was rewound to 0 so that put(bb) below copies all of it.
        ByteBuffer nbb = newBuffer(newBufSize);
        ((Buffer) nbb).position(newBufSize - oldBufSize);
        nbb.put(bb);
        return nbb;
    }

    public static ByteBuffer newBuffer(int _capacity) {
        ByteBuffer newBuffer = ByteBuffer.allocate(_capacity);
        newBuffer.order(ByteOrder.LITTLE_ENDIAN);
        return newBuffer;
    }

    /**
     * A value equal to the default 0 is skipped unless forceDefaults is set; trackField runs after
     * the write so the slot holds the field's own position.
     */
    public final void addLong(int voffset, long x) {
        if (this.forceDefaults || x != 0) {
            addLong(x);
            trackField(voffset);
        }
    }

    /**
     * Writes the element count as a 4-byte length in front of the elements and returns the
     * vector's offset; startVector's prep(4, bytes) already aligned this spot.
     */
    public final int endVector() {
        if (!this.nested) {
            throw new AssertionError("FlatBuffers: endVector called without startVector");
        }
        this.nested = false;
        putInt(this.vectorElems);
        return offset();
    }

    public int createString(CharSequence s) {
        // Worst-case encoded size, so one encode call fits the whole string; the temp buffer is
        // kept between calls and is at least 128 bytes.
        int bufferSize = (int) (((float) s.length()) * this.utf8Encoder.maxBytesPerChar());
        if (this.tempBuffer == null || this.tempBuffer.capacity() < bufferSize) {
            this.tempBuffer = ByteBuffer.allocate(Math.max(128, bufferSize));
        }
        ((Buffer) this.tempBuffer).clear();
        CharBuffer input = s instanceof CharBuffer ? (CharBuffer) s : CharBuffer.wrap(s);
        // Encodes with endOfInput true; malformed input such as an unpaired surrogate is rethrown
        // as an Error wrapping the CharacterCodingException.
        CoderResult result = this.utf8Encoder.encode(input, this.tempBuffer, true);
        if (result.isError()) {
            try {
                result.throwException();
            } catch (CharacterCodingException e) {
                throw new Error(e);
            }
        }
        ((Buffer) this.tempBuffer).flip();
        // After flip, remaining() is the encoded byte length that createByteVector copies.
        return createByteVector(this.tempBuffer);
    }

    /**
     * Resets the builder to write into the given buffer from its end, discarding its previous
     * content, and returns this for chaining.
     */
    public final BitWriter init(ByteBuffer byteBuffer) {
        this.bb = byteBuffer;
        ((Buffer) this.bb).clear();
        this.bb.order(ByteOrder.LITTLE_ENDIAN);
        this.minAlign = 1;
        this.space = this.bb.capacity();
        this.fieldCount = 0;
        this.nested = false;
        this.finished = false;
        this.objectStart = 0;
        this.vtableCount = 0;
        this.vectorElems = 0;
        return this;
    }

    public final void addByte(byte x) {
        prep(1, 0);
        putByte(x);
    }

    public final void addByte(int voffset, byte x) {
        if (this.forceDefaults || x != 0) {
            addByte(x);
            trackField(voffset);
        }
    }

    /**
     * Turns the target offset off into a forward distance from where this int will land: after
     * prep the int sits at offset()+4, so offset() 32 and off 20 store 16.
     */
    public final void addOffset(int off) {
        prep(4, 0);
        if (!assertionsOff && off > offset()) {
            throw new AssertionError();
        }
        putInt((offset() - off) + 4);
    }

    public final void addInt(int voffset, int x) {
        if (this.forceDefaults || x != 0) {
            addInt(x);
            trackField(voffset);
        }
    }

    /**
     * prep(4, bytes) leaves the spot after the elements 4-aligned for endVector's length;
     * prep(alignment, bytes) then aligns the start of the elements. For example, elemSize 4 and
     * numElems 3 reserve 12 bytes.
     */
    public final void startVector(int elemSize, int numElems, int alignment) {
        notNested();
        this.vectorElems = numElems;
        int bytes = elemSize * numElems;
        prep(4, bytes);
        prep(alignment, bytes);
        this.nested = true;
    }

    public final void addShort(int voffset, short x) {
        if (this.forceDefaults || x != 0) {
            addShort(x);
            trackField(voffset);
        }
    }

    /**
     * The put methods neither align nor grow; the caller must have reserved room with prep.
     */
    public final void putLong(long x) {
        ByteBuffer byteBuffer = this.bb;
        int i = this.space - 8;
        this.space = i;
        byteBuffer.putLong(i, x);
    }

    public final void putShort(short x) {
        ByteBuffer byteBuffer = this.bb;
        int i = this.space - 2;
        this.space = i;
        byteBuffer.putShort(i, x);
    }

    /**
     * Finishes the current object: writes its field table right in front of it, or reuses an
     * identical table written earlier, and returns the object's offset.
     */
    public final int endObject() {
        if (this.vtable == null || !this.nested) {
            throw new AssertionError("FlatBuffers: endObject called without startObject");
        }
        // Placeholder for the object's 4-byte reference to its field table, filled in below once
        // the table's location is known.
        addInt(0);
        int vtableloc = offset();
        // Runs backward because writing goes toward the start, so the entries end up in slot
        // order; each is the field's distance from the object start, or 0 when the field was not
        // written.
        for (int i = this.fieldCount - 1; i >= 0; i--) {
            addShort((short) (this.vtable[i] != 0 ? vtableloc - this.vtable[i] : 0));
        }
        // Object size in bytes, measured from the position recorded by startObject.
        addShort((short) (vtableloc - this.objectStart));
        // Table size in bytes: two header shorts plus one per field, so 6 fields give 16.
        addShort((short) ((this.fieldCount + 2) * 2));
        // Reuse an identical vtable that was already written, if there is one.
        int existingVtable = 0;
        outerLoop:
        for (int i2 = 0; i2 < this.vtableCount; i2++) {
            // vt1 is a stored table and vt2 the table just written at space; the sizes are
            // compared first, then every short after the size.
            int vt1 = this.bb.capacity() - this.vtables[i2];
            int vt2 = this.space;
            short len = this.bb.getShort(vt1);
            if (len == this.bb.getShort(vt2)) {
                for (int j = 2; j < len; j += 2) {
                    if (this.bb.getShort(vt1 + j) != this.bb.getShort(vt2 + j)) {
                        continue outerLoop;
                    }
                }
                existingVtable = this.vtables[i2];
                break;
            }
        }
        if (existingVtable != 0) {
            // Moves space back to the object's start, dropping the new table, and points the
            // object at the shared table with existingVtable - vtableloc.
            this.space = this.bb.capacity() - vtableloc;
            this.bb.putInt(this.space, existingVtable - vtableloc);
        } else {
            if (this.vtableCount == this.vtables.length) {
                this.vtables = Arrays.copyOf(this.vtables, this.vtableCount * 2);
            }
            this.vtables[this.vtableCount] = offset();
            this.vtableCount++;
            // The new table sits just in front of the object, so the stored reference offset() -
            // vtableloc equals the table's size.
            this.bb.putInt(this.bb.capacity() - vtableloc, offset() - vtableloc);
        }
        this.nested = false;
        return vtableloc;
    }

    /**
     * Writes only a true value (or any value when forceDefaults is set) and records it in slot 0.
     */
    public final void addBoolean(boolean x) {
        if (this.forceDefaults || x) {
            addBooleanAlways(x);
            trackField(0);
        }
    }

    public final void putByte(byte x) {
        ByteBuffer byteBuffer = this.bb;
        int i = this.space - 1;
        this.space = i;
        byteBuffer.put(i, x);
    }

    public final void addOffset(int voffset, int off) {
        if (this.forceDefaults || off != 0) {
            addOffset(off);
            trackField(voffset);
        }
    }

    /**
     * Reuses the slot array when it is large enough and clears the first numFields slots;
     * objectStart is what endObject uses to compute the object size.
     */
    public final void startObject(int numFields) {
        notNested();
        if (this.vtable == null || this.vtable.length < numFields) {
            this.vtable = new int[numFields];
        }
        this.fieldCount = numFields;
        Arrays.fill(this.vtable, 0, this.fieldCount, 0);
        this.nested = true;
        this.objectStart = offset();
    }

    public final void addLong(long x) {
        prep(8, 0);
        putLong(x);
    }

    /**
     * Pads so that after additionalBytes and then size bytes are written, the amount of data
     * measured from the end is a multiple of size, which must be a power of two.
     */
    public final void prep(int size, int additionalBytes) {
        if (size > this.minAlign) {
            this.minAlign = size;
        }
        // alignSize = -(written + additionalBytes) & (size - 1); for example, with 5 bytes
        // written, size 4 and additionalBytes 0 it gives 3, bringing the total to 8.
        int alignSize = (~((this.bb.capacity() - this.space) + additionalBytes)) + 1 & (size - 1);
        // Loops because a single doubling may not free enough room.
        while (this.space < alignSize + size + additionalBytes) {
            int oldBufSize = this.bb.capacity();
            this.bb = growBuffer(this.bb);
            // The room gained by growing is at the front, so it is added to space.
            this.space += this.bb.capacity() - oldBufSize;
        }
        pad(alignSize);
    }

    public final void putBoolean(boolean x) {
        ByteBuffer byteBuffer = this.bb;
        int i = this.space - 1;
        this.space = i;
        byteBuffer.put(i, x ? (byte) 1 : 0);
    }

    public final void addShort(short x) {
        prep(2, 0);
        putShort(x);
    }

    /**
     * Writes a zero byte first so it ends up right after the data, then copies the data (consuming
     * its remaining bytes), then the length prefix, which does not count the zero byte.
     */
    public final int createByteVector(ByteBuffer data) {
        int length = data.remaining();
        addByte((byte) 0);
        startVector(1, length, 1);
        ByteBuffer byteBuffer = this.bb;
        // Reserves length bytes in front of the zero byte and places the copy there.
        int i = this.space - length;
        this.space = i;
        ((Buffer) byteBuffer).position(i);
        this.bb.put(data);
        return endVector();
    }

    public final void finish(int rootTable) {
        // Pads so the root offset and everything after it match minAlign, writes the root offset,
        // and sets the buffer position to space so reads begin at the root offset.
        prep(this.minAlign, 4);
        addOffset(rootTable);
        ((Buffer) this.bb).position(this.space);
        this.finished = true;
    }

    public final byte[] sizedByteArray() {
        // Copies the written region [space, capacity).
        return copyBytes(this.space, this.bb.capacity() - this.space);
    }

    public final void addBooleanAlways(boolean x) {
        prep(1, 0);
        putBoolean(x);
    }

    public final int offset() {
        return this.bb.capacity() - this.space;
    }

    public final byte[] copyBytes(int start, int length) {
        // Throws AssertionError unless finish has run; reading from start moves bb's position.
        assertFinished();
        byte[] b = new byte[length];
        ByteBuffer duplicate = this.bb;
        ((Buffer) duplicate).position(start);
        duplicate.get(b);
        return b;
    }

    public final void assertFinished() {
        if (!this.finished) {
            throw new AssertionError("FlatBuffers: you can only access the serialized buffer after it has been finished by FlatBufferBuilder.finish().");
        }
    }

    public final void pad(int bytes) {
        // Writes zero bytes one at a time, lowering space for each.
        for (int i = 0; i < bytes; i++) {
            ByteBuffer byteBuffer = this.bb;
            int i2 = this.space - 1;
            this.space = i2;
            byteBuffer.put(i2, (byte) 0);
        }
    }

    public final void trackField(int field) {
        // Records the position of the field just written; field is a slot index and must be below
        // the count given to startObject.
        this.vtable[field] = offset();
    }

    public final void notNested() {
        if (this.nested) {
            throw new AssertionError("FlatBuffers: object serialization must not be nested.");
        }
    }

    public final void putInt(int x) {
        ByteBuffer byteBuffer = this.bb;
        int i = this.space - 4;
        this.space = i;
        byteBuffer.putInt(i, x);
    }

    public final void addInt(int x) {
        prep(4, 0);
        putInt(x);
    }
}
