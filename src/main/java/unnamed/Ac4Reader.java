/*
 * Splits a stream of AC-4 audio into samples for one track output, run as a three-step machine in
 * state: 0 scans for the sync word, 1 gathers the 16-byte header, and 2 copies the rest of the
 * frame, then emits metadata and advances timeUs by one frame duration. createTracks must run
 * before consume, which checks that output is set; onTimestamp sets the start time and seek
 * restarts scanning.
 */
package unnamed;

public final class Ac4Reader implements StreamReader {
	public String language;
	public TrackOutput output;
	public long frameDurationUs;
	public TrackFormat format;
	public int frameSize;
	public final String sampleMimeType;
	public final int trackId;
	/**
	 * This sentinel, restored by seek, must be replaced through onTimestamp before any frame can
	 * be completed.
	 */
	public long timeUs = -9223372036854775807L;
	public final BitReader headerScratchBits = new BitReader(16, new byte[16]);
	/**
	 * Wraps the same array as headerScratchBits, so bytes copied here are what the header parser
	 * reads.
	 */
	public final ParsableBuffer headerScratchBytes = new ParsableBuffer(this.headerScratchBits.data);
	public int state = 0;
	public int bytesRead = 0;
	/**
	 * Kept across consume calls so a sync word split between two buffers is still found.
	 */
	public boolean lastByteWasAC = false;

	public Ac4Reader(String str, int i) {
		this.sampleMimeType = str;
		this.trackId = i;
	}

	@Override
	public final void seek() {
		this.state = 0;
		this.bytesRead = 0;
		this.lastByteWasAC = false;
		this.timeUs = -9223372036854775807L;
	}

	@Override
	public final void consume(ParsableBuffer parsableBuffer) {
		Preconditions.checkNotNull(this.output);
		while (parsableBuffer.bytesLeft() > 0) {
			int i = this.state;
			ParsableBuffer parsableBuffer2 = this.headerScratchBytes;
			if (i != 0) {
				if (i != 1) {
					if (i == 2) {
						// bytesRead is 16 after the header and frameSize includes the header, so
						// frameSize 1000 copies 984 more bytes, possibly over several calls.
						int min = Math.min(parsableBuffer.bytesLeft(), this.frameSize - this.bytesRead);
						this.output.sampleData(min, parsableBuffer);
						int i2 = this.bytesRead + min;
						this.bytesRead = i2;
						if (i2 == this.frameSize) {
							Preconditions.checkArgument(this.timeUs != -9223372036854775807L);
							this.output.sampleMetadata(this.timeUs, 1, this.frameSize, 0, null);
							this.timeUs += this.frameDurationUs;
							this.state = 0;
						}
					}
				} else {
					byte[] bArr = parsableBuffer2.data;
					int min2 = Math.min(parsableBuffer.bytesLeft(), 16 - this.bytesRead);
					parsableBuffer.readBytes(bArr, this.bytesRead, min2);
					int i3 = this.bytesRead + min2;
					this.bytesRead = i3;
					if (i3 == 16) {
						BitReader bitReader = this.headerScratchBits;
						bitReader.setPosition(0);
						Ac4Util.Ac4Header parseHeader = Ac4Util.parseHeader(bitReader);
						int i4 = parseHeader.sampleRate;
						TrackFormat trackFormat = this.format;
						// A new format is sent only on the first header or when the sample rate
						// changes.
						if (trackFormat == null || 2 != trackFormat.channelCount || i4 != trackFormat.sampleRate || !"audio/ac4".equals(trackFormat.sampleMimeType)) {
							TrackFormat.FormatBuilder formatBuilder = new TrackFormat.FormatBuilder();
							formatBuilder.language = this.language;
							formatBuilder.sampleMimeType = MimeTypes.getMimeType("audio/ac4");
							formatBuilder.channelCount = 2;
							formatBuilder.sampleRate = i4;
							formatBuilder.id = this.sampleMimeType;
							formatBuilder.trackId = this.trackId;
							TrackFormat trackFormat2 = new TrackFormat(formatBuilder);
							this.format = trackFormat2;
							this.output.format(trackFormat2);
						}
						this.frameSize = parseHeader.frameSize;
						// For example, frameCount 1920 at 48000 Hz gives 40000 us per frame.
						this.frameDurationUs = (parseHeader.frameCount * 1000000L) / this.format.sampleRate;
						parsableBuffer2.setPosition(0);
						this.output.sampleData(16, parsableBuffer2);
						this.state = 2;
					}
				}
			} else {
				// Look for the 0xAC 0x40 / 0xAC 0x41 sync word.
				while (parsableBuffer.bytesLeft() > 0) {
					if (!this.lastByteWasAC) {
						this.lastByteWasAC = parsableBuffer.readUnsignedByte() == 172;
					} else {
						int i5 = 1;
						int unsignedByte = parsableBuffer.readUnsignedByte();
						// A repeated 0xAC may begin the next sync word, so the flag is set from
						// this byte too.
						this.lastByteWasAC = unsignedByte == 172;
						if (unsignedByte != 64 && unsignedByte != 65) {
							continue;
						} else {
							if (unsignedByte != 65) {
								i5 = 0;
							}
							this.state = 1;
							byte[] bArr2 = parsableBuffer2.data;
							// -84 is 0xAC as a signed byte; the sync bytes are written back
							// because scanning consumed them.
							bArr2[0] = -84;
							bArr2[1] = (byte) (i5 != 0 ? 65 : 64);
							this.bytesRead = 2;
							break;
						}
					}
				}
			}
		}
	}

	@Override
	public final void onTimestamp(int i, long j) {
		// The int argument is ignored.
		this.timeUs = j;
	}

	@Override
	public final void onPacketStart(boolean z) {
	}

	@Override
	public final void createTracks(ExtractorOutput extractorOutput, PayloadReader.TrackIdGenerator trackIdGenerator) {
		trackIdGenerator.reset();
		trackIdGenerator.generateNewId();
		this.language = trackIdGenerator.language;
		trackIdGenerator.generateNewId();
		this.output = extractorOutput.track(trackIdGenerator.trackId, 1);
	}
}
