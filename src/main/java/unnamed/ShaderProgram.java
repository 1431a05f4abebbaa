/*
 * Builds and links a GLES20 program from two shader sources, each compiled with its own shader
 * type. Construction runs in a fixed order: create the program, compile and attach each shader,
 * link, check the link status, make the program current, then list its active attributes and
 * uniforms by name. ShaderAttribute and ShaderUniform hold no data, so the maps and arrays record
 * only which names are active. enableAttribute asks GL for the location again on each call.
 */
package unnamed;

import android.opengl.GLES20;

import java.util.HashMap;

public final class ShaderProgram {
    public final HashMap attributeLocations;
    public final ShaderAttribute[] attributes;
    /**
     * The program is created during field initialisation, before the constructor body runs, so a
     * GL context must be current on the calling thread.
     */
    public final int programId = GLES20.glCreateProgram();
    public final HashMap uniformLocations;
    public final ShaderUniform[] uniforms;

    /**
     * Empty marker type; an instance only records that a name was found active.
     */
    public static final class ShaderAttribute {
    }

    public static final class ShaderUniform {
    }

    public ShaderProgram(String str, String str2) throws GlUtil.GlException {
        GlUtil.checkGlError();
        compileAndAttach(this.programId, str, 35633);
        compileAndAttach(this.programId, str2, 35632);
        GLES20.glLinkProgram(this.programId);
        int[] iArr = {0};
        GLES20.glGetProgramiv(this.programId, 35714, iArr, 0);
        // The queried status must equal 1 for linking to pass. On failure, the message carries the
        // program info log.
        GlUtil.assertTrue("Unable to link shader program: \n" + GLES20.glGetProgramInfoLog(this.programId), iArr[0] == 1);
        // The program becomes current before it is inspected and stays current once construction
        // finishes.
        GLES20.glUseProgram(this.programId);
        this.attributeLocations = new HashMap();
        int[] iArr2 = new int[1];
        GLES20.glGetProgramiv(this.programId, 35721, iArr2, 0);
        // The active count returned by glGetProgramiv sizes the array; with no active attributes,
        // the loop does not run.
        this.attributes = new ShaderAttribute[iArr2[0]];
        for (int i = 0; i < iArr2[0]; i++) {
            int i2 = this.programId;
            int[] iArr3 = new int[1];
            // The maximum name length is queried again for each attribute and sizes that
            // attribute's name buffer.
            GLES20.glGetProgramiv(i2, 35722, iArr3, 0);
            int[] iArr4 = new int[1];
            int[] iArr5 = new int[1];
            int i3 = iArr3[0];
            byte[] bArr = new byte[i3];
            GLES20.glGetActiveAttrib(i2, i, i3, iArr4, 0, iArr5, 0, new int[1], 0, bArr, 0);
            int i4 = 0;
            // The name ends at the first zero byte, or spans the whole buffer if none is found.
            // For example, bytes 'p','o','s',0 give "pos".
            while (true) {
                if (i4 >= i3) {
                    i4 = i3;
                    break;
                }
                byte b = bArr[i4];
                if (b == 0) {
                    break;
                } else {
                    i4++;
                }
            }
            String str3 = new String(bArr, 0, i4);
            GLES20.glGetAttribLocation(i2, str3);
            ShaderAttribute shaderAttribute = new ShaderAttribute();
            this.attributes[i] = shaderAttribute;
            // Each array slot matches an active index. A name seen twice would overwrite its
            // earlier map entry.
            this.attributeLocations.put(str3, shaderAttribute);
        }
        // Uniforms are listed the same way as attributes: count, per-index name buffer,
        // zero-terminated name, then array slot and map entry.
        this.uniformLocations = new HashMap();
        int[] iArr6 = new int[1];
        GLES20.glGetProgramiv(this.programId, 35718, iArr6, 0);
        this.uniforms = new ShaderUniform[iArr6[0]];
        for (int i5 = 0; i5 < iArr6[0]; i5++) {
            int i6 = this.programId;
            int[] iArr7 = new int[1];
            GLES20.glGetProgramiv(i6, 35719, iArr7, 0);
            int[] iArr8 = new int[1];
            int[] iArr9 = new int[1];
            int i7 = iArr7[0];
            byte[] bArr2 = new byte[i7];
            GLES20.glGetActiveUniform(i6, i5, i7, iArr8, 0, iArr9, 0, new int[1], 0, bArr2, 0);
            int i8 = 0;
            while (true) {
                if (i8 >= i7) {
                    i8 = i7;
                    break;
                }
                byte b2 = bArr2[i8];
                if (b2 == 0) {
                    break;
                } else {
                    i8++;
                }
            }
            String str4 = new String(bArr2, 0, i8);
            GLES20.glGetUniformLocation(i6, str4);
            ShaderUniform shaderUniform = new ShaderUniform();
            this.uniforms[i5] = shaderUniform;
            this.uniformLocations.put(str4, shaderUniform);
        }
        GlUtil.checkGlError();
    }

    public static void compileAndAttach(int i, String str, int i2) throws GlUtil.GlException {
        int glCreateShader = GLES20.glCreateShader(i2);
        GLES20.glShaderSource(glCreateShader, str);
        GLES20.glCompileShader(glCreateShader);
        int[] iArr = {0};
        GLES20.glGetShaderiv(glCreateShader, 35713, iArr, 0);
        // Compilation must report status 1. Otherwise the message carries the shader info log
        // followed by the full source text.
        GlUtil.assertTrue(GLES20.glGetShaderInfoLog(glCreateShader) + ", source: \n" + str, iArr[0] == 1);
        GLES20.glAttachShader(i, glCreateShader);
        // Deleting right after attaching only flags the shader; GL frees it once it is no longer
        // attached to any program.
        GLES20.glDeleteShader(glCreateShader);
        GlUtil.checkGlError();
    }

    /**
     * Looks up the named attribute's location, enables its vertex array and returns the location.
     * An unknown name yields -1, which glEnableVertexAttribArray rejects with a GL error.
     */
    public final int enableAttribute(String str) throws GlUtil.GlException {
        int glGetAttribLocation = GLES20.glGetAttribLocation(this.programId, str);
        GLES20.glEnableVertexAttribArray(glGetAttribLocation);
        GlUtil.checkGlError();
        return glGetAttribLocation;
    }
}
