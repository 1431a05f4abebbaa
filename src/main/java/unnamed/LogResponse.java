package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * Holds the wait time parsed from a JSON log response, with value-based equals, hashCode and
 * toString.
 */
public final class LogResponse {
	public final long nextRequestWaitMillis;

	public LogResponse(long j) {
		this.nextRequestWaitMillis = j;
	}

	public static LogResponse parse(BufferedReader bufferedReader) throws IOException {
		JsonReader jsonReader = new JsonReader(bufferedReader);
		try {
			jsonReader.beginObject();
			while (jsonReader.hasNext()) {
				if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
					// The field may be a JSON string or a number, and parsing stops at the first
					// match; for example, {"a":1,"nextRequestWaitMillis":"500"} gives 500.
					return new LogResponse(jsonReader.peek() == JsonToken.STRING ? Long.parseLong(jsonReader.nextString()) : jsonReader.nextLong());
				}
				jsonReader.skipValue();
			}
			// Reached when the object ends without the field; the finally block closes the reader
			// in every case.
			throw new IOException("Response is missing nextRequestWaitMillis field.");
		} finally {
			jsonReader.close();
		}
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LogResponse) || this.nextRequestWaitMillis != ((LogResponse) obj).nextRequestWaitMillis) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		long j = this.nextRequestWaitMillis;
		// Folds the long into an int and XORs it with 1000003; for example, 500 gives 1000375.
		return ((int) (j ^ (j >>> 32))) ^ 1000003;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("LogResponse{nextRequestWaitMillis=");
		return Appenders.append(this.nextRequestWaitMillis, "}", sb);
	}
}
