/*
 * Exposes a gradient as a list of integers, supplied by each implementer.
 */
package de.syvorix.mobile.base.model.common;

import java.util.List;

public interface GradientModel {
    List<Integer> getGradient();
}
