/*
 * Composes a popup. It reads the view, density, test tag and layout direction from composition
 * locals, and remembers one PopupHost per call site, identified by a saveable random UUID. It
 * registers effects that keep the host in step with the dismiss callback, options, tag, layout
 * direction and position provider, and emits a layout node whose measure policy and positioning
 * callback come from the host. The changed and defaults bit masks decide which checks run and
 * whether the body can be skipped. isSecureWindow reports whether a view's root window has the
 * secure flag.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.UUID;

public final class SecureScreen {
    /**
     * The test-tag local takes its initial value from DefaultTestTagProvider. PopupContent reads
     * it and passes the tag to the host and to its effects.
     */
    public static final ValueLocal testTagProvider = new ValueLocal<>(DefaultTestTagProvider.INSTANCE);

    /**
     * changed holds a three-bit slot per parameter: bits 1-3 for positionProvider, 4-6 for
     * onDismissRequest, 7-9 for options and 10-12 for content. defaults bit value 2 marks
     * onDismissRequest as defaulted.
     */
    public static final void PopupContent(PositionProvider positionProvider, Callback0 onDismissRequest, PopupOptions options, ComposableBlock content, UiComposer parentComposer, int changed, int defaults) {
        UiComposerImpl composer = parentComposer.startRestartGroup(-1772091631);
        int dirty;
        if ((changed & 6) == 0) {
            // When the caller gave no state for a slot, the composer is asked. For
            // positionProvider, 4 means changed and 2 means the same; the other slots use 32/16,
            // 256/128 and 2048/1024.
            dirty = (composer.changed(positionProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dismissDefaulted = defaults & 2;
        Callback0 dismiss;
        if (dismissDefaulted != 0) {
            // A defaulted dismiss slot is marked 48, so no changed check is made for it.
            dirty |= 48;
            dismiss = onDismissRequest;
        } else if ((changed & 48) == 0) {
            dismiss = onDismissRequest;
            dirty |= composer.changedInstance(onDismissRequest) ? 32 : 16;
        } else {
            dismiss = onDismissRequest;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(options) ? 256 : 128;
        }
        int flags = (changed & 3072) == 0 ? dirty | (composer.changedInstance(content) ? 2048 : 1024) : dirty;
        // 1171 keeps bit 0 and the "same" bits of all four slots. If all four are unchanged, flags
        // & 1171 equals 2|16|128|1024 = 1170, and the second hint is false.
        if (composer.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            if (dismissDefaulted != 0) {
                // A defaulted dismiss becomes null only on this executing path. That null is also
                // what the restart block stores below.
                dismiss = null;
            }
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f_2);
            DensityInfo density = (DensityInfo) composer.consume(UiLocals.LOCAL_DENSITY);
            String testTag = (String) composer.consume(testTagProvider);
            LayoutDir layoutDirection = (LayoutDir) composer.consume(UiLocals.LOCAL_LAYOUT_DIRECTION);
            UiComposerImpl.ContextRef parentContext = composer.buildContext();
            StateHolder currentContent = SnapshotStates.rememberUpdated(content, composer);
            Object[] inputs = new Object[0];
            Object uuidFactory = composer.rememberedValue();
            UiComposer.Companion.Empty empty = UiComposer.Companion.EMPTY;
            // The UUID factory is remembered, so the same factory instance is given to
            // Saveables.remember, which with empty inputs keeps one popup id for this call site.
            if (uuidFactory == empty) {
                uuidFactory = RandomUuidFactory.INSTANCE;
                composer.updateRememberedValue(uuidFactory);
            }
            UUID popupId = (UUID) Saveables.remember(inputs, (Callback0) uuidFactory, composer);
            Object remembered = composer.rememberedValue();
            String tag;
            // The host is built only on the first composition. Its constructor values are starting
            // values, and later changes reach it through the effects below.
            if (remembered == empty) {
                PopupHost created = new PopupHost(dismiss, options, tag = testTag, view, density, positionProvider, popupId);
                PopupBody body = new PopupBody(created, currentContent);
                // The popup body reads currentContent, which rememberUpdated refreshes, so the
                // host always composes the latest content lambda.
                created.setContent(parentContext, new ComposableBlock(-297523940, true, body));
                composer.updateRememberedValue(created);
                remembered = created;
            } else {
                tag = testTag;
            }
            PopupHost popupHost = (PopupHost) remembered;
            boolean hostChanged = composer.changedInstance(popupHost);
            int dismissBits = flags & 112;
            int optionsBits = flags & 896;
            // The non-short-circuit | runs every check on every pass, so the composer sees the
            // same number of checks each time. The dispose effect is rebuilt when the host,
            // dismiss (32), options (256), tag or layout direction changes.
            boolean disposeInvalid = hostChanged | dismissBits == 32 | optionsBits == 256 | composer.changed(tag) | composer.changed(layoutDirection.ordinal());
            Object storedEffect = composer.rememberedValue();
            String effectTag;
            Object disposeEffect;
            boolean positionFlagUnset;
            if (!disposeInvalid && storedEffect != empty) {
                effectTag = tag;
                disposeEffect = storedEffect;
                positionFlagUnset = false;
            } else {
                positionFlagUnset = false;
                disposeEffect = new PopupDisposeEffect(popupHost, dismiss, options, effectTag = tag, layoutDirection);
                composer.updateRememberedValue(disposeEffect);
            }
            // Keyed on the host, so the dispose effect is set up once per host instance.
            Effects.disposableEffect(popupHost, (Callback1) disposeEffect, composer);
            boolean syncInvalid = dismissBits == 32 | composer.changedInstance(popupHost) | optionsBits == 256 | composer.changed(effectTag) | composer.changed(layoutDirection.ordinal());
            Object syncEffect = composer.rememberedValue();
            if (syncInvalid || syncEffect == empty) {
                PopupSyncEffect sync = new PopupSyncEffect(popupHost, dismiss, options, effectTag, layoutDirection);
                composer.updateRememberedValue(sync);
                syncEffect = sync;
            }
            // The sync effect is recorded as a side effect on every composition, not only when it
            // is rebuilt.
            composer.recordSideEffect((Callback0) syncEffect);
            // Rebuilt when the positionProvider slot reads 4 (changed) or the host instance
            // changes.
            boolean providerInvalid = ((flags & 14) == 4 ? true : positionFlagUnset) | composer.changedInstance(popupHost);
            Object providerEffect = composer.rememberedValue();
            if (providerInvalid || providerEffect == empty) {
                providerEffect = new PositionProviderEffect(popupHost, positionProvider);
                composer.updateRememberedValue(providerEffect);
            }
            // Keyed on the position provider, so passing a new provider runs the effect again.
            Effects.disposableEffect(positionProvider, (Callback1) providerEffect, composer);
            boolean launchInvalid = composer.changedInstance(popupHost);
            Object launchEffect = composer.rememberedValue();
            if (launchInvalid || launchEffect == empty) {
                launchEffect = new PopupLaunchedEffect(popupHost, null);
                composer.updateRememberedValue(launchEffect);
            }
            // The launched effect is keyed on the host.
            Effects.launchedEffect(composer, (Callback2) launchEffect, popupHost);
            boolean positionedInvalid = composer.changedInstance(popupHost);
            Object positioned = composer.rememberedValue();
            if (positionedInvalid || positioned == empty) {
                positioned = new PopupPositionCallback(popupHost);
                composer.updateRememberedValue(positioned);
            }
            Callback1 onPositioned = (Callback1) positioned;
            // The remembered positioning callback is attached to a fresh base modifier.
            UiModifier modifier = androidx.compose.ui.layout.s.a(UiModifier.Companion.INSTANCE, onPositioned);
            boolean policyInvalid = composer.changedInstance(popupHost) | composer.changed(layoutDirection.ordinal());
            Object policy = composer.rememberedValue();
            // The measure policy depends on the host and the layout direction, so either change
            // replaces it.
            if (policyInvalid || policy == empty) {
                policy = new PopupMeasurePolicy(popupHost, layoutDirection);
                composer.updateRememberedValue(policy);
            }
            MeasureRule measurePolicy = (MeasureRule) policy;
            long compoundKey = composer.compoundKey;
            // Folds the 64-bit compound key into 32 bits by XOR-ing its halves. For example,
            // 0x0000000100000002 gives 3.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = ComposedModifiers.materialize(composer, modifier);
            LayoutNodeFactory.Constructor constructor = UiNode.Companion.CONSTRUCTOR;
            composer.startNode();
            // A new node is created only while inserting. Otherwise the existing node is reused
            // and updated below.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNode.Companion.SET_MEASURE_POLICY, measurePolicy);
            NodeUpdater.set(composer, UiNode.Companion.SET_LOCALS, locals);
            UiNode.Companion.KeyHashSetter setKeyHash = UiNode.Companion.SET_KEY_HASH;
            // The key hash is pushed only on insertion or when it differs from the remembered
            // value.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashHelper.apply(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, UiNode.Companion.SET_MODIFIER, materialized);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original arguments with changed and defaults, so the
            // composer can call PopupContent again for this scope alone.
            scope.updateBlock = new PopupRestart(positionProvider, dismiss, options, content, changed, defaults);
        }
    }

    /**
     * Returns false when the root view's layout params are not WindowManager params, for example
     * when the root is not a window's top view.
     */
    public static final boolean isSecureWindow(View view) {
        ViewGroup.LayoutParams layoutParams = view.getRootView().getLayoutParams();
        WindowManager.LayoutParams layoutParams2 = layoutParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) layoutParams : null;
        // 0x2000 is WindowManager.LayoutParams.FLAG_SECURE
        return layoutParams2 != null && (layoutParams2.flags & 0x2000) != 0;
    }
}
