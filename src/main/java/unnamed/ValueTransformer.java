/*
 * Function from F to T whose equals accepts a null argument.
 */
package unnamed;

import javax.annotation.CheckForNull;

public interface ValueTransformer<F, T> {

    T apply(F value);

    @Override
    boolean equals(@CheckForNull Object object);
}
