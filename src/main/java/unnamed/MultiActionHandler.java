/*
 * Runs one of three callbacks chosen by mode, casting target and the argument per branch. Mode 0
 * stores node coordinates into a State. Mode 1 registers two factories on a HandlerRegistry using
 * the target Context. Any other mode handles a new TextFieldValue for a text field binding.
 */
package unnamed;

import android.content.Context;

public final class MultiActionHandler implements Function1 {

   public MultiActionHandler(int mode, Object target) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final Object invoke(Object inRect) {
      switch(this.mode) {
      case 0:
         ((State)this.target).setValue((NodeCoordinates)inRect);
         return Unit.INSTANCE;
      case 1:
         Context c = (Context)this.target;
         HandlerRegistry registry = (HandlerRegistry)inRect;
         registry.getClass();
         // DefaultFactory is registered before ContextFactory, each under its own key.
         registry.register(DefaultKeys.PRIMARY, new DefaultFactory(0));
         registry.register(ContextKeys.PRIMARY, new ContextFactory(0, c));
         return Unit.INSTANCE;
      default:
         Binding binding = (Binding)this.target;
         MutableState toolbarState = binding.toolbarVisible;
         TextFieldValue newValue = (TextFieldValue)inRect;
         String newText = newValue.annotatedString.text;
         AnnotatedString currentText = binding.currentText;
         String oldText;
         if (currentText != null) {
            oldText = currentText.text;
         } else {
            oldText = null;
         }

         // Only a change of text resets the handle state; a value whose text is unchanged skips
         // this block. If the toolbar is showing it is hidden, otherwise the handle is hidden. For
         // example, typing a character while the toolbar is up hides the toolbar and leaves handle
         // visibility as it was. With no current text, any non-null new text counts as changed.
         if (!Intrinsics.areEqual(newText, oldText)) {
            binding.handleState.setValue(HandleState.None);

            if (((Boolean) toolbarState.getValue()).booleanValue()) {
                toolbarState.setValue(false);
            }
            else{
                binding.handleVisible.setValue(false);
            }
         }

         // Both highlights are cleared on every call, whether or not the text changed, before the
         // new value is forwarded and the scope invalidated.
         long emptyRange = TextRanges.ZERO;
         binding.setSelectionHighlight(emptyRange);
         binding.setDeletionHighlight(emptyRange);
         binding.onValueChange.invoke(newValue);
         binding.scope.invalidate();
         return Unit.INSTANCE;
      }
   }
   public final int mode;
   public final Object target;
}
