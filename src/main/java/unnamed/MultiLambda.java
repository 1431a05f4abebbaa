/*
 * Single-argument callback whose behavior is chosen by kind. Kind 0 compares an item's target id
 * with the owner's current target id. Kind 1 calls q0 on a SettingsPushFragment. Any other value
 * looks up an option's name in a list. The receiver's runtime type must fit the kind, or the cast
 * throws ClassCastException.
 */
package unnamed;

import android.view.View;

import de.syvorix.mobile.ui.settingsdetails.push.SettingsPushFragment;

import java.util.List;

public final class MultiLambda implements zq3 {
    public final int kind;
    public final Object receiver;

    public MultiLambda(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override // unnamed.zq3
    public final Object invoke(Object obj) {
        // result starts as null, so case 0 compares against null and the default case returns null
        // when nothing matches.
        Object result = null;
        switch (this.kind) {
            case 0: {
                yh7 owner = (yh7) this.receiver;
                yh7.a item = (yh7.a) obj;
                item.getClass();
                String id = item.b.getId();
                yh7.a current = owner.f;
                if (current != null) {
                    mkb currentTarget = current.b;
                    if (currentTarget != null) {
                        result = currentTarget.getId();
                    }
                }
                // uo4.b receives the item's target id and either the current target's id or null
                // when there is no current item or it has no target.
                return uo4.b(id, result);
            }
            case 1: {
                SettingsPushFragment fragment = (SettingsPushFragment) this.receiver;
                View view = (View) obj;
                kx4<Object>[] properties = SettingsPushFragment.h0;
                // The clicked view is ignored, and the same call runs for any view.
                fragment.q0();
                return gra.a;
            }
            default: {
                List list = (List) this.receiver;
                s28 option = (s28) obj;
                option.getClass();
                String name = option.c;
                list.getClass();
                // indexOf matches with equals, so the name string is looked up in the list; for
                // example, "b" in ["a","b"] gives a c37 pairing the option with 1, and a missing
                // name gives null.
                int index = list.indexOf(name);
                if (index != -1) {
                    result = new c37<>(option, Integer.valueOf(index));
                }
                return result;
            }
        }
    }
}
