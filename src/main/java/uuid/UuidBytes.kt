package uuid

import androidx.annotation.RestrictTo
import java.nio.ByteBuffer
import java.util.UUID

/**
 * 字节与[UUID]的相互转换工具。
 *
 * 使用大端序（Big-Endian）存储。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
object UuidBytes {

    /**
     * 将16个字节数组转换为[UUID]。
     * 例如：
     * ```
     * val uuid: UUID = UuidBytes.bytesToUuid(byteArrayOf(
     * 0x00, 0x00, 0x00, 0x00,                         // 高64位
     * 0x00, 0x00, 0x00, 0x01,
     * 0x00, 0x00, 0x00, 0x02,                         // 低64位
     * 0x00, 0x00, 0x00, 0x04
     * ))
     * ```
     * 结果为`00000000-0000-0001-0000-000200000004`。
     */
    fun bytesToUuid(bytes: ByteArray): UUID {
        // ByteBuffer.wrap reads big-endian by default, so byte 0 becomes the top byte of the most
        // significant half. Fewer than 16 bytes throws BufferUnderflowException, and bytes past
        // the sixteenth are ignored.
        val byteBuffer = ByteBuffer.wrap(bytes)
        val mostSignificantBits = byteBuffer.long
        val leastSignificantBits = byteBuffer.long
        return UUID(mostSignificantBits, leastSignificantBits)
    }

    /**
     * 将[UUID]转换为16个字节数组。
     * 例如：
     * ```
     * val uuid = UUID.fromString("00000000-0000-0001-0000-000200000004")
     * val byteArray: ByteArray = UuidBytes.uuidToBytes(uuid)
     * ```
     * 结果为`[0x00, 0x00, 0x00, 0x00, 0x00, 0x00,0x00, 0x01,
     * 0x00, 0x00, 0x00, 0x02, 0x00, 0x00, 0x00, 0x04]`。
     */
    fun uuidToBytes(uuid: UUID): ByteArray {
        // Exactly 16 bytes, which two 8-byte putLong calls fill with no room left.
        val byteArray = ByteArray(16)
        val byteBuffer = ByteBuffer.wrap(byteArray)
        byteBuffer.putLong(uuid.mostSignificantBits)
        byteBuffer.putLong(uuid.leastSignificantBits)
        // array() hands back byteArray itself, now filled in big-endian order.
        return byteBuffer.array()
    }
}
