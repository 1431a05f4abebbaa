/*
 * Supplies a new, unloaded AppData; its stored counts are read later, by load.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AppDataProvider implements Function0<AppData> {
    @Override
    public final AppData invoke() {
        return new AppData();
    }
}
