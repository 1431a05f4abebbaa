/*
 * Holds the components of a text context menu, with a shared EMPTY instance. toString puts each
 * component on its own tab-indented line inside "TextContextMenuData(components=...)".
 */
package unnamed;

import java.util.List;

public final class TextContextMenuData {
    public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyList.INSTANCE);
    public final List<TextContextMenuComponent> components;

    public TextContextMenuData(List<? extends TextContextMenuComponent> list) {
        this.components = (List<TextContextMenuComponent>) list;
    }

    @Override
    public final String toString() {
        return StringUtils.concat(')', "TextContextMenuData(components=", CollectionStrings.joinToString$default(this.components, "\n\t", null, 56));
    }
}
