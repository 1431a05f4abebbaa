/*
 * Helpers for OpenGL ES 2.0 that turn GL error states into the checked GlException. setupTexture
 * binds a texture and sets its parameters, checking for errors after each call so a failure
 * surfaces at the step that caused it; checkGlError drains every pending error into one message.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.GLU;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class GlUtil {
    public static final class GlException extends Exception {
        public GlException(final String s) {
            super(s);
        }
    }

    public static void setupTexture(final int n, final int n2) throws GlUtil.GlException {
        GLES20.glBindTexture(n, n2);
        checkGlError();
        // 10240 and 10241 are the magnification and minification filters, both set to GL_LINEAR
        // (9729).
        GLES20.glTexParameteri(n, 10240, 9729);
        checkGlError();
        GLES20.glTexParameteri(n, 10241, 9729);
        checkGlError();
        // 10242 and 10243 wrap S and T with GL_CLAMP_TO_EDGE (33071).
        GLES20.glTexParameteri(n, 10242, 33071);
        checkGlError();
        GLES20.glTexParameteri(n, 10243, 33071);
        checkGlError();
    }

    public static void checkGlError() throws GlUtil.GlException {
        final StringBuilder sb = new StringBuilder();
        boolean foundError = false;
        // glGetError returns one flag per call, so the loop runs until it returns 0, clearing them
        // all, with one line per error.
        while (true) {
            final int glGetError = GLES20.glGetError();
            if (glGetError == 0) {
                break;
            }
            if (foundError) {
                sb.append('\n');
            }
            String gluErrorString = GLU.gluErrorString(glGetError);
            // gluErrorString can return null for codes it does not know, so the hex code is used
            // instead.
            if (gluErrorString == null) {
                gluErrorString = "error code: 0x" + Integer.toHexString(glGetError);
            }
            sb.append("glError: ");
            sb.append(gluErrorString);
            foundError = true;
        }
        if (foundError) {
            throw new GlException(sb.toString());
        }
    }

    public static void assertTrue(String s, boolean b) throws GlUtil.GlException {
        if (!b) {
            throw new GlException(s);
        }
    }

    public static FloatBuffer createFloatBuffer(float[] fArea) {
        // Allocates 4 bytes per float in native order, copies the array and flips; 3 floats give a
        // 12-byte buffer with position 0 and limit 3.
        return (FloatBuffer) ((Buffer) ByteBuffer.allocateDirect(fArea.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(fArea)).flip();
    }
}
