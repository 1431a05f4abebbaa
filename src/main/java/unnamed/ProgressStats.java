package unnamed;

public final class ProgressStats
{
	
	public long bytesRead;
    public long bytesTotal;
    public int index; {
        this.index = -1;
	}
    public long position;

	// Weights the previous average by 3/4 and the new sample by 1/4.
	public static long smoothedAverage(long sample, long average) {
        // Zero means there is no history yet, so the sample is returned unchanged.
        if (average == 0L) {
            return sample;
        }
        // Example: average 400 and sample 800 give 300 + 200 = 500.
        return average / 4L * 3L + sample / 4L;
	}

	
}
