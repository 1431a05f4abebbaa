/*
 * Converts audio from one of several input encodings into encoding 2 output. g checks the input
 * format and reports the output format. e sizes an output buffer from the input encoding, writes
 * the converted samples into it, marks the input fully consumed and flips the output for reading.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmEncodingConverter extends b60 {
    @Override
    public final void e(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        // The input byte count is scaled by the encoding's output-to-input ratio; for example, 300
        // bytes with encoding 21 become (300/3)*2 = 200.
        int resampledSize = limit - position;
        // b.c is read here to size the output and again below to choose the conversion, so both
        // switches must list the same cases.
        int encoding = b.c;
        switch (encoding) {
            case 3:
                // Each input byte yields two output bytes.
                resampledSize *= 2;
                break;
            case 4:
                resampledSize /= 2;
                break;
            case 21:
                resampledSize = (resampledSize / 3) * 2;
                break;
            case 22:
                resampledSize /= 2;
                break;
            // The size is kept because each two-byte sample only has its bytes swapped.
            case 268435456:
                break;
            case 1342177280:
                resampledSize = (resampledSize / 3) * 2;
                break;
            case 1610612736:
                resampledSize /= 2;
                break;
            default:
                // Unlisted encodings end in p41.a and an early return, leaving the input position
                // unchanged.
                p41.a();
                return;
        }
        ByteBuffer outputBuffer = k(resampledSize);
        int outputEncoding = b.c;
        switch (outputEncoding) {
            case 3:
                while (position < limit) {
                    outputBuffer.put((byte) 0);
                    // Each byte becomes a two-byte sample: a zero low byte, then the byte read
                    // unsigned minus 128; for example, 200 gives 72 as the high byte.
                    outputBuffer.put((byte) ((byteBuffer.get(position) & 255) - 128));
                    position++;
                }
                break;
            case 4:
                while (position < limit) {
                    // Each four-byte float is clamped to [-1, 1] and scaled by 32767, so 0.5 gives
                    // 16383 after truncation, with the low byte written first.
                    short s = (short) (vua.g(byteBuffer.getFloat(position), -1.0f, 1.0f) * 32767.0f);
                    outputBuffer.put((byte) (s & 255));
                    outputBuffer.put((byte) ((s >> 8) & 255));
                    position += 4;
                }
                break;
            case 21:
                while (position < limit) {
                    // Keeps bytes 1 and 2 of each three-byte sample in stored order and drops byte
                    // 0.
                    outputBuffer.put(byteBuffer.get(position + 1));
                    outputBuffer.put(byteBuffer.get(position + 2));
                    position += 3;
                }
                break;
            case 22:
                while (position < limit) {
                    // Keeps bytes 2 and 3 of each four-byte sample in stored order.
                    outputBuffer.put(byteBuffer.get(position + 2));
                    outputBuffer.put(byteBuffer.get(position + 3));
                    position += 4;
                }
                break;
            case 268435456:
                while (position < limit) {
                    // Swaps the two bytes of each sample.
                    outputBuffer.put(byteBuffer.get(position + 1));
                    outputBuffer.put(byteBuffer.get(position));
                    position += 2;
                }
                break;
            case 1342177280:
                while (position < limit) {
                    // Writes bytes 1 then 0 of each three-byte sample and drops byte 2.
                    outputBuffer.put(byteBuffer.get(position + 1));
                    outputBuffer.put(byteBuffer.get(position));
                    position += 3;
                }
                break;
            case 1610612736:
                while (position < limit) {
                    // Writes bytes 1 then 0 of each four-byte sample and drops bytes 2 and 3.
                    outputBuffer.put(byteBuffer.get(position + 1));
                    outputBuffer.put(byteBuffer.get(position));
                    position += 4;
                }
                break;
            default:
                p41.a();
                return;
        }
        ((Buffer) byteBuffer).position(byteBuffer.limit());
        ((Buffer) outputBuffer).flip();
    }

    @Override
    public final ez.a g(ez.a format) throws ez.b {
        int encoding = format.c;
        // Any encoding outside the handled set throws ez.b carrying the offending format.
        if (encoding != 3 && encoding != 2 && encoding != 268435456 && encoding != 21 && encoding != 1342177280 && encoding != 22 && encoding != 1610612736 && encoding != 4) {
            throw new ez.b(format);
        }
        // A non-2 input maps to a format with the same a and b and encoding 2, while an input
        // already at 2 returns ez.a.e.
        if (encoding != 2) {
            return new ez.a(format.a, format.b, 2);
        }
        return ez.a.e;
    }
}
