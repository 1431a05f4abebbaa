package unnamed;

import java.io.IOException;
import java.io.Serializable;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Two separate uses share one class. As an OkHttp Callback, it forwards the body text or an error
 * to a ResultListener held in callback. As a static parser, it builds a codec string from a few
 * bytes and stores that string in the same field. A response body is closed on each path that
 * reads it, and each path ends in exactly one onResult call.
 */
public final class ResponseCallback implements Callback {
    public final Serializable callback;

    public ResponseCallback(Serializable serializable) {
        this.callback = serializable;
    }

    public static ResponseCallback parseCodecString(ParsableBytes data) {
        String str;
        // Skips two bytes. The profile is the top seven bits of the next byte, and the level takes
        // bit 5 from that byte's lowest bit and bits 0 to 4 from the top five bits of the byte
        // after it.
        data.skipBytes(2);
        int firstByte = data.readUnsignedByte();
        int profile = firstByte >> 1;
        int level = ((data.readUnsignedByte() >> 3) & 0x1f) | ((firstByte & 1) << 5);
        // Profiles 4, 5 and 7 give "dvhe", 8 gives "hev1" and 9 gives "avc3"; any other profile
        // returns null.
        if (profile != 4) {
            if (profile != 5) {
                if (profile != 7) {
                    if (profile != 8) {
                        if (profile != 9) {
                            return null;
                        }
                        str = "avc3";
                    } else {
                        str = "hev1";
                    }
                } else {
                    str = "dvhe";
                }
            } else {
                str = "dvhe";
            }
        } else {
            str = "dvhe";
        }
        // Profile and level are written with two digits. Bytes 0x0A and 0x30 give profile 5 and
        // level 6, so the result is "dvhe.05.06"; a level of 10 or more needs no padding and gives
        // ".10".
        return new ResponseCallback(str + ".0" + profile + (level >= 10 ? "." : ".0") + level);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        ((ResultListener) this.callback).onResult(null, e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String bodyText;
        ResultListener listener = (ResultListener) this.callback;
        if (response.isSuccessful()) {
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    // If reading the body throws, the body is closed with the error attached and
                    // the error is thrown again, so onResult is not called.
                    bodyText = body.string();
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        Closeables.closeFinally(body, th);
                    }
                }
                body.close();
            } else {
                bodyText = null;
            }
            // A successful response with no body is reported as a null string and a null error.
            listener.onResult(bodyText, null);
            return;
        }
        // The body of a failed response is closed unread before the error is reported.
        ResponseBody errorBody = response.body();
        if (errorBody != null) {
            errorBody.close();
        }
        // The error text carries the status code and message, for example "Request was not
        // successful: 404 Not Found".
        listener.onResult(null, new Exception("Request was not successful: " + response.code() + " " + response.message()));
    }
}
