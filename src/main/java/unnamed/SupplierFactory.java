/*
 * Produces a serializer chosen by supplierId: 0 gives a list serializer of ListItem, and 1 gives a
 * TextFormat enum serializer whose two names follow values() order. Any other id returns Unit.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class SupplierFactory
implements Function0 {
    public final int supplierId;

    public SupplierFactory(int supplierId) {
        this.supplierId = supplierId;
    }

    @Override
    public final Object invoke() {
        int n = this.supplierId;
        switch (n) {
            case 0: {
                return new ListSerializer<>(ListItem.Serializer.INSTANCE);
            }
            case 1: {
                return EnumsKt.createSimpleEnumSerializer("de.ralvarex.android.zappp2.core.ptmd.model.TextFormat", TextFormat.values(), new String[]{"ebu-tt-d-basic-de", "webvtt"}, new Annotation[][]{null, null});
            }
        }
        return Unit.INSTANCE;
    }
}
