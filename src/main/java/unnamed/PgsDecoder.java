/*
 * Decodes one sample of PGS subtitle data into bitmap cues. h inflates the input when it starts
 * with byte 120, clears the shared PgsState, then walks the sections one by one. Palette, bitmap
 * and presentation sections fill the state, and each end section (type 128) turns a complete state
 * into one cue and then clears it. The cue bitmap comes from expanding run-length palette indices
 * into ARGB pixels, and its position and size are given as fractions of the video size.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.Inflater;

/**
 * Decoder for PGS subtitles.
 */
public final class PgsDecoder extends w89 {
	/**
	 * Created on the first input that starts with 120 and reused on later calls.
	 */
	public Inflater inflater;
	public final p67 input = new p67();
	public final p67 decompressed = new p67();
	public final PgsState state = new PgsState();

	@Override
	public hp9 h(int size, boolean reset, byte[] data) throws lp9 {
		p67 inputBuffer = this.input;
		inputBuffer.y(size, data);
		// When tua.B returns true, input is reloaded from decompressed before parsing.
		if (inputBuffer.a() > 0 && (inputBuffer.a[inputBuffer.b] & 0xff) == 120) {
			if (this.inflater == null) {
				this.inflater = new Inflater();
			}

			if (tua.B(inputBuffer, this.decompressed, this.inflater)) {
				p67 newInput = this.decompressed;
				inputBuffer.y(newInput.c, newInput.a);
			}
		}

		// Per-sample state is cleared so nothing from an earlier call carries over; the same reset
		// runs after every end section.
		PgsState state = this.state;
		state.videoWidth = 0;
		int[] palette = state.palette;
		p67 bitmapData = state.bitmapData;
		state.videoHeight = 0;
		state.windowX = 0;
		state.windowY = 0;
		state.bitmapWidth = 0;
		state.bitmapHeight = 0;
		bitmapData.x(0);
		state.hasPalette = false;
		ArrayList cues = new ArrayList<>();

		// Each section starts with a type and a length; fewer than 3 remaining bytes cannot hold
		// that header, so parsing stops.
		while (inputBuffer.a() >= 3) {
			int limit = inputBuffer.c;
			int sectionType = inputBuffer.q();
			int sectionLength = inputBuffer.v();
			int nextSectionPosition = inputBuffer.b + sectionLength;
			xu1 cue;
			// A section that claims to run past the data is skipped to the end of the input and
			// gives no cue.
			if (nextSectionPosition > limit) {
				inputBuffer.A(limit);
				cue = null;
			} else {
				if (sectionType != 128) {
					switch (sectionType) {
						case 20: {
							// Palette definition.
							if (sectionLength % 5 != 2) {
								break;
							}
							// The length must be 2 plus 5 per entry: for example 12 = 2 + 2×5, and
							// 12 / 5 gives 2 entries. Other lengths skip the section.
							inputBuffer.B(2);
							// Entries not listed in this section stay 0, which is fully
							// transparent.
							Arrays.fill(palette, 0);
							int entryCount = sectionLength / 5;
							for (int entry = 0; entry < entryCount; entry++) {
								int index = inputBuffer.q();
								int y = inputBuffer.q();
								int cr = inputBuffer.q();
								int cb = inputBuffer.q();
								int alpha = inputBuffer.q();
								double yValue = y;
								double crValue = cr - 128;
								double cbValue = cb - 128;
								// YCbCr is converted with the standard RGB factors, each channel
								// is clamped to 0–255 by tua.j, and the result is packed as alpha,
								// red, green, blue. For example Y=128, Cr=Cb=128 gives grey
								// 0x808080 with the entry's alpha.
								palette[index] = tua.j((int) (1.402 * crValue + yValue), 0, 255) << 16 | alpha << 24
										| tua.j((int) (yValue - 0.34414 * cbValue - crValue * 0.71414), 0, 255) << 8
										| tua.j((int) (cbValue * 1.772 + yValue), 0, 255);
							}
							state.hasPalette = true;
							break;
						}
						case 21: {
							// Bitmap data, possibly split over several sections.
							if (sectionLength < 4) {
								break;
							}
							// Skips the object ID and version; bit 0x80 of the sequence flag marks
							// the first fragment, which carries the data length and the bitmap
							// size.
							inputBuffer.B(3);
							boolean hasHeader = (0x80 & inputBuffer.q()) != 0;
							int remaining = sectionLength - 4;
							if (hasHeader) {
								if (remaining < 7) {
									break;
								}
								int totalLength = inputBuffer.s();
								if (totalLength < 4) {
									break;
								}
								state.bitmapWidth = inputBuffer.v();
								state.bitmapHeight = inputBuffer.v();
								// The declared length counts the 4 bytes of width and height, so
								// bitmapData is sized to the pixels alone; this fragment's own
								// payload is the section length minus 11 (4 + 7).
								totalLength -= 4;
								bitmapData.x(totalLength);
								remaining = sectionLength - 11;
							}
							int position = bitmapData.b;
							int dataLimit = bitmapData.c;
							if (position < dataLimit && remaining > 0) {
								// Copies no more than the section still holds and bitmapData still
								// has room for, so later fragments append after earlier ones.
								int bytesToRead = Math.min(remaining, dataLimit - position);
								inputBuffer.c(bitmapData.a, position, bytesToRead);
								bitmapData.A(position + bytesToRead);
							}
							break;
						}
						case 22:
							// Presentation and window sizes.
							if (sectionLength < 19) {
								break;
							}
							state.videoWidth = inputBuffer.v();
							state.videoHeight = inputBuffer.v();
							inputBuffer.B(11);
							state.windowX = inputBuffer.v();
							state.windowY = inputBuffer.v();
							break;
						default:
							break;
					}
					cue = null;
				} else {
					int dataLimit;
					// A cue is made only when both sizes, the palette and a completely filled
					// bitmap are present, with bitmapData's position equal to its non-zero limit.
					if (state.videoWidth != 0 && state.videoHeight != 0 && state.bitmapWidth != 0 && state.bitmapHeight != 0
							&& (dataLimit = bitmapData.c) != 0 && bitmapData.b == dataLimit && state.hasPalette) {
						bitmapData.A(0);
						int pixelCount = state.bitmapWidth * state.bitmapHeight;
						int[] map = new int[pixelCount];
						int index = 0;
						// Run-length decoded palette indices.
						while (index < pixelCount) {
							int colorIndex = bitmapData.q();
							int nextIndex;
							if (colorIndex != 0) {
								nextIndex = index + 1;
								map[index] = palette[colorIndex];
							} else {
								// After a zero byte, a second zero is skipped. Otherwise 0x40
								// selects a 14-bit length from the low 6 bits plus the next byte,
								// and 0x80 means a palette colour follows; without 0x80 the run is
								// transparent. For example 0x00 0x45 0x10 gives (5<<8)|16 = 1296
								// transparent pixels.
								int switchBits = bitmapData.q();
								if (switchBits == 0) {
									continue;
								}
								int runLength = (switchBits & 0x40) == 0 ? switchBits & 0x3f : (switchBits & 0x3f) << 8 | bitmapData.q();
								int color = (switchBits & 0x80) == 0 ? 0 : palette[bitmapData.q()];
								// Runs are capped at pixelCount so that an oversized length stops
								// at the end of map.
								nextIndex = Math.min(runLength + index, pixelCount);
								Arrays.fill(map, index, nextIndex, color);
							}
							index = nextIndex;
						}

						Bitmap bitmap = Bitmap.createBitmap(map, state.bitmapWidth, state.bitmapHeight, Bitmap.Config.ARGB_8888);
						xu1.a builder = new xu1.a();
						builder.b = bitmap;
						float windowX = state.windowX;
						float videoWidth = state.videoWidth;
						// Window position and bitmap size are divided by the video size: for
						// example 480 / 1920 gives 0.25.
						builder.h = windowX / videoWidth;
						builder.i = 0;
						float windowY = state.windowY;
						float videoHeight = state.videoHeight;
						builder.e = windowY / videoHeight;
						builder.f = 0;
						builder.g = 0;
						builder.l = state.bitmapWidth / videoWidth;
						builder.m = state.bitmapHeight / videoHeight;
						cue = builder.a();
					} else {
						cue = null;
					}
					// Cleared after every end section, cue or not, so the next display set starts
					// empty.
					state.videoWidth = 0;
					state.videoHeight = 0;
					state.windowX = 0;
					state.windowY = 0;
					state.bitmapWidth = 0;
					state.bitmapHeight = 0;
					bitmapData.x(0);
					state.hasPalette = false;
				}
				// Whatever a handler read, parsing resumes where the header said the next section
				// starts; unknown types are skipped this way.
				inputBuffer.A(nextSectionPosition);
			}
			if (cue != null) {
				cues.add(cue);
			}
		}

		// Cues keep input order; with no complete display set the list is empty.
		return new hr0(Collections.unmodifiableList(cues));
	}

	/**
	 * Decoding state shared by the sections of one sample; palette has 256 ARGB slots indexed by
	 * the entry byte.
	 */
	public static final class PgsState {
		public boolean hasPalette;
		public int videoWidth;
		public int videoHeight;
		public int windowX;
		public int windowY;
		public int bitmapWidth;
		public int bitmapHeight;
		public final p67 bitmapData = new p67();
		public final int[] palette = new int[256];
	}
}
