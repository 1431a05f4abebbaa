/*
 * Composable functions that build a panel of back, toggle and forward buttons, two side icon
 * buttons and a titled progress slider, emitting layout nodes directly on the composer.
 * controlPanel chooses the layout. The wide layout places the start icon box, buttonRow, a
 * weighted titleWithSlider and the end icon box in one row. The narrow layout stacks controlRow,
 * which wraps buttonRow between the two icons, above titleWithSlider. Each function packs
 * per-parameter change bits into an int and runs its body only when some bit reports a change.
 * Groups and nodes are opened and closed in strict nesting, and a restart object holding the
 * arguments is registered at the end. Parents hand change bits to children by shifting their own
 * slots into the child's slot positions.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ComposeLayouts {
   /**
    * Bit 0 of changed goes to shouldExecute as it is. When the body runs, every node is built from
    * Modifier.Companion, so the passed modifier reaches only the restart object, and only when the
    * group is skipped.
    */
   public static final void controlPanel(String title, boolean toggled, Function0 progress, long color, Function1 onSeek,
         Function0 onToggleOn, Function0 onToggleOff, Function0 onForward, Function0 onBack, Function0 onEndAction,
         Function0 onStartAction, Modifier modifier, Composer composer, int changed) {
      // Every startReplaceGroup and startReusableNode below is paired with an endGroup in reverse
      // order before endRestartGroup closes this key.
      ComposerImpl impl = composer.startRestartGroup(317626097);
      // Each parameter owns a 3-bit slot and ORs its higher bit when the composer reports a
      // change, its lower bit otherwise: title uses 4 or 2, toggled 32 or 16, up to onEndAction at
      // bits 28-29. Unlike the other functions here, every parameter is compared whatever changed
      // already holds.
      int dirty = changed | (impl.changed(title) ? 4 : 2) | (impl.changedBoolean(toggled) ? 32 : 16)
            | (impl.changedInstance(progress) ? 256 : 128) | (impl.changedLong(color) ? 2048 : 1024)
            | (impl.changedInstance(onSeek) ? 16384 : 8192) | (impl.changedInstance(onToggleOn) ? 131072 : 65536)
            | (impl.changedInstance(onToggleOff) ? 1048576 : 524288)
            | (impl.changedInstance(onForward) ? 8388608 : 4194304)
            | (impl.changedInstance(onBack) ? 67108864 : 33554432)
            | (impl.changedInstance(onEndAction) ? 536870912 : 268435456);
      // onStartAction no longer fits in the 32-bit word, so it gets its own int at bits 1-2; 0x30
      // fills the modifier slot so that slot always reads as unchanged.
      int dirtyExtra = (!impl.changedInstance(onStartAction) ? 2 : 4) | 0x30;
      Modifier resultModifier;
      // 0x12492493 keeps bit 0 and the lower bit of every slot, and 306783378 is 0x12492492,
      // meaning bit 0 is clear and every parameter set its unchanged bit. Example: if only
      // progress changed, it ORed 256 instead of 128, bit 7 is missing, the values differ and the
      // body runs. dirtyExtra & 0x13 equals 18 only when onStartAction ORed 2.
      if (impl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x13) != 18)) {
         Modifier.Companion companion = Modifier.Companion.INSTANCE;
         // The base modifier passes a shadow of 2 together with the themed surface background
         // color and Shapes.DEFAULT through helper calls; both branches materialize this same
         // base.
         Modifier panelModifier = androidx.compose.foundation.layout.f.f(androidx.compose.foundation.a.b(Shadows.shadow(
               androidx.compose.foundation.layout.f.j(companion, 0.0F, 2.0F, 0.0F, 0.0F, 13), 2.0F, null, 30),
               ((ColorPalette) impl.consume(ThemeLocals.LOCAL_COLORS)).surfaceColors.background, Shapes.DEFAULT), 16.0F);
         // Wide screens get a single row; narrow screens stack the controls in a column.
         if (((Configuration) impl.consume(AndroidCompositionLocals_androidKt.a_4)).screenWidthDp >= 720) {
            // The two branches use distinct replace-group keys, so the row subtree and the column
            // subtree live in separate groups.
            impl.startReplaceGroup(586769048);
            Modifier rowModifier = androidx.compose.foundation.layout.d.a(panelModifier, IntrinsicSize.Max);
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.ROW_SPACED, Alignment.Companion.ROW_CENTER, impl, 54);
            long keyHash = impl.compoundKeyHash;
            // Folds the 64-bit compound key into an int by XORing its two halves; for example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(impl, rowModifier);
            NodeFactories.Constructor nodeFactory = UiNode.Companion.constructor;
            // Node setup follows a fixed order: start the node, create it on insertion or reuse
            // the existing one, then set the measure policy, locals, key hash and modifier, all
            // before any child is composed.
            impl.startReusableNode();
            if (impl.inserting) {
               impl.createNode(nodeFactory);
            } else {
               impl.useNode();
            }

            UiNode.Companion.SetMeasurePolicy setPolicy = UiNode.Companion.setMeasurePolicy;
            NodeUpdater.set(impl, setPolicy, rowPolicy);
            UiNode.Companion.SetLocalMap setLocals = UiNode.Companion.setLocalMap;
            NodeUpdater.set(impl, setLocals, localMap);
            UiNode.Companion.SetKeyHash setHash = UiNode.Companion.setKeyHash;
            // The key hash is written only on insertion or when the remembered value differs, not
            // on every pass.
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), hash)) {
               CompositeKeyHashes.apply(hash, impl, hash, setHash);
            }

            UiNode.Companion.SetModifier setModifier = UiNode.Companion.setModifier;
            NodeUpdater.set(impl, setModifier, materialized);
            // The start and end boxes share this width, taken from a dimension resource minus 16,
            // so the middle children sit between equal side widths.
            float sideWidth = DimensionResources.dimension(2131165347, impl) - 16.0F;
            Modifier startBoxBase = androidx.compose.foundation.layout.g.n(companion, sideWidth);
            FillElement fillAll = androidx.compose.foundation.layout.g.b;
            Modifier startBoxModifier = startBoxBase.then(fillAll);
            MeasurePolicy startBoxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Companion.BOX_START, false);
            long startKeyHash = impl.compoundKeyHash;
            int startHash = (int) (startKeyHash ^ startKeyHash >>> 32);
            CompositionLocalMap startLocals = impl.currentCompositionLocalMap();
            Modifier startMaterialized = ModifierMaterializer.materialize(impl, startBoxModifier);
            impl.startReusableNode();
            if (impl.inserting) {
               impl.createNode(nodeFactory);
            } else {
               impl.useNode();
            }

            NodeUpdater.set(impl, setPolicy, startBoxPolicy);
            NodeUpdater.set(impl, setLocals, startLocals);
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), startHash)) {
               CompositeKeyHashes.apply(startHash, impl, startHash, setHash);
            }

            NodeUpdater.set(impl, setModifier, startMaterialized);
            // dirtyExtra & 0xe moves onStartAction's bits unchanged into the button's first slot;
            // 0x30 sets both bits of its second slot.
            StartIconButton.render(onStartAction, androidx.compose.foundation.layout.g.j(companion, 24.0F), impl,
                  dirtyExtra & 0xe | 0x30, 0);
            // Closes the start box node; the row stays open for the middle children.
            impl.endGroup(true);
            Modifier buttonsModifier = androidx.compose.foundation.layout.f.j(companion, 0.0F, 0.0F, 32.0F, 0.0F, 11);
            int shifted3 = dirty >> 3;
            int shifted12 = dirty >> 12;
            // Realigns slots to buttonRow's layout. toggled moves from bits 4-6 to 1-3 (>>3), and
            // onToggleOn, onToggleOff, onForward and onBack move from bits 16-27 to 4-15 (>>12).
            // 0x30000 fills buttonRow's modifier slot, so buttonRow skips comparing the modifier.
            buttonRow(toggled, onToggleOn, onToggleOff, onForward, onBack, buttonsModifier, impl,
                  shifted12 & 0xe000 | (shifted12 & 0x380 | (shifted3 & 0xe | 0x30000 | shifted12 & 0x70) | shifted12 & 0x1c00), 0);
            // Title keeps bits 1-3, and progress, color and onSeek shift down by 3 into bits 4-12.
            // The modifier slot gets no bits, so titleWithSlider compares the weight element
            // itself; weight 1 with fill gives it the width the fixed-size neighbours leave.
            titleWithSlider(title, progress, color, onSeek, new LayoutWeightElement(1.0F, true), impl,
                  dirty & 0xe | shifted3 & 0x70 | shifted3 & 0x380 | shifted3 & 0x1c00, 0);
            // The end box mirrors the start box, with the same width, fill and node setup, but
            // uses BOX_END alignment.
            Modifier endBoxModifier = androidx.compose.foundation.layout.g.n(companion, sideWidth).then(fillAll);
            MeasurePolicy endBoxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Companion.BOX_END, false);
            long endKeyHash = impl.compoundKeyHash;
            int endHash = (int) (endKeyHash ^ endKeyHash >>> 32);
            CompositionLocalMap endLocals = impl.currentCompositionLocalMap();
            Modifier endMaterialized = ModifierMaterializer.materialize(impl, endBoxModifier);
            impl.startReusableNode();
            if (impl.inserting) {
               impl.createNode(nodeFactory);
            } else {
               impl.useNode();
            }

            NodeUpdater.set(impl, setPolicy, endBoxPolicy);
            NodeUpdater.set(impl, setLocals, endLocals);
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), endHash)) {
               CompositeKeyHashes.apply(endHash, impl, endHash, setHash);
            }

            NodeUpdater.set(impl, setModifier, endMaterialized);
            // dirty >> 27 brings onEndAction's bits 28-30 down to 1-3.
            EndIconButton.render(onEndAction, androidx.compose.foundation.layout.g.j(companion, 24.0F), impl,
                  dirty >> 27 & 0xe | 0x30, 0);
            // Closes, in order, the end box, the row node and the wide branch's replace group.
            impl.endGroup(true);
            impl.endGroup(true);
            impl.endGroup(false);
            // After the body runs, Modifier.Companion is recorded for the restart object; only the
            // skip branch keeps the caller's modifier.
            resultModifier = companion;
         } else {
            // The narrow branch builds one column holding controlRow, a spacer and
            // titleWithSlider, with panelModifier used directly and no intrinsic-size step.
            impl.startReplaceGroup(588112092);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.COLUMN_DEFAULT,
                  Alignment.Companion.COLUMN_START, impl, 0);
            long keyHash = impl.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(impl, panelModifier);
            NodeFactories.Constructor nodeFactory = UiNode.Companion.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
               impl.createNode(nodeFactory);
            } else {
               impl.useNode();
            }

            NodeUpdater.set(impl, UiNode.Companion.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(impl, UiNode.Companion.setLocalMap, localMap);
            UiNode.Companion.SetKeyHash setHash = UiNode.Companion.setKeyHash;
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), hash)) {
               CompositeKeyHashes.apply(hash, impl, hash, setHash);
            }

            NodeUpdater.set(impl, UiNode.Companion.setModifier, materialized);
            int shifted3 = dirty >> 3;
            int shifted12 = dirty >> 12;
            resultModifier = companion;
            // Realigns slots for controlRow. toggled moves >>3 to bits 1-3, and the four button
            // callbacks plus onEndAction move >>12 into bits 4-18. onStartAction moves from
            // dirtyExtra's bits 1-3, <<18, to bits 19-21. A null modifier with no bits is passed,
            // and controlRow builds from Modifier.Companion regardless.
            controlRow(toggled, onToggleOn, onToggleOff, onForward, onBack, onEndAction, onStartAction, null, impl,
                  shifted3 & 0xe | shifted12 & 0x70 | shifted12 & 0x380 | shifted12 & 0x1c00 | shifted12 & 0xe000
                  | shifted12 & 0x70000 | 0x380000 & dirtyExtra << 18);
            Spacer.render(impl, androidx.compose.foundation.layout.g.d(resultModifier, 8.0F));
            // defaults 16 sets bit 0x10, so titleWithSlider substitutes Modifier.Companion for the
            // null modifier and does not compare it.
            titleWithSlider(title, progress, color, onSeek, null, impl,
                  dirty & 0xe | shifted3 & 0x70 | shifted3 & 0x380 | shifted3 & 0x1c00, 16);
            impl.endGroup(true);
            impl.endGroup(false);
         }
      } else {
         // No slot reported a change, so the whole body is skipped, including the screen-width
         // check.
         impl.skipToGroupEnd();
         resultModifier = modifier;
      }

      // endRestartGroup may return null. When it returns a scope, the restart object stores every
      // argument, the modifier chosen above and the caller's changed value, not dirty.
      RecomposeScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.restart = new ControlPanelRestart(title, toggled, progress, color, onSeek, onToggleOn, onToggleOff,
               onForward, onBack, onEndAction, onStartAction, resultModifier, changed);
      }
   }

   /**
    * Builds a single row: start icon, flexible spacer, buttonRow, flexible spacer, end icon.
    * Unlike controlPanel, a slot is compared only when the caller left both of its bits clear;
    * bits the caller supplies are kept as given.
    */
   public static final void controlRow(boolean toggled, Function0 onToggleOn, Function0 onToggleOff, Function0 onForward,
         Function0 onBack, Function0 onEndAction, Function0 onStartAction, Modifier modifier, Composer composer, int changed) {
      ComposerImpl impl = composer.startRestartGroup(383706425);
      int dirty;
      // Example: controlPanel passes toggled's bits in changed & 6, so the boolean is not compared
      // again here, while a caller passing 0 forces the comparison.
      if ((changed & 6) == 0) {
         dirty = (impl.changedBoolean(toggled) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= impl.changedInstance(onToggleOn) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= impl.changedInstance(onToggleOff) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= impl.changedInstance(onForward) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= impl.changedInstance(onBack) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= impl.changedInstance(onEndAction) ? 131072 : 65536;
      }

      // onStartAction takes bits 19-20 (1048576 or 524288). 0xc00000 sets both bits of the
      // modifier slot at 22-23, so the modifier never counts as changed.
      int dirtyAll = ((0x180000 & changed) == 0 ? dirty | (impl.changedInstance(onStartAction) ? 1048576 : 524288) : dirty)
            | 0xc00000;
      Modifier resultModifier;
      // 0x492493 keeps bit 0 and the lower bit of each of the eight slots; 4793490 is 0x492492,
      // meaning all unchanged bits are set and bit 0 is clear.
      if (impl.shouldExecute(dirtyAll & 1, (0x492493 & dirtyAll) != 4793490)) {
         AlignmentTypes.Vertical rowAlignment = Alignment.Companion.ROW_CENTER;
         RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.ROW_DEFAULT, rowAlignment, impl, 48);
         long keyHash = impl.compoundKeyHash;
         int hash = (int) (keyHash ^ keyHash >>> 32);
         CompositionLocalMap localMap = impl.currentCompositionLocalMap();
         Modifier.Companion companion = Modifier.Companion.INSTANCE;
         Modifier materialized = ModifierMaterializer.materialize(impl, companion);
         NodeFactories.Constructor nodeFactory = UiNode.Companion.constructor;
         impl.startReusableNode();
         if (impl.inserting) {
            impl.createNode(nodeFactory);
         } else {
            impl.useNode();
         }

         NodeUpdater.set(impl, UiNode.Companion.setMeasurePolicy, rowPolicy);
         NodeUpdater.set(impl, UiNode.Companion.setLocalMap, localMap);
         UiNode.Companion.SetKeyHash setHash = UiNode.Companion.setKeyHash;
         if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), hash)) {
            CompositeKeyHashes.apply(hash, impl, hash, setHash);
         }

         NodeUpdater.set(impl, UiNode.Companion.setModifier, materialized);
         // dirtyAll >> 18 brings onStartAction's bits 19-21 down to 1-3.
         StartIconButton.render(onStartAction, androidx.compose.foundation.layout.g.j(companion, 24.0F), impl,
               dirtyAll >> 18 & 0xe | 0x30, 0);
         Spacer.render(impl, SpacerModifiers.flexible());
         // dirtyAll & 0xfffe passes toggled through onBack at their own positions, bits 1-15, with
         // bit 0 dropped. defaults 32 sets bit 0x20, so buttonRow substitutes Modifier.Companion
         // for the null modifier and does not compare it.
         buttonRow(toggled, onToggleOn, onToggleOff, onForward, onBack, null, impl, dirtyAll & 0xfffe, 32);
         Spacer.render(impl, SpacerModifiers.flexible());
         // dirtyAll >> 15 brings onEndAction's bits 16-18 down to 1-3.
         EndIconButton.render(onEndAction, androidx.compose.foundation.layout.g.j(companion, 24.0F), impl,
               0x30 | dirtyAll >> 15 & 0xe, 0);
         impl.endGroup(true);
         resultModifier = companion;
      } else {
         impl.skipToGroupEnd();
         resultModifier = modifier;
      }

      RecomposeScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.restart = new ControlRowRestart(toggled, onToggleOn, onToggleOff, onForward, onBack, onEndAction,
               onStartAction, resultModifier, changed);
      }
   }

   /**
    * Builds a column with a title line, a spacer and a progress slider, or an empty column when
    * title is null or blank. Bit 0x10 of defaults means the modifier was omitted and
    * Modifier.Companion is used. The title is always compared, whatever changed holds.
    */
   public static final void titleWithSlider(String title, Function0<Progress> progress, long color,
         Function1<? super Float, Unit> onSeek, Modifier modifier, Composer composer, int changed, int defaults) {
      ComposerImpl impl = composer.startRestartGroup(125558384);
      int dirty = (impl.changed(title) ? 4 : 2) | changed;
      if ((changed & 0x30) == 0) {
         dirty |= impl.changedInstance(progress) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= impl.changedLong(color) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= impl.changedInstance(onSeek) ? 2048 : 1024;
      }

      // With the default bit set, 0x6000 fills the modifier slot at bits 13-14 and the passed
      // value is not compared; otherwise changed(modifier) ORs 16384 or 8192, even when the caller
      // supplied bits.
      int modifierDefault = defaults & 0x10;
      int dirtyAll;
      Modifier resultModifier;
      if (modifierDefault != 0) {
         dirtyAll = dirty | 0x6000;
         resultModifier = modifier;
      } else {
         resultModifier = modifier;
         dirtyAll = dirty | (impl.changed(modifier) ? 16384 : 8192);
      }

      // 0x2493 keeps bit 0 and the lower bit of the five slots; 9362 is 0x2492.
      if (impl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
         Modifier.Companion companion = Modifier.Companion.INSTANCE;
         // The substitution happens only when the body runs, so a skipped call records the
         // modifier exactly as passed.
         if (modifierDefault != 0) {
            resultModifier = companion;
         }

         ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.COLUMN_DEFAULT,
               Alignment.Companion.COLUMN_START, impl, 0);
         long keyHash = impl.compoundKeyHash;
         int hash = (int) (keyHash ^ keyHash >>> 32);
         CompositionLocalMap localMap = impl.currentCompositionLocalMap();
         Modifier materialized = ModifierMaterializer.materialize(impl, resultModifier);
         NodeFactories.Constructor nodeFactory = UiNode.Companion.constructor;
         impl.startReusableNode();
         if (impl.inserting) {
            impl.createNode(nodeFactory);
         } else {
            impl.useNode();
         }

         NodeUpdater.set(impl, UiNode.Companion.setMeasurePolicy, columnPolicy);
         NodeUpdater.set(impl, UiNode.Companion.setLocalMap, localMap);
         UiNode.Companion.SetKeyHash setHash = UiNode.Companion.setKeyHash;
         if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), hash)) {
            CompositeKeyHashes.apply(hash, impl, hash, setHash);
         }

         NodeUpdater.set(impl, UiNode.Companion.setModifier, materialized);
         // Two replace groups with different keys separate the titled layout from the empty one;
         // the empty branch still opens and closes its group so both cases keep the same group
         // structure.
         if (title != null && !StringChecks.isBlank(title)) {
            impl.startReplaceGroup(2088192644);
            impl.consume(ThemeLocals.LOCAL_TYPOGRAPHY);
            TextStyle titleStyle = Typography.TITLE;
            // The text receives title's change bits (dirtyAll & 0xe) in its first slot and uses
            // the theme's primary element color with Typography.TITLE.
            StyledText.render(title, null, ((ColorPalette) impl.consume(ThemeLocals.LOCAL_COLORS)).elementColors.primary,
                  0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, impl, dirtyAll & 0xe, 24960, 110586);
            Spacer.render(impl, androidx.compose.foundation.layout.g.d(companion, 4.0F));
            // dirtyAll >> 3 & 0x3fe hands progress, color and onSeek to the slider's slots at bits
            // 1-9, dropping title and the modifier slot.
            ProgressSlider.render(progress, color, onSeek, null, impl, dirtyAll >> 3 & 0x3fe);
            impl.endGroup(false);
         } else {
            impl.startReplaceGroup(2088707740);
            impl.endGroup(false);
         }

         impl.endGroup(true);
      } else {
         impl.skipToGroupEnd();
      }

      RecomposeScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.restart = new TitleWithSliderRestart(title, progress, color, onSeek, resultModifier, changed, defaults);
      }
   }

   /**
    * Builds a top-aligned row of back button, toggle and forward button separated by two spacers.
    * Bit 0x20 of defaults means the modifier was omitted; otherwise the modifier is compared only
    * when the caller left bits 16-17 clear.
    */
   public static final void buttonRow(boolean toggled, Function0<Unit> onToggleOn, Function0<Unit> onToggleOff,
         Function0<Unit> onForward, Function0<Unit> onBack, Modifier modifier, Composer composer, int changed, int defaults) {
      ComposerImpl impl = composer.startRestartGroup(100662699);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (impl.changedBoolean(toggled) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= impl.changedInstance(onToggleOn) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= impl.changedInstance(onToggleOff) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= impl.changedInstance(onForward) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= impl.changedInstance(onBack) ? 16384 : 8192;
      }

      int modifierDefault = defaults & 0x20;
      Modifier resultModifier;
      if (modifierDefault != 0) {
         // 0x30000 fills bits 16-17, so the omitted modifier reads as unchanged.
         dirty |= 0x30000;
         resultModifier = modifier;
      } else if ((0x30000 & changed) == 0) {
         resultModifier = modifier;
         dirty |= impl.changed(modifier) ? 131072 : 65536;
      } else {
         resultModifier = modifier;
      }

      // 0x12493 keeps bit 0 and the lower bit of six slots; 74898 is 0x12492.
      if (impl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
         Modifier.Companion companion = Modifier.Companion.INSTANCE;
         if (modifierDefault != 0) {
            resultModifier = companion;
         }

         RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.ROW_DEFAULT, Alignment.Companion.ROW_TOP, impl, 0);
         long keyHash = impl.compoundKeyHash;
         int hash = (int) (keyHash ^ keyHash >>> 32);
         CompositionLocalMap localMap = impl.currentCompositionLocalMap();
         Modifier materialized = ModifierMaterializer.materialize(impl, resultModifier);
         NodeFactories.Constructor nodeFactory = UiNode.Companion.constructor;
         impl.startReusableNode();
         if (impl.inserting) {
            impl.createNode(nodeFactory);
         } else {
            impl.useNode();
         }

         NodeUpdater.set(impl, UiNode.Companion.setMeasurePolicy, rowPolicy);
         NodeUpdater.set(impl, UiNode.Companion.setLocalMap, localMap);
         UiNode.Companion.SetKeyHash setHash = UiNode.Companion.setKeyHash;
         if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), hash)) {
            CompositeKeyHashes.apply(hash, impl, hash, setHash);
         }

         NodeUpdater.set(impl, UiNode.Companion.setModifier, materialized);
         // dirty >> 12 brings onBack's bits 13-15 down to 1-3.
         BackButton.render(onBack, androidx.compose.foundation.layout.g.j(companion, 32.0F), impl, dirty >> 12 & 0xe | 0x30, 0);
         Spacer.render(impl, androidx.compose.foundation.layout.g.n(companion, 16.0F));
         // The toggle receives toggled, onToggleOn and onToggleOff at their own positions, bits
         // 1-9, with 0xc00 filling its fourth slot.
         ToggleButton.render(toggled, onToggleOn, onToggleOff, androidx.compose.foundation.layout.g.j(companion, 32.0F), impl,
               dirty & 0xe | 0xc00 | dirty & 0x70 | dirty & 0x380);
         Spacer.render(impl, androidx.compose.foundation.layout.g.n(companion, 16.0F));
         // dirty >> 9 brings onForward's bits 10-12 down to 1-3.
         ForwardButton.render(onForward, androidx.compose.foundation.layout.g.j(companion, 32.0F), impl, dirty >> 9 & 0xe | 0x30, 0);
         impl.endGroup(true);
      } else {
         impl.skipToGroupEnd();
      }

      // The restart object gets the resolved modifier plus the caller's changed and defaults
      // values.
      RecomposeScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.restart = new ButtonRowRestart(toggled, onToggleOn, onToggleOff, onForward, onBack, resultModifier, changed, defaults);
      }
   }
}
