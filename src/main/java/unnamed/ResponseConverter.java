/*
 * Converts between a typed value and a charset-encoded body: parseBody reads a body, and
 * encodeBody writes a value.
 */
package unnamed;

import java.nio.charset.Charset;

public interface ResponseConverter {

   Object parseBody(Charset charset, lna kType, vm0 body, fq1 cont);

   zw0 encodeBody(yo1 cont, Charset charset, lna kType, Object value);

}
