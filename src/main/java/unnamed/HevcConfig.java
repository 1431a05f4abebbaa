/*
 * Parses an HEVC decoder configuration record into one buffer of start-code-prefixed NAL units,
 * the NAL length field size and, from the SPS, the pixel aspect ratio and codecs string. parse
 * makes two passes over the NAL arrays: the first only sums sizes so the buffer can be allocated
 * exactly, the second rewinds and copies. Out-of-range reads or copies are reported as a
 * malformed-container MediaParseException.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class HevcConfig {
    public final String codecs;
    public final List<byte[]> nalUnits;
    public final float pixelWidthHeightRatio;
    public final int nalLengthSize;

    public HevcConfig(List<byte[]> nalUnits, int nalLengthSize, float pixelWidthHeightRatio, String codecs) {
        this.nalUnits = nalUnits;
        this.nalLengthSize = nalLengthSize;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.codecs = codecs;
    }

    public static HevcConfig parse(ByteReader reader) throws MediaParseException {
        int i;
        try {
            // Skips the fixed 21-byte head of the record; the low two bits of the next byte are
            // the NAL length size minus one.
            reader.skipBytes(21);
            int readUnsignedByte = reader.readUnsignedByte() & 3;
            int readUnsignedByte2 = reader.readUnsignedByte();
            // Marks where the arrays begin so the second pass can rewind to it.
            int i2 = reader.position;
            int i3 = 0;
            for (int i4 = 0; i4 < readUnsignedByte2; i4++) {
                // The first pass skips each array's type byte and all unit bodies, adding 4
                // start-code bytes per unit; e.g. units of 20 and 8 bytes need 24 + 12 = 36.
                reader.skipBytes(1);
                int readUnsignedShort = reader.readUnsignedShort();
                for (int i5 = 0; i5 < readUnsignedShort; i5++) {
                    int readUnsignedShort2 = reader.readUnsignedShort();
                    i3 += readUnsignedShort2 + 4;
                    reader.skipBytes(readUnsignedShort2);
                }
            }
            reader.setPosition(i2);
            byte[] buffer = new byte[i3];
            String str = null;
            int i6 = 0;
            int i7 = 0;
            float f = 1.0f;
            while (i6 < readUnsignedByte2) {
                int readUnsignedByte3 = reader.readUnsignedByte() & 127;
                int readUnsignedShort3 = reader.readUnsignedShort();
                int i8 = i7;
                int i9 = 0;
                while (i9 < readUnsignedShort3) {
                    int readUnsignedShort4 = reader.readUnsignedShort();
                    // Each unit is written as the 4-byte start code followed by its bytes, at the
                    // running offset i8.
                    System.arraycopy(NalUnits.NAL_START_CODE, 0, buffer, i8, 4);
                    int i10 = i8 + 4;
                    System.arraycopy(reader.data, reader.position, buffer, i10, readUnsignedShort4);
                    // Only the first unit of a type-33 array, an SPS in HEVC, is parsed; a later
                    // such array replaces the earlier aspect ratio and codecs string.
                    if (readUnsignedByte3 == 33 && i9 == 0) {
                        NalUnits.SpsData spsData = NalUnits.parseSpsNalUnit(buffer, i10, i10 + readUnsignedShort4);
                        f = spsData.pixelWidthHeightRatio;
                        str = CodecStrings.buildCodecsString(spsData.profileSpace, spsData.tierFlag, spsData.profileIdc, spsData.compatibilityFlags, spsData.constraintFlags, spsData.levelIdc);
                    }
                    i8 = i10 + readUnsignedShort4;
                    reader.skipBytes(readUnsignedShort4);
                    i9++;
                }
                i6++;
                i7 = i8;
            }
            // With no units the list is empty; otherwise it holds the single combined buffer.
            List singletonList = i3 == 0 ? Collections.emptyList() : Collections.singletonList(buffer);
            // Adds one back, so a stored 3 yields a 4-byte length field.
            i = readUnsignedByte + 1;
            return new HevcConfig(singletonList, i, f, str);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw MediaParseException.createForMalformedContainer("Error parsing HEVC config", e);
        }
    }
}
