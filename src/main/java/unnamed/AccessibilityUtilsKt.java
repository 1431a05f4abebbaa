/*
 * Derives accessibility facts from a semantics node's configuration: whether it is visible,
 * whether it should take accessibility focus, its spoken state and its text. isFocusableNode
 * combines getText, getStateDescription and hasStateDescription, so a change to any of those also
 * changes which nodes take focus. Lookups go through SemanticConfigs.getOrNull and treat a null
 * result as an absent property. State strings come from resources, so callers of the focus and
 * state methods must pass a Resources instance.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Collection;
import java.util.List;

public final class AccessibilityUtilsKt {
    /**
     * Only the presence of the InvisibleToUser key in the config returned by getConfig() matters;
     * its value is not read.
     */
    public static final boolean isVisible(SemanticNode node) {
        return !node.getConfig().props.containsKey(SemanticProperties.InvisibleToUser);
    }

    /**
     * A hidden node is never focusable. Otherwise a node that merges its descendants is focusable,
     * and a node that does not must be a leaf with a content description, text or some state
     * description.
     */
    public static final boolean isFocusableNode(SemanticNode node, Resources resources) {
        boolean z;
        List collection = SemanticConfigs.getOrNull(node.unmergedConfig, SemanticProperties.ContentDescription);
        String text = collection != null ? (String) CollectionUtils.firstOrNull(collection) : null;
        boolean z2 = true;
        // z is true when the node has something to read: the first content description, or else
        // any text from getText.
        if (text != null || getText(node) != null) {
            z = true;
        } else {
            z = false;
        }
        // z2 ends true when z is true, when a state description string exists, or when a toggle or
        // selection state is set, so the test below reduces to !z2.
        if (!z && getStateDescription(node, resources) == null && !hasStateDescription(node)) {
            z2 = false;
        }
        if (SemanticNodeChecks.isHidden(node) || (!node.unmergedConfig.mergeDescendants && (!node.isLeaf() || (!z && !z2)))) {
            return false;
        }
        return true;
    }

    /**
     * The search starts at the parent, so the node itself is never tested; it walks up until the
     * predicate matches and returns null past the root.
     */
    public static final TreeNode findAncestor(TreeNode findNode, Function1<? super TreeNode, Boolean> predicate) {
        TreeNode current = findNode.getParent();
        while (true) {
            if (current == null) {
                return null;
            }
            if (predicate.invoke(current).booleanValue()) {
                return current;
            }
            current = current.getParent();
        }
    }

    /**
     * True when a ToggleableState is set, or when Selected is set and the role is absent or its
     * value is not 4; only the presence of Selected matters, not its Boolean value.
     */
    public static final boolean hasStateDescription(SemanticNode node) {
        boolean z;
        boolean z2;
        ToggleState a = SemanticConfigs.getOrNull(node.unmergedConfig, SemanticProperties.ToggleableState);
        SemanticConfig config = node.unmergedConfig;
        NodeRole role = (NodeRole) SemanticConfigs.getOrNull(config, SemanticProperties.Role);
        if (a != null) {
            z = true;
        } else {
            z = false;
        }
        Boolean bool = (Boolean) SemanticConfigs.getOrNull(config, SemanticProperties.Selected);
        if (bool != null) {
            if (role != null && role.value == 4) {
                z2 = false;
            } else {
                z2 = true;
            }
            if (z2) {
                return true;
            }
        }
        return z;
    }

    /**
     * Builds the state text in layers: an explicit StateDescription wins, then toggle, selection
     * and progress each fill it only while it is still null. An EditableText key replaces the
     * result, as described below.
     */
    public static final String getStateDescription(SemanticNode node, Resources resources) {
        boolean z;
        Object s = SemanticConfigs.getOrNull(node.unmergedConfig, SemanticProperties.StateDescription);
        SemanticConfig config = node.unmergedConfig;
        ToggleState a = SemanticConfigs.getOrNull(config, SemanticProperties.ToggleableState);
        NodeRole role = (NodeRole) SemanticConfigs.getOrNull(config, SemanticProperties.Role);
        if (a != null) {
            int ordinal = a.ordinal();
            // Ordinals 0 and 1 add text only for a role with value 2, ordinal 2 adds text for any
            // role, and any other ordinal calls FileHelpers.throwUnsupported and returns null.
            if (ordinal == 0) {
                if (role != null && role.value == 2 && s == null) {
                    s = resources.getString(2132020813);
                }
            } else if (ordinal == 1) {
                if (role != null && role.value == 2 && s == null) {
                    s = resources.getString(2132020812);
                }
            } else if (ordinal == 2) {
                if (s == null) {
                    s = resources.getString(2132017713);
                }
            } else {
                FileHelpers.throwUnsupported();
                return null;
            }
        }
        Boolean bool = (Boolean) SemanticConfigs.getOrNull(config, SemanticProperties.Selected);
        if (bool != null) {
            boolean booleanValue = bool.booleanValue();
            // Selection text is added when the role is absent or its value is not 4, and the
            // Selected value picks one of two strings.
            if (role == null || role.value != 4) {
                z = false;
            } else {
                z = true;
            }
            if (!z && s == null) {
                if (booleanValue) {
                    s = resources.getString(2132020729);
                } else {
                    s = resources.getString(2132020613);
                }
            }
        }
        ProgressInfo progress = (ProgressInfo) SemanticConfigs.getOrNull(config, SemanticProperties.ProgressRange);
        if (progress != null) {
            if (progress != ProgressInfo.INDETERMINATE) {
                if (s == null) {
                    FloatRange range = progress.range;
                    float f = range.end;
                    float f2 = range.start;
                    float f3 = 0.0f;
                    // The fraction of the range that current has reached; a zero-width range
                    // leaves it at 0, and the lines below clamp it to [0, 1].
                    if ((f - f2) != 0.0f) {
                        f3 = (progress.current - f2) / (f - f2);
                    }
                    if (f3 < 0.0f) {
                        f3 = 0.0f;
                    }
                    if (f3 > 1.0f) {
                        f3 = 1.0f;
                    }
                    int percent;
                    // Exact ends map to 0 and 100, and anything between is rounded and clamped to
                    // 1..99, so partial progress never reads as 0 or 100. For a range of 0..1000,
                    // current 1 gives 0.001, which rounds to 0 and becomes 1; current 999 gives
                    // 99.9, which rounds to 100 and becomes 99; current 250 gives 25.
                    if (f3 == 0.0f) {
                        percent = 0;
                    } else if (f3 == 1.0f) {
                        percent = 100;
                    } else {
                        percent = Ranges.coerceIn(Math.round(f3 * 100), 1, 99);
                    }
                    s = resources.getString(2132020826, Integer.valueOf(percent));
                }
            } else if (s == null) {
                // Reached only for ProgressInfo.INDETERMINATE when no text has been set yet.
                s = resources.getString(2132017712);
            }
        }
        AccessibilityKey<RichText> semanticsKey = SemanticProperties.EditableText;
        // With an EditableText key, s is replaced outright. It becomes a resource string only when
        // the config has no content description, no text and empty or absent editable text, and
        // otherwise becomes null, so state text from the steps above is not kept.
        if (config.props.containsKey(semanticsKey)) {
            // A second SemanticNode over the same outer and layout node is built with true as its
            // second argument, and its getConfig() supplies the config checked below.
            SemanticNode merged = new SemanticNode(node.outerNode, true, node.layoutNode, config);
            SemanticConfig k = merged.getConfig();
            String missingDescription = null;
            Collection descriptions = SemanticConfigs.getOrNull(k, SemanticProperties.ContentDescription);
            if (descriptions == null || descriptions.isEmpty()) {
                Collection labels = SemanticConfigs.getOrNull(k, SemanticProperties.Text);
                if (labels == null || labels.isEmpty()) {
                    CharSequence labelText = SemanticConfigs.getOrNull(k, semanticsKey);
                    if (labelText == null || labelText.length() == 0) {
                        missingDescription = resources.getString(2132020811);
                    }
                }
            }
            s = missingDescription;
        }
        return (String) s;
    }

    /**
     * Editable text takes precedence; otherwise the first entry of the Text list is used, or null
     * when neither property exists or the list is empty.
     */
    public static final RichText getText(SemanticNode node) {
        RichText editableText = SemanticConfigs.getOrNull(node.unmergedConfig, SemanticProperties.EditableText);
        List texts = SemanticConfigs.getOrNull(node.unmergedConfig, SemanticProperties.Text);
        RichText firstText = texts != null ? (RichText) CollectionUtils.firstOrNull(texts) : null;
        if (editableText == null) {
            return firstText;
        }
        return editableText;
    }
}
