/*
 * Scans the SEI messages of a NAL unit and forwards matching caption payloads to every output.
 * parseSeiNalUnit reads each message's type and size, checks its header bytes, and calls
 * readCeaPayload, which feeds the same bytes to each output and emits one sample at timeUs.
 */
package unnamed;

public final class CeaUtil {

    public static void parseSeiNalUnit(long timeUs, q67 data, gea[] outputs) {
        while (data.a() > 1) {
            int payloadType = 0;
            int typeByte;
            // Type and size are coded as runs of 255 bytes plus a final byte; 255, 255, 4 gives
            // 514, and running out of bytes gives -1.
            do {
                if (data.a() == 0) {
                    payloadType = -1;
                    break;
                }
                typeByte = data.u();
                payloadType += typeByte;
            } while (typeByte == 255);
            int payloadSize = 0;
            int sizeByte;
            do {
                if (data.a() == 0) {
                    payloadSize = -1;
                    break;
                }
                sizeByte = data.u();
                payloadSize += sizeByte;
            } while (sizeByte == 255);
            // Where the next message starts, however much of this payload was read.
            int nextPosition = data.b + payloadSize;
            if (payloadSize != -1 && payloadSize <= data.a()) {
                // Only type 4 with at least 8 bytes is inspected, and its header bytes must match
                // before the payload is read.
                if (payloadType == 4 && payloadSize >= 8) {
                    int countryCode = data.u();
                    int providerCode = data.A();
                    int identifier = providerCode == 49 ? data.g() : 0;
                    int typeCode = data.u();
                    // Provider 47 has one extra byte to skip; provider 49 must also carry the
                    // expected identifier.
                    if (providerCode == 47) {
                        data.H(1);
                    }
                    boolean z = countryCode == 181 && (providerCode == 49 || providerCode == 47) && typeCode == 3;
                    if (providerCode == 49) {
                        z &= identifier == 1195456820;
                    }
                    if (z) {
                        readCeaPayload(timeUs, data, outputs);
                    }
                }
            } else {
                sf5.h("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                // A bad size moves to position c, skipping the rest of the unit.
                nextPosition = data.c;
            }
            data.G(nextPosition);
        }
    }

    public static void readCeaPayload(long timeUs, q67 data, gea[] outputs) {
        int flags = data.u();
        // Only flag bit 64 marks data present; the next byte is skipped.
        if ((flags & 64) != 0) {
            data.H(1);
            // The low five bits count three-byte entries; flags 0x45 give 5 entries, 15 bytes.
            int sampleLength = (flags & 31) * 3;
            int startPosition = data.b;
            for (gea output : outputs) {
                // Rewinds before each output so all outputs read the same bytes.
                data.G(startPosition);
                output.d(sampleLength, data);
                vv.f(timeUs != -9223372036854775807L);
                output.a(timeUs, 1, sampleLength, 0, null);
            }
        }
    }
}
