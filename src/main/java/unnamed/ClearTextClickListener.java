/*
 * Click handler that empties the field's EditText and then tells the field through onCleared.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

public final class ClearTextClickListener implements View.OnClickListener {
   public final ClearableTextField field;

   public ClearTextClickListener(ClearableTextField field) {
      super();
      this.field = field;
   }

   @Override
   public final void onClick(View view) {
      ClearableTextField target = this.field;
      EditText editText = target.editText;
      // Without an EditText nothing happens, not even onCleared; a null Editable only skips the
      // clear and the field is still notified.
      if (editText != null) {
         Editable text = editText.getText();
         if (text != null) {
            text.clear();
         }

         target.onCleared();
      }
   }
}
