/*
 * Validates one frame header at the buffer's current position against the stream's fixed
 * parameters and, when it matches, reports the frame's starting sample. decodeFrame reads the sync
 * word and packed code fields, then checks channels, sample size, block size (through
 * lengthForCode) and sample rate. Last, it compares a table-driven checksum over the header bytes
 * with the byte that follows them. The buffer position advances as fields are read and is not
 * restored when false is returned.
 */
package unnamed;

public final class FrameDecoder {

  public static boolean decodeFrame(InputBuffer inputBuffer, StreamInfo streamInfo, int syncCode, DecodeResult decodeResult) {
    long number;
    int startPosition = inputBuffer.position;
    long readLong = inputBuffer.readLong();
    if (readLong >>> 16 != syncCode) {
      return false;
    }
    int variableBlockSize = ((readLong >>> 16) & 1L) == 1 ? 1 : 0;
    int blockSizeCode = (int) ((readLong >> 12) & 15);
    int sampleRateCode = (int) ((readLong >> 8) & 15);
    int channelCode = (int) ((readLong >> 4) & 15);
    int sampleSizeCode = (int) ((readLong >> 1) & 7);
    int reservedBit = (readLong & 1) == 1 ? 1 : 0;
    // Channel codes 0–7 must equal channels minus one, codes 8–10 are accepted only for a
    // two-channel stream, and codes 11–15 fail. A sample size code of 0 defers to the stream's
    // size.
    if ((channelCode <= 7 ? channelCode == streamInfo.channels - 1 : channelCode <= 10 && streamInfo.channels == 2) && ((sampleSizeCode == 0 || sampleSizeCode == streamInfo.sampleSizeIndex) && reservedBit == 0)) {
      try {
        number = inputBuffer.readVarLong();
      } catch (NumberFormatException unused) {
        return false;
      }
      // With a fixed block size the coded number counts frames and is scaled to a sample index:
      // frame 3 with blockSize 4096 gives 12288. The value is written before the later checks, so
      // it may be set even when false is returned.
      if (variableBlockSize == 0) {
        decodeResult.value = number * ((long) streamInfo.blockSize);
      } else {
        decodeResult.value = number;
      }
      int lengthForCode = lengthForCode(blockSizeCode, inputBuffer);
      if (lengthForCode == -1 || lengthForCode > streamInfo.blockSize) {
        return false;
      }
      int sampleRate = streamInfo.sampleRate;
      // Code 0 leaves the rate unchecked and codes 1–11 must equal the stored index. Code 12 reads
      // kHz from one byte (44 gives 44000), 13 reads Hz from two bytes, 14 reads tens of Hz (4410
      // gives 44100), and 15 is rejected.
      if (sampleRateCode != 0) {
        if (sampleRateCode <= 11) {
          if (sampleRateCode != streamInfo.sampleRateIndex) {
            return false;
          }
        } else if (sampleRateCode == 12) {
          if ((inputBuffer.readUnsignedByte() * 1000) != sampleRate) {
            return false;
          }
        } else if (sampleRateCode <= 14) {
          if ((inputBuffer.readUnsignedShort() * (sampleRateCode == 14 ? 10 : 1)) != sampleRate) {
            return false;
          }
        } else {
            return false;
        }
      }
      int readUnsignedByte = inputBuffer.readUnsignedByte();
      int endPosition = inputBuffer.position;
      byte[] data = inputBuffer.data;
      int checksum = 0;
      // Checksum over the header bytes that precede the checksum byte.
      while (startPosition < endPosition - 1) {
        checksum = EmptyBytes.crcTable[checksum ^ (data[startPosition] & 255)];
        startPosition++;
      }
      int unused = EmptyBytes.intValue;
      return readUnsignedByte == checksum;
    }
    return false;
  }

  /**
   * Maps the code to a block length: 1 gives 192, 2–5 give 576 doubled per step (4 gives 2304), 6
   * and 7 read an 8- or 16-bit value plus one, and 8–15 give 256 doubled per step (15 gives
   * 32768). Anything else gives -1.
   */
  public static int lengthForCode(int code, InputBuffer inputBuffer) {
    if (code == 1) {
      return 192;
    }
    if (code < 2 || code > 5) {
      if (code == 6) {
        return inputBuffer.readUnsignedByte() + 1;
      }
      if (code == 7) {
        return inputBuffer.readUnsignedShort() + 1;
      }
      if (8 <= code && code <= 15) {
        return 256 << (code - 8);
      }
      return -1;
    }
    return 576 << (code - 2);
  }

  public static final class DecodeResult {
    public long value;
  }
}
