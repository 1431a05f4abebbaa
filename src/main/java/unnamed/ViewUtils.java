/*
 * Static helpers. They copy arrays with a pair of slots or a single slot inserted or removed, and
 * convert a dimension resource to dp through composition locals. They also create a coroutine
 * scope for a ViewModel on first use and cache it, and take a 5-bit segment out of an int.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ViewUtils {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    /**
     * Guards the lookup and store in getViewModelScope for every ViewModel.
     */
    public static final SyncLock LOCK = new SyncLock();

    /**
     * Allocates an array two slots longer, copies the source into it around index i through
     * ArrayOps, and puts obj and obj2 at i and i+1.
     */
    public static final Object[] insertPair(Object[] objArr, int i, Object obj, Object obj2) {
        Object[] objArr2 = new Object[objArr.length + 2];
        ArrayOps.copyRange(0, i, 6, objArr, objArr2);
        ArrayOps.copyRangeAfter(i + 2, i, objArr.length, objArr, objArr2);
        objArr2[i] = obj;
        objArr2[i + 1] = obj2;
        return objArr2;
    }

    /**
     * Allocates an array two slots shorter and copies the source through ArrayOps on either side
     * of the slots at i and i+1.
     */
    public static final Object[] removePair(int i, Object[] objArr) {
        Object[] objArr2 = new Object[objArr.length - 2];
        ArrayOps.copyRange(0, i, 6, objArr, objArr2);
        ArrayOps.copyRangeAfter(i, i + 2, objArr.length, objArr, objArr2);
        return objArr2;
    }

    public static final Object[] removeElement(int i, Object[] objArr) {
        Object[] objArr2 = new Object[objArr.length - 1];
        ArrayOps.copyRange(0, i, 6, objArr, objArr2);
        ArrayOps.copyRangeAfter(i, i + 1, objArr.length, objArr, objArr2);
        return objArr2;
    }

    /**
     * Divides the dimension in pixels by the current density, so 24 px at density 2.0 gives 12.
     * Density and Resources both come from composition locals read through actionEvent.
     */
    public static final float dpFromResource(int i, ActionEvent actionEvent) {
        Density density = (Density) actionEvent.consume(CompositionLocals.LocalDensity);
        return ((Resources) actionEvent.consume(AndroidCompositionLocals_androidKt.c_3)).getDimension(i) / density.getDensity();
    }

    /**
     * Returns the scope stored under the JOB_KEY tag, creating and storing it on first use.
     * Holding LOCK makes the check and the store one step, so concurrent callers get the same
     * scope.
     */
    public static final ViewModelCoroutineScope getViewModelScope(ViewModel viewModel) {
        viewModel.getClass();
        ViewModelCoroutineScope viewModelCoroutineScope;
        synchronized (LOCK) {
            viewModelCoroutineScope = (ViewModelCoroutineScope) viewModel.getTag("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (viewModelCoroutineScope == null) {
                // Falls back to the empty context when no main dispatcher is available.
                ContextElement context = DefaultContexts.EMPTY;
                try {
                    ThemeStyle themeStruct = ThemeDefaults.defaultStyle;
                    context = MainDispatchers.mainDispatcher.getImmediate();
                } catch (UnimplementedError | IllegalStateException unused) {
                }
                // The scope's context is DefaultDispatchers.getDefault() plus the immediate main
                // dispatcher, or plus the empty context when getting the main dispatcher throws.
                viewModelCoroutineScope = new ViewModelCoroutineScope(DefaultDispatchers.getDefault().plus(context));
                viewModel.setTag("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", viewModelCoroutineScope);
            }
        }
        return viewModelCoroutineScope;
    }

    /**
     * Takes five bits starting at shift, so value 96 with shift 5 gives 3. The arithmetic shift
     * fills with copies of the sign bit for negative values.
     */
    public static final int indexSegment(int value, int shift) {
        return value >> shift & 0x1f;
    }
}
