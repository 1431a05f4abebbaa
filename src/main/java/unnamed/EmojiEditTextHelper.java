/*
 * Attaches emoji handling to an EditText. The helper's constructor builds an impl that registers
 * an EmojiInputWatcher as a text listener and installs a SpanEditableFactory as the field's
 * editable factory. That factory lives in a static field, is created lazily on first use and is
 * shared by every helper.
 */
package unnamed;

import android.widget.EditText;

public final class EmojiEditTextHelper {
    public final EmojiEditTextHelperImpl impl;

    public static class HelperBase {
    }

    public static final class EmojiEditTextHelperImpl extends HelperBase {
        public final EditText editText;
        public final EmojiInputWatcher textWatcher;

        public EmojiEditTextHelperImpl(EditText editText) {
            this.editText = editText;
            EmojiInputWatcher watcher = new EmojiInputWatcher(editText);
            this.textWatcher = watcher;
            editText.addTextChangedListener(watcher);
            // Double-checked locking: the outer null test skips the lock once the factory exists,
            // and the inner test stops two threads that both saw null from each building one.
            if (SpanEditableFactory.instance == null) {
                synchronized (SpanEditableFactory.lock) {
                    if (SpanEditableFactory.instance == null) {
                        SpanEditableFactory factory = new SpanEditableFactory();
                        try {
                            // Looks up the platform DynamicLayout change-watcher class without
                            // initializing it; if the lookup fails, watcherClass is left unset and
                            // the factory is still published.
                            SpanEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, SpanEditableFactory.class.getClassLoader());
                        } catch (Throwable unused) {
                            // the watcher class may be missing; the factory works without it
                        }
                        SpanEditableFactory.instance = factory;
                    }
                }
            }
            // Runs on every construction, so each EditText gets the shared factory even when it
            // was built earlier.
            editText.setEditableFactory(SpanEditableFactory.instance);
        }
    }

    public EmojiEditTextHelper(EditText editText) {
        this.impl = new EmojiEditTextHelperImpl(editText);
    }
}
