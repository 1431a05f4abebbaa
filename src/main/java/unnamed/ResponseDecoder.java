/*
 * Single-method contract that decodes vm0 content with a charset into the requested lna type.
 */
package unnamed;

import java.nio.charset.Charset;

public interface ResponseDecoder {
   Object decode(Charset charset, lna type, vm0 content, fq1 continuation);
}
