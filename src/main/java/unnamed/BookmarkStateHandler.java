package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A new bookmark state redraws the menu, whose bookmark item shows it. */
public final class BookmarkStateHandler implements Function1<Object, Unit> {
    public final int switching_field;
    public final Fragment fragment;

    public BookmarkStateHandler(int i, Fragment fragment) {
        this.switching_field = i;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object state) {
        fragment.requireActivity().invalidateOptionsMenu();
        return Unit.INSTANCE;
    }
}
