package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import java.util.ArrayList;

/**
 * Composable helpers for text-field selection handles. TextFieldSelectionBlock remembers a drag
 * listener, an offset provider and a pointer handler keyed on its inputs, measures the height of
 * the line under the handle and passes all of them to the selection handle UI. isCursorVisible
 * checks whether a handle's position lies inside the field's visible bounds.
 */
public final class TextSelectionUtils {
  /**
   * Composes a selection handle of the given controller; the handle can be dragged to change the selection.
   */
  public static final void TextFieldSelectionBlock(final boolean isStartHandle, final SelectionHandleType direction, final TextSelectionController manager, GroupComposer composer, final int changed) {
    GroupComposerImpl state = composer.startRestartGroup(-1344558920);
    int dirty;
    // Bit 0 of changed and dirty is reserved, and each parameter owns a three-bit group: mask 14
    // for isStartHandle, 112 for direction and 896 for manager. If the caller left a group's check
    // bits (6, 48, 384) clear, the value is compared: 4, 32 or 256 marks it changed, and 2, 16 or
    // 128 marks it unchanged.
    if ((changed & 6) == 0) {
      dirty = (state.changed(isStartHandle) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }

    if ((changed & 48) == 0) {
      dirty |= state.changed(direction.ordinal()) ? 32 : 16;
    }

    if ((changed & 384) == 0) {
      dirty |= state.changed(manager) ? 256 : 128;
    }

    // (dirty & 147) == 146 means all three parameters are unchanged (2 + 16 + 128) with bit 0
    // clear; then the body may be skipped and skipToGroupEnd runs instead.
    if (state.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
      int startHandleBits = dirty & 14;
      // The drag listener is rebuilt when isStartHandle's group reads 4 (changed), when the
      // manager instance differs, or when nothing is remembered yet.
      boolean invalidObserver = startHandleBits == 4 | state.changedInstance(manager);
      Object remembered = state.rememberedValue();
      Object empty = GroupComposer.Companion.EMPTY;
      if (invalidObserver || remembered == empty) {
        remembered = new SelectionHandleDragListener(manager, isStartHandle);
        state.updateRememberedValue(remembered);
      }

      final HandleDragListener handlePosition = (HandleDragListener) remembered;
      // Same rule for the offset provider, except that the manager is compared with changed rather
      // than changedInstance.
      boolean invalidReference = startHandleBits == 4 | state.changed(manager);
      Object rememberedReference = state.rememberedValue();
      if (invalidReference || rememberedReference == empty) {
        rememberedReference = new OffsetProvider() {
          @Override
          public final long provide() {
            // The offset is read when provide is called, so it follows the manager's state at that
            // time.
            return manager.getOffsetFor(isStartHandle);
          }
        };
        state.updateRememberedValue(rememberedReference);
      }

      final OffsetProvider handleReferencePoint = (OffsetProvider) rememberedReference;
      final boolean isCollapsed = TextRanges.isCollapsed(manager.currentValue().selection);
      // The selection packs start in the high 32 bits and end in the low 32: for (3 << 32) | 7 the
      // start handle gets 3 and the end handle gets 7.
      final int offset = (int) (isStartHandle ? manager.currentValue().selection >> 32 : manager.currentValue().selection & 0xffffffffL);

      // Height of the line holding the handle's offset, or 0 when no text layout is available.
      float lineHeight = 0.0F;
      Binding binding = manager.binding;
      if (binding != null) {
        LayoutResultProxy layoutResult = binding.getLayoutResult();
        if (layoutResult != null) {
          LaidOutText laidOut = layoutResult.value;
          if (offset >= 0) {
            LayoutInput input = laidOut.input;
            MultiParagraphLayout paragraphs = laidOut.paragraphs;
            if (input.text.plainText.length() != 0) {
              int line = Math.min(paragraphs.getLineForOffset(offset), Math.min(paragraphs.lineCount - 1, paragraphs.maxLineCount - 1));
              // An offset past the end of the clamped line leaves lineHeight at 0.
              if (offset <= paragraphs.getLineEnd(line, false)) {
                paragraphs.checkLineIndex(line);
                ArrayList infos = paragraphs.paragraphInfos;
                // The paragraph that holds the global line is found, and the line is converted to
                // that paragraph's local index before its top and bottom are read.
                ParagraphEntry entry = (ParagraphEntry) infos.get(ParagraphLookup.findByLineIndex(line, infos));
                PlatformParagraph paragraph = entry.paragraph;
                int localLine = line - entry.startLineIndex;
                LineLayout lineLayout = paragraph.layout;
                lineHeight = lineLayout.getLineBottom(localLine) - lineLayout.getLineTop(localLine);
              }
            }
          }
        }
      }

      boolean invalidHandler = state.changed(handlePosition);
      Object rememberedHandler = state.rememberedValue();
      // The pointer handler is rebuilt only when the drag listener changes or nothing is
      // remembered yet.
      if (invalidHandler || rememberedHandler == empty) {
        rememberedHandler = new PointerInputEventHandler() {
          @Override
          public final Object invoke(PointerScope scope, Continuation<? super Unit> continuation) {
            Object result = CoroutineScopes.coroutineScope(new HandleDragGesture(scope, handlePosition, null), continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Any result other than the suspended marker becomes Unit, and the marker is returned
            // as is so the caller suspends.
            if (result != suspended) {
              result = Unit.INSTANCE;
            }
            if (result == suspended) {
              return result;
            }
            return Unit.INSTANCE;
          }
        };
        state.updateRememberedValue(rememberedHandler);
      }

      PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
      // dirty << 3 & 1008 moves the isStartHandle and direction groups up one slot, to bits 4 to
      // 9, to match their places as the callee's second and third parameters. The manager bits and
      // bit 0 are dropped.
      SelectionHandleUi.selectionHandle(handleReferencePoint, isStartHandle, direction, isCollapsed, 0L, lineHeight, new SuspendPointerInputElement(handlePosition, null, handler, 6), state, dirty << 3 & 1008);
    } else {
      state.skipToGroupEnd();
    }

    RestartScope restartScope = state.endRestartGroup();
    if (restartScope != null) {
      // Registers a block holding the original arguments and the caller's changed bits for this
      // group's recomposition.
      restartScope.updateBlock = new SelectionHandleRestart(isStartHandle, direction, manager, changed);
    }

  }

  /**
   * Returns true only when a binding and its coordinates exist and the handle offset lies within
   * the visible bounds, edges included. The offset packs x as float bits in the high 32 bits and y
   * in the low 32.
   */
  public static final boolean isCursorVisible(final TextSelectionController manager, final boolean isStartHandle) {
    final Binding binding = manager.binding;
    if (binding != null) {
      final NodeCoordinates coordinates = binding.getCoordinates();
      if (coordinates != null) {
        final Bounds visibleBounds = LayoutBounds.visibleBounds(coordinates);
        final long offset = manager.getOffsetFor(isStartHandle);
        final float left = visibleBounds.left;
        final float right = visibleBounds.right;
        final float f = Float.intBitsToFloat((int) (offset >> 32));
        if (left <= f && f <= right) {
          final float top = visibleBounds.top;
          final float bottom = visibleBounds.bottom;
          final float f_1 = Float.intBitsToFloat((int) (offset & 0xffffffffL));
          if (top <= f_1 && f_1 <= bottom) {
            return true;
          }
        }
      }
    }
    return false;
  }
}
