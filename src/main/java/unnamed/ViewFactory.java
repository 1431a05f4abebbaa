/*
 * Static view helpers for inflating from a parent's context, building a one-entry HashMap from
 * class to Factory, and throwing BaseException, plus a ViewNode.Handler whose dispatch hands the
 * node to the visitor.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

public final class ViewFactory implements ViewNode.Handler {
    public static View inflate(ViewGroup parent, int layoutResId, ViewGroup root, boolean attachToRoot) {
        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The context comes from parent, while root and attachToRoot go straight to
        // LayoutInflater, so parent and root may differ.
        return layoutInflater.inflate(layoutResId, root, attachToRoot);
    }

    public static HashMap singletonMap(Class key, Factory value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static void fail(String message) {
        throw new BaseException(message);
    }

    @Override
    public void dispatch(ViewNode.Visitor visitor, ViewNode node, boolean param) {
        // The boolean argument has no effect.
        visitor.accept(node);
    }
}
