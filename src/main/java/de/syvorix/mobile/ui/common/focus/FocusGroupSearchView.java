/*
 * A SearchView whose focus searches and arrow keys go through FocusGroupHelper. focusSearch asks
 * the helper, which first tries the normal FocusFinder search, and falls back to the SearchView's
 * own search when the helper falls through. On API 26 and later, dispatchKeyEvent handles arrow
 * keys from a keyboard while a TextView has focus. Up and down always move focus out of the text.
 * Left and right move out only when the caret is at the start or end of the text. Every other key
 * event goes to the SearchView unchanged.
 */
package de.syvorix.mobile.ui.common.focus;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import unnamed.NoWhenBranch;

public final class FocusGroupSearchView extends SearchView {
    public final FocusGroupHelper focusGroupHelper;

    public FocusGroupSearchView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.focusGroupHelper = new FocusGroupHelper(context, attributeSet);
    }

    @Override // android.view.ViewGroup
    public final View focusSearch(View view, int direction) {
        // false lets the helper run FocusFinder inside this view before it tries targets and
        // strategies.
        FocusGroupHelper.FocusResult focusResult = this.focusGroupHelper.findFocus(this, view, direction, false);
        if (focusResult instanceof FocusGroupHelper.FocusResult.FindFocusView) {
            return ((FocusGroupHelper.FocusResult.FindFocusView) focusResult).view;
        }
        if (focusResult.equals(FocusGroupHelper.FocusResult.FindFocusFallThroughResult.INSTANCE)) {
            return super.focusSearch(view, direction);
        }
        if (focusResult.equals(FocusGroupHelper.FocusResult.FindFocusBlockedResult.INSTANCE)) {
            return null;
        }
        NoWhenBranch.fail();
        return null;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        TextView textView;
        // Stays null unless a case below consumes the event, in which case super is skipped.
        Boolean bool = null;
        // Handled only on API 26+, for keyboard-source events, and only while a TextView holds
        // focus. Everything else goes to super.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && keyEvent != null && keyEvent.getSource() == InputDevice.SOURCE_KEYBOARD) {
            Context context = getContext();
            context.getClass();
            // The focused view is looked up from the root, so any focused TextView in the window
            // qualifies, not only one inside this view.
            View currentFocus = getRootView().findFocus();
            if (currentFocus instanceof TextView) {
                textView = (TextView) currentFocus;
            } else {
                textView = null;
            }
            if (textView != null) {
                int keyCode = keyEvent.getKeyCode();
                switch (keyCode) {
                    // 19 is KEYCODE_DPAD_UP, searched with 33, FOCUS_UP. The search starts from
                    // this whole view, not from the text field. The key is consumed on both press
                    // and release, even when no view is found.
                    case 19: {
                        View upView = focusSearch(this, 33);
                        if (upView != null) {
                            upView.requestFocus();
                        }
                        bool = Boolean.TRUE;
                        break;
                    }
                    // 20 is KEYCODE_DPAD_DOWN, searched with 130, FOCUS_DOWN. It is always
                    // consumed, like up.
                    case 20: {
                        View downView = focusSearch(this, 130);
                        if (downView != null) {
                            downView.requestFocus();
                        }
                        bool = Boolean.TRUE;
                        break;
                    }
                    case 21: {
                        // 21 is KEYCODE_DPAD_LEFT. For example, with the text "abc" and the caret
                        // at 0 the press moves focus out. With the caret at 2, or while a range is
                        // selected, the event goes to super and moves the caret.
                        int selectionStart = textView.getSelectionStart();
                        int selectionEnd = textView.getSelectionEnd();
                        // Only leave the text field when the cursor is at its start
                        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && selectionStart == 0 && selectionEnd == 0) {
                            View leftView = focusSearch(this, 17);
                            if (leftView != null) {
                                leftView.requestFocus();
                            }
                            bool = Boolean.TRUE;
                        }
                        break;
                    }
                    case 22: {
                        int selectionStart = textView.getSelectionStart();
                        int selectionEnd = textView.getSelectionEnd();
                        // 22 is KEYCODE_DPAD_RIGHT. For "abc", the length is 3, so focus leaves
                        // only when the selection is exactly 3 to 3.
                        int length = textView.getText().length();
                        // Only leave the text field when the cursor is at its end
                        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && selectionStart == length && selectionEnd == length) {
                            View rightView = focusSearch(this, 66);
                            if (rightView != null) {
                                rightView.requestFocus();
                            }
                            bool = Boolean.TRUE;
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }
        // Key releases for left and right, and any event not consumed above, go to the SearchView.
        return bool != null ? bool.booleanValue() : super.dispatchKeyEvent(keyEvent);
    }
}
