/*
 * Walks the models in items.a and adds content for each one to the np1 holder, choosing by model
 * type. by9 models become item content, an optional second block and a ca2 tied to the controller.
 * ky9 models are added through ay9.d only at API 28 or above, and iy9 adds the fixed ua1.a_4
 * entry. Any other type is skipped.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.Collection;
import java.util.List;

public final class ItemListRenderer implements zq3 {
    public final Context context;
    public final jy9 controller;
    public final ox9 items;

    public ItemListRenderer(ox9 items, Context context, jy9 controller) {
        this.items = items;
        this.context = context;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        np1 holder = (np1) obj;
        List<nx9> components = this.items.a;
        int size = ((Collection) components).size();
        for (int i = 0; i < size; i++) {
            nx9 model = components.get(i);
            // The mask 6 is passed unchanged to np1.b for each by9 item.
            int defaultMask = 6;
            if (model instanceof by9) {
                by9 item = (by9) model;
                fa2$a itemContent = new fa2$a(item);
                ca1 optionalContent = null;
                // Only built when the item's c value is set
                if (!(item.c == 0)) {
                    fa2$b optionalBody = new fa2$b(item);
                    optionalContent = new ca1(-1930700965, true, optionalBody);
                }
                np1.b(holder, itemContent, optionalContent, new ca2(item, controller), defaultMask);
            } else if (model instanceof ky9) {
                // Below API 28, ky9 models add nothing.
                if (Build.VERSION.SDK_INT >= 28) {
                    ky9 platformItem = (ky9) model;
                    ay9.d(holder, context, platformItem);
                }
            } else if (model instanceof iy9) {
                holder.a.add(ua1.a_4);
            }
        }
        return gra.a;
    }
}
