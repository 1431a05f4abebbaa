/*
 * Serializes a PacketData into bytes: the scheme and the value as NUL-terminated strings, then
 * duration and id as big-endian longs, then the raw data. The buffer and stream are reset on each
 * call, and each call returns its own copy from toByteArray. Calls on one instance must therefore
 * not overlap.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class PacketEncoder {

    public final ByteArrayOutputStream buffer;
    public final DataOutputStream dataOutput;

    public PacketEncoder() {
        int bufferSize = 512;
        buffer = new ByteArrayOutputStream(bufferSize);
        dataOutput = new DataOutputStream(buffer);
    }

    public final byte[] encode(PacketData packet) {
        final ByteArrayOutputStream buffer = this.buffer;
        final DataOutputStream dataOutput = this.dataOutput;
        buffer.reset();
        try {
            // writeBytes keeps only the low byte of each char, so characters above 255 lose their
            // high byte.
            dataOutput.writeBytes(packet.scheme);
            dataOutput.writeByte(0);
            // A null value is written as empty, so the terminator still follows. Example: scheme
            // "a" with a null value starts with 'a', 0, 0, followed by 16 bytes of longs.
            dataOutput.writeBytes(packet.value != null ? packet.value : "");
            dataOutput.writeByte(0);
            dataOutput.writeLong(packet.duration);
            dataOutput.writeLong(packet.id);
            dataOutput.write(packet.data);
            dataOutput.flush();
            return buffer.toByteArray();
        } catch (IOException e) {
            // Could not write message into DataOutputStream
            Failures.record(e);
            // On an IOException the error is recorded and null is returned instead of bytes.
            return null;
        }
    }

}
