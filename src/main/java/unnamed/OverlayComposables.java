/*
 * Compose UI for choosing camera options. showPanel collects an OptionList from a flow and,
 * depending on panelType, draws it inside a KeyInputField or a SheetPanel, passing function0 and
 * function1 along. showListContent lays the options out as a list, with a default callback when
 * none is supplied. ItemContentRenderer draws one option row; clicking it announces a message
 * built from the option's label through accessibility, then passes the option to the callback.
 * Each composable packs a small flag slot per argument into an int and, at the end, stores an
 * object built from its own arguments in the e68 scope's d field.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;
import java.util.WeakHashMap;

public final class OverlayComposables {
    public static final void showPanel(final he3 flow, final ComposeKey composeKey, final ModifierPainter modifierPainter, final Function0 function0, final Function1 function1, final PanelType panelType, Composer composer, final int i) {
        flow.getClass();
        // Each parameter owns a 3-bit slot of i (masks 6, 48, 384, 3072, 24576 and 196608). When a
        // slot is zero, it is filled from the composer's l, M or i result: 4 or 2 for flow, 32 or
        // 16 for composeKey, and so on up to 131072 or 65536 for panelType.
        ComposerImpl composerImpl = composer.r(-420704418);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.l(flow) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.M(composeKey) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.M(modifierPainter) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.l(function0) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.l(function1) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            // panelType is compared by its ordinal, with -1 standing for null.
            i2 |= composerImpl.i(panelType == null ? -1 : panelType.ordinal()) ? 131072 : 65536;
        }
        // The mask keeps bit 0 and the low bit of each slot. The result equals 74898
        // (2+16+128+1024+8192+65536) only when all six slots read 2, 16 and so on, with bit 0
        // clear. For example, if composeKey's slot holds 32, the comparison is true.
        if (composerImpl.D(i2 & 1, (74899 & i2) != 74898)) {
            composerImpl.w0();
            if ((i & 1) != 0 && !composerImpl.d0()) {
                composerImpl.x();
            }
            composerImpl.W();
            // (i2 & 14) passes only flow's slot to the collect call, and 48 fills the second
            // argument's slot.
            OptionList state = (OptionList) CollectAsStateHelper.collectAsState(flow, null, composerImpl, (i2 & 14) | 48).getValue();
            // Until an OptionList has been emitted, nothing is drawn. A PanelUpdate built from the
            // same arguments is stored in the scope and the method returns early, so
            // ComposableLambdaWrapper2 is not stored.
            if (state == null) {
                e68 scope = composerImpl.X();
                if (scope != null) {
                    scope.d = new PanelUpdate(flow, composeKey, modifierPainter, function0, function1, panelType, i);
                    return;
                }
                return;
            }
            // panelType must be non-null from here on. Ordinal 0 uses KeyInputField, 1 uses
            // SheetPanel, and any other value reaches throwUnsupported.
            switch (panelType.ordinal()) {
                case 0:
                    composerImpl.N(-490195232);
                    // (i2 << 3) & 7168 moves modifierPainter's slot (bits 7 to 9) into the fourth
                    // parameter's slot. (i2 & 112) keeps composeKey second, (i2 >> 9) & 14 moves
                    // function0 into the first slot, and 24576 sets the content lambda's slot.
                    KeyInputField.show(function0, composeKey, false, modifierPainter, da1.c(1188251392, new ButtonContent(state, function1), composerImpl), composerImpl, ((i2 << 3) & 7168) | 24576 | (i2 & 112) | ((i2 >> 9) & 14), 4);
                    composerImpl.V(false);
                    break;
                case 1:
                    composerImpl.N(-489805903);
                    // composeKey and function0 are repositioned as above, and 384 sets the slot of
                    // the content lambda, which is the third argument here.
                    SheetPanel.show(function0, composeKey, da1.c(-1250725126, new ListContent(state, function1), composerImpl), composerImpl, (i2 & 112) | 384 | ((i2 >> 9) & 14));
                    composerImpl.V(false);
                    break;
                default:
                    composerImpl.N(-570003587);
                    composerImpl.V(false);
                    FileHelpers.throwUnsupported();
                    return;
            }
        } else {
            composerImpl.x();
        }
        e68 scope2 = composerImpl.X();
        if (scope2 != null) {
            scope2.d = new ComposableLambdaWrapper2(flow, composeKey, modifierPainter, function0, function1, panelType, i);
        }
    }

    /**
     * Bit 1 of i2 marks function1 as not supplied. In that case a ScrollStateFactory is the
     * callback; it is created only when g() returns the Composer.a.a marker, and is then handed to
     * F.
     */
    public static final void showListContent(final OptionList<SelectableOption.CameraOption> optionList, final Function1<? super SelectableOption.CameraOption, Unit> function1, Composer composer, final int i, final int i2) {
        ComposerImpl composerImpl = composer.r(-1026560073);
        int i4 = (composerImpl.M(optionList) ? 4 : 2) | i;
        int useDefault = i2 & 2;
        int i3;
        Function1 callback;
        if (useDefault != 0) {
            i3 = i4 | 48;
            callback = function1;
        } else {
            callback = function1;
            i3 = i4 | (composerImpl.l(function1) ? 32 : 16);
        }
        // The mask 19 keeps bit 0 and the low bits of both slots, and 18 is the value when both
        // slots read unchanged.
        if (composerImpl.D(i3 & 1, (i3 & 19) != 18)) {
            Object empty = Composer.a.a;
            if (useDefault != 0) {
                Object remembered = composerImpl.g();
                if (remembered == empty) {
                    remembered = new ScrollStateFactory();
                    composerImpl.F(remembered);
                }
                callback = (Function1) remembered;
            }
            WeakHashMap<View, tbb> viewMap = tbb.v;
            ComposeKey modifier = androidx.compose.foundation.layout.f.h(RippleConfigKt.withRippleConfig(ComposeKey.ModifierCompanion.INSTANCE, new k95(tbb.a.c(composerImpl).o, 32)), 0.0f, 16.0f, 1);
            // The ListItemsContent is rebuilt when optionList's slot reads 4, the callback's reads
            // 32, or nothing has been stored yet.
            boolean changed = (i3 & 14) == 4 | (i3 & 112) == 32;
            Object content = composerImpl.g();
            if (changed || content == empty) {
                content = new ListItemsContent(optionList, callback);
                composerImpl.F(content);
            }
            h35.a(0, 510, null, null, composerImpl, null, (Function1) content, null, modifier, null, null, false);
        } else {
            composerImpl.x();
        }
        e68 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new ListUpdate(optionList, callback, i, i2);
        }
    }

    /**
     * Reads the element at the given index and returns null; an index outside the list still makes
     * List.get throw.
     */
    public static final class ListItemGetter implements Function1 {
        public final List items;

        public ListItemGetter(List list) {
            this.items = list;
        }

        @Override
        public final Object invoke(Object obj) {
            int intValue = ((Number) obj).intValue();
            this.items.get(intValue);
            return null;
        }
    }

    /**
     * Draws one option row at an index. Its flags use the same scheme, and the masks 147 and 146
     * test bit 0 and the two argument slots.
     */
    public static final class ItemContentRenderer implements ComposeContentFunction {
        public final List items;
        public final Function1 callback;

        public ItemContentRenderer(List list, Function1 function1) {
            this.items = list;
            this.callback = function1;
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
            StateHolder2 stateHolder2 = (StateHolder2) obj;
            final int intValue = ((Number) obj2).intValue();
            final Composer composer = (Composer) obj3;
            int intValue2 = ((Number) obj4).intValue();
            int flags;
            if ((intValue2 & 6) == 0) {
                flags = (composer.M(stateHolder2) ? 4 : 2) | intValue2;
            } else {
                flags = intValue2;
            }
            if ((intValue2 & 48) == 0) {
                flags |= composer.i(intValue) ? 32 : 16;
            }
            if (composer.D(flags & 1, (flags & 147) != 146)) {
                final SelectableOption.CameraOption cameraOption = (SelectableOption.CameraOption) this.items.get(intValue);
                composer.N(889885433);
                final Context context = (Context) composer.I(AndroidCompositionLocals_androidKt.b_3);
                final AccessibilityManager manager = AccessibilityHelper.accessibilityManager(composer);
                final String label = OptionLabels.label(cameraOption, composer);
                final boolean z = cameraOption.isSelected;
                ComposeKey state = stateHolder2.getState();
                final Function1 function1 = this.callback;
                // The click lambda is rebuilt whenever context, label, manager, callback or option
                // reports a change, so it captures the current values.
                boolean changed = composer.l(context) | composer.M(label) | composer.l(manager) | composer.M(function1) | composer.M(cameraOption);
                Object remembered = composer.g();
                if (changed || remembered == Composer.a.a) {
                    Function0 function0 = new Function0() {
                        @Override
                        public final Object invoke() {
                            // Builds a message from two string resources and the label, announces
                            // it, and only after that passes the option to the callback.
                            String string = context.getString(2132020909, context.getString(2132020867), label);
                            string.getClass();
                            AccessibilityHelper.announce(manager, string);
                            function1.invoke(cameraOption);
                            return Unit.INSTANCE;
                        }
                    };
                    composer.F(function0);
                    remembered = function0;
                }
                // pw8.a receives the item's ComposeKey, the selected flag and the remembered click
                // lambda.
                OptionRow.show(label, z, pw8.a(state, z, (Function0) remembered), composer, 0);
                composer.E();
            } else {
                composer.x();
            }
            return Unit.INSTANCE;
        }
    }
}
