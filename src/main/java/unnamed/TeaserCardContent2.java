/*
 * Lays out a focus teaser card inside a BoxWithConstraints receiver. An outer row holds the player
 * preview on two thirds of the width and a column on the remaining third. The column stacks a
 * weighted inner row above the teaser texts; that row holds the optional title label at bottom
 * start and the play/pause button at top end. Every layout node is emitted by hand in the same
 * sequence: start a reusable node, create it or reuse it, then set measure policy, locals, key
 * hash and modifier. Each start is closed by a matching endNode in reverse order.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

public final class TeaserCardContent2 implements ComposeLambda3 {
    /**
     * $onClick, onFirstAction and onSecondAction are passed unchanged to the play/pause button.
     */
    public final Function0 $onClick;
    public final ActionHandler onFirstAction;
    public final ActionHandler onSecondAction;
    /**
     * Forwarded to the play/pause button alongside the click callback.
     */
    public final boolean $expanded;
    /**
     * Supplies the preview content, label, title, subtitle, description and meta shown on the
     * card.
     */
    public final NewsFocusTeaser item;

    public TeaserCardContent2(NewsFocusTeaser newsTeaser,
                              boolean expanded,
                              Function0 onClick,
                              ActionHandler firstAction,
                              ActionHandler secondAction) {
        this.item = newsTeaser;
        this.$expanded = expanded;
        this.$onClick = onClick;
        this.onFirstAction = firstAction;
        this.onSecondAction = secondAction;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        Scalable2 BoxWithConstraints = (Scalable2) receiver;
        Composer composer2 = (Composer) composer;
        int changed2 = ((Integer) changed).intValue();
        BoxWithConstraints.getClass();
        // If the bits under mask 6 are both clear, the receiver's change state is recorded first:
        // 4 if the composer reports it changed, 2 otherwise. For example, an incoming 0 with an
        // unchanged receiver becomes 2.
        if ((changed2 & 6) == 0) {
            changed2 |= composer2.changed(BoxWithConstraints) ? 4 : 2;
        }
        // (changed2 & 19) equals 18 only when the bits worth 16 and 2 are set and bit 1 is clear.
        // For example, 18 and 22 match, but 19 and 20 do not. Only in that case is the second
        // argument false, which lets shouldExecute skip the body and go to skipToGroupEnd.
        if (composer2.shouldExecute(changed2 & 1, (changed2 & 19) != 18)) {
            // The image takes two thirds of the width, the info column the remaining third.
            float imageSize = BoxWithConstraints.getScaleX() * 0.6666667f;
            // With a getScaleX() of 360, imageSize is about 240 and infoSize about 120; the two
            // parts add back up to the full value.
            float infoSize = BoxWithConstraints.getScaleX() * 0.33333334f;
            Modifier2.ModifierCompanion companion = Modifier2.ModifierCompanion.INSTANCE;
            // 16:9 height for the image width
            Modifier2 rowModifier = SizeKt.d(companion, 0.5625f * imageSize);
            Arrangements.Horizontal rowArrangement = Arrangements.start;
            AlignmentTypes.Vertical rowAlignment = ComposeModifier.Alignments.top;
            RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(rowArrangement, rowAlignment, composer2, 0);
            long rowHash = composer2.currentCompositeKeyHash();
            // Folds the 64-bit key hash into an int by XORing its high and low halves; every node
            // below uses the same fold.
            int rowKey = (int) (rowHash ^ (rowHash >>> 32));
            LocalValues rowLocals = composer2.currentCompositionLocalScope();
            Modifier2 rowComposed = ModifierMaterializer.materialize(composer2, rowModifier);
            UiNode.COMPANION.getClass();
            NodeFactory.Constructor constructor = UiNode.Companion.constructor;
            // The invalidApplier branch always ends in a throw: throw null fires even if
            // invalidApplier returns, and it raises a NullPointerException.
            if (composer2.getApplier() == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            // On the first composition a node is created from the UiNode constructor; on
            // recomposition the node already at this position is reused.
            if (composer2.inserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            UiNode.Companion.SetMeasurePolicy setMeasurePolicy = UiNode.Companion.setMeasurePolicy;
            // Measure policy and locals are set before the key hash and modifier, and every node
            // below follows the same order.
            NodeUpdater.set(composer2, setMeasurePolicy, rowPolicy);
            UiNode.Companion.SetLocals setLocals = UiNode.Companion.setLocals;
            NodeUpdater.set(composer2, setLocals, rowLocals);
            UiNode.Companion.SetCompositeKeyHash setKeyHash = UiNode.Companion.setCompositeKeyHash;
            // The key hash is written only while inserting or when the remembered value differs
            // from rowKey, so an unchanged hash causes no update on recomposition.
            if (composer2.inserting() || !Intrinsics.areEqual(composer2.rememberedValue(), rowKey)) {
                ComposeHelper.reconcile(rowKey, composer2, rowKey, setKeyHash);
            }
            UiNode.Companion.SetModifier setModifier = UiNode.Companion.setModifier;
            NodeUpdater.set(composer2, setModifier, rowComposed);
            FillElement fill = SizeKt.b;
            // Converts imageSize to pixels with the current Density, truncating toward zero; for
            // example, 240 at density 2.75 gives 660.
            int imagePx = (int) ((Density) composer2.consume(UiCompositionLocals.LOCAL_DENSITY)).toPx(imageSize);
            PlayerViewKt.PlayerPreview(fill, this.item, imagePx, composer2, 6);
            Modifier2 columnModifier = SizeKt.n(fill, infoSize);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, ComposeModifier.Alignments.start, composer2, 0);
            long columnHash = composer2.currentCompositeKeyHash();
            int columnKey = (int) (columnHash ^ (columnHash >>> 32));
            LocalValues columnLocals = composer2.currentCompositionLocalScope();
            Modifier2 columnComposed = ModifierMaterializer.materialize(composer2, columnModifier);
            if (composer2.getApplier() == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.inserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer2, setLocals, columnLocals);
            if (composer2.inserting() || !Intrinsics.areEqual(composer2.rememberedValue(), columnKey)) {
                ComposeHelper.reconcile(columnKey, composer2, columnKey, setKeyHash);
            }
            NodeUpdater.set(composer2, setModifier, columnComposed);
            // LayoutWeightElement with weight 1 and fill true makes the inner row take the column
            // height left after the texts that follow it.
            Modifier2 innerRowModifier = SizeKt.c(companion, 1.0f).then(new LayoutWeightElement(1.0f, true));
            RowMeasurePolicy innerRowPolicy = RowPolicies.measurePolicy(rowArrangement, rowAlignment, composer2, 0);
            long innerRowHash = composer2.currentCompositeKeyHash();
            int innerRowKey = (int) (innerRowHash ^ (innerRowHash >>> 32));
            LocalValues innerRowLocals = composer2.currentCompositionLocalScope();
            Modifier2 innerRowComposed = ModifierMaterializer.materialize(composer2, innerRowModifier);
            if (composer2.getApplier() == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.inserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, setMeasurePolicy, innerRowPolicy);
            NodeUpdater.set(composer2, setLocals, innerRowLocals);
            if (composer2.inserting() || !Intrinsics.areEqual(composer2.rememberedValue(), innerRowKey)) {
                ComposeHelper.reconcile(innerRowKey, composer2, innerRowKey, setKeyHash);
            }
            NodeUpdater.set(composer2, setModifier, innerRowComposed);
            // The title box and the button box are built from the same weight modifier followed by
            // fill, so they share the inner row.
            Modifier2 titleBoxModifier = ((WeightScope) ModifierHelpers.weight()).then(fill);
            BoxMeasurePolicy titleBoxPolicy = BoxPolicies.measurePolicy(ComposeModifier.Alignments.bottomStart, false);
            long titleBoxHash = composer2.currentCompositeKeyHash();
            int titleBoxKey = (int) (titleBoxHash ^ (titleBoxHash >>> 32));
            LocalValues titleBoxLocals = composer2.currentCompositionLocalScope();
            Modifier2 titleBoxComposed = ModifierMaterializer.materialize(composer2, titleBoxModifier);
            if (composer2.getApplier() == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.inserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, setMeasurePolicy, titleBoxPolicy);
            NodeUpdater.set(composer2, setLocals, titleBoxLocals);
            if (composer2.inserting() || !Intrinsics.areEqual(composer2.rememberedValue(), titleBoxKey)) {
                ComposeHelper.reconcile(titleBoxKey, composer2, titleBoxKey, setKeyHash);
            }
            NodeUpdater.set(composer2, setModifier, titleBoxComposed);
            String str = this.item.label;
            // A null label and an empty label both draw nothing, but each opens its own
            // replaceable group key. This keeps the slot table aligned when the label switches
            // between null, empty and non-empty across recompositions.
            if (str != null) {
                composer2.startReplaceableGroup(839593202);
                if (str.length() > 0) {
                    composer2.startReplaceableGroup(-569993443);
                    PlayerViewKt.TitleLabel(6, 0, composer2, PaddingKt.j(companion, 16.0f, 16.0f, 0.0f, 16.0f, 4), str);
                    composer2.endReplaceableGroup();
                } else {
                    composer2.startReplaceableGroup(-569450478);
                    composer2.endReplaceableGroup();
                }
                Unit unit = Unit.INSTANCE;
                composer2.endReplaceableGroup();
            } else {
                composer2.startReplaceableGroup(839593201);
                composer2.endReplaceableGroup();
            }
            // Closes the title box. The button box then opens as the next child of the inner row.
            composer2.endNode();
            Modifier2 buttonBoxModifier = ((WeightScope) ModifierHelpers.weight()).then(fill);
            BoxMeasurePolicy buttonBoxPolicy = BoxPolicies.measurePolicy(ComposeModifier.Alignments.topEnd, false);
            long buttonBoxHash = composer2.currentCompositeKeyHash();
            int buttonBoxKey = (int) (buttonBoxHash ^ (buttonBoxHash >>> 32));
            LocalValues buttonBoxLocals = composer2.currentCompositionLocalScope();
            Modifier2 buttonBoxComposed = ModifierMaterializer.materialize(composer2, buttonBoxModifier);
            if (composer2.getApplier() == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.inserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, setMeasurePolicy, buttonBoxPolicy);
            NodeUpdater.set(composer2, setLocals, buttonBoxLocals);
            if (composer2.inserting() || !Intrinsics.areEqual(composer2.rememberedValue(), buttonBoxKey)) {
                ComposeHelper.reconcile(buttonBoxKey, composer2, buttonBoxKey, setKeyHash);
            }
            NodeUpdater.set(composer2, setModifier, buttonBoxComposed);
            // Receives this lambda's expanded flag, click callback and both action handlers
            // unchanged.
            PlayerViewKt.PlayPauseButton(PaddingKt.j(companion, 0.0f, 4.0f, 0.0f, 0.0f, 13), this.$expanded, this.$onClick, false, this.onFirstAction, this.onSecondAction, composer2, 224262, 0);
            composer2.endNode();
            // Closes the inner row, so TeaserTexts becomes the column's next child, placed below
            // that row.
            composer2.endNode();
            String title = this.item.title;
            String subtitle = this.item.subtitle;
            String description = this.item.description;
            TeaserMeta meta = this.item.meta;
            Modifier2 textsModifier = PaddingKt.j(SizeKt.c(companion, 1.0f), 16.0f, 0.0f, 16.0f, 16.0f, 2);
            PaddingValues titlePadding = PaddingKt.b(13, 8.0f);
            PaddingValues subtitlePadding = PaddingKt.b(13, 16.0f);
            PaddingValues descriptionPadding = PaddingKt.b(13, 16.0f);
            ProvidableCompositionLocal typographyLocal = ThemeLocals.LOCAL_TYPOGRAPHY;
            ((Typography) composer2.consume(typographyLocal)).getClass();
            TextStyle titleStyle = Typography.titleStyle;
            ((Typography) composer2.consume(typographyLocal)).getClass();
            TextStyle subtitleStyle = Typography.subtitleStyle;
            ((Typography) composer2.consume(typographyLocal)).getClass();
            TextStyle descriptionStyle = Typography.descriptionStyle;
            // spaceBetween spreads the title, subtitle and description vertically within the
            // texts' area.
            PlayerViewKt.TeaserTexts(false, title, subtitle, description, meta, textsModifier, Arrangements.spaceBetween, null, titlePadding, subtitlePadding, descriptionPadding, titleStyle, subtitleStyle, descriptionStyle, composer2, 907542534, 128);
            // This endNode and the next one close the column and then the outer row. Together with
            // the earlier calls, that matches all five startReusableNode calls in reverse order.
            composer2.endNode();
            composer2.endNode();
        } else {
            // Skipping leaves the nodes composed earlier in place without emitting them again.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
