/*
 * Exposes size, annotations keyed by IntOperationHolder, a click handler and a state reset hook.
 */
package unnamed;

import java.util.Map;

public interface MeasurementHost {
    Map<IntOperationHolder, Integer> getAnnotations();
    int getHeight();
    int getWidth();
    Func1<ClickEvent, UnitValue> getOnClick();

    void clearState();
}
