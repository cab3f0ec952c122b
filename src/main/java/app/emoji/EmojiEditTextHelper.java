package app.emoji;

import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.core.util.Preconditions;

/**
 * TextView 扩展的表情工具类
 *
 * This should be used by EditText subclasses to add EmojiSpans to the text as the text is being
 * modified by user. This helper internally adds a TextWatcher and installs InputConnection.
 */
public final class EmojiEditTextHelper {

    /**
     * The constructors always install an Api19Helper; BaseHelper only supplies no-op defaults.
     */
    @NonNull
    public final BaseHelper helper;

    /**
     * This and replaceStrategy are kept in step with values forwarded to helper; the getters read
     * these fields, not the helper.
     */
    public int maxEmojiCount = Integer.MAX_VALUE;

    public int replaceStrategy = 0;

    /**
     * Helper class to add/remove EmojiSpans to a given EditText instance.
     *
     * Internally it installs emoji processing on to an EditText.
     *
     * @param editText The {@link EditText} instance, cannot be null
     */
    public EmojiEditTextHelper(@NonNull final EditText editText) {
        // Emoji processing starts enabled.
        this(editText, true);
    }



    public EmojiEditTextHelper(@NonNull final EditText editText, boolean enabled) {
        Preconditions.checkNotNull(editText, "editText cannot be null");
        // Creating the helper registers a TextWatcher and replaces the EditText's Editable factory
        // as side effects.
        helper = new Api19Helper(editText, enabled);
    }

    /**
     * Updates the replace strategy that should be used while replacing the Emoji sequences with
     * EmojiSpans.
     *
     * @param replaceStrategy replacement strategy
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setReplaceStrategy(final int replaceStrategy) {
        helper.setReplaceStrategy(replaceStrategy);
        this.replaceStrategy = replaceStrategy;

    }

    /**
     * @return current replacement strategy
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public int getReplaceStrategy() {
        return replaceStrategy;
    }


    /**
     * This method preserves existing KeyListeners on a TextView and ensures that an EmojiKeyListener
     * is added if the provided keylistener is neither null, an EmojiKeyListener nor a
     * NumberKeyListener.
     *
     * @param keyListener current key listener, can be null if a listener isn't available
     * @return EmojiKeyListener if provided keyListener isn't null
     *         the keyListener itself if keyListener is instance of EmojiKeyListener
     *         null if keyListener is null
     *
     */
    @Nullable
    public KeyListener wrapKeyListener(@Nullable KeyListener keyListener) {
        return helper.wrapKeyListener(keyListener);
    }



    /**
     * Returns the maximum number of EmojiSpans that can be added to a String.
     *
     * Default value is {@link Integer#MAX_VALUE}.
     *
     * @see #setMaxEmojiCount(int)
     */
    public int getMaxEmojiCount() {
        return maxEmojiCount;
    }

    /**
     * Returns whether this {@link EmojiEditTextHelper} is enabled.
     *
     * @return true if emoji processing is enabled
     *
     * @see #setEnabled(boolean)
     */
    public boolean isEnabled() {
        return helper.isEnabled();
    }

    /**
     * Wraps the given {@link InputConnection} so that emoji processing is applied.
     *
     * @param inputConnection InputConnection
     * @param outAttrs EditorInfo
     * @return null if inputConnection is null, otherwise the configured InputConnection.
     */
    @Nullable
    public InputConnection onCreateInputConnection(
            @Nullable InputConnection inputConnection,
            @NonNull EditorInfo outAttrs) {
        if (inputConnection == null) {
            return null;
        }
        return helper.onCreateInputConnection(inputConnection, outAttrs);
    }

    /**
     * Enables/disables the effect of the {@link EmojiEditTextHelper}.
     *
     * This method can be used as a way to dynamically disable the library behavior.
     */
    public void setEnabled(boolean enabled) {
        helper.setEnabled(enabled);
    }

    /**
     * Sets the maximum number of EmojiSpans that can be added to a String.
     *
     * Default value is {@link Integer#MAX_VALUE}.
     *
     * @param maxEmojiCount maximum number of EmojiSpans in the derived string
     */
    public void setMaxEmojiCount(@IntRange(from = 0) int maxEmojiCount) {
        // Zero is accepted; a negative value throws IllegalArgumentException before either this
        // field or the helper changes.
        Preconditions.checkArgumentNonnegative(maxEmojiCount, "maxEmojiCount should be greater than 0");
        this.maxEmojiCount = maxEmojiCount;
        helper.setMaxEmojiCount(maxEmojiCount);

    }

    /**
     * Forwards every setting to its EmojiTextWatcher; isEnabled() reads the watcher rather than a
     * field here.
     */
    @RequiresApi(19)
    public static class Api19Helper extends BaseHelper {
        public final EditText editText;

        public final EmojiTextWatcher textWatcher;

        public Api19Helper(@NonNull EditText editText, boolean enabled) {
            this.editText = editText;
            this.textWatcher = new EmojiTextWatcher(editText, enabled);
            // The watcher and Editable factory are installed once and never removed; setEnabled()
            // only toggles the watcher.
            editText.addTextChangedListener(textWatcher);
            editText.setEditableFactory(EmojiEditableFactory.getInstance());
        }

        @Override
        public KeyListener wrapKeyListener(@Nullable KeyListener listener) {
            KeyListener returnListener;
            // Returning an EmojiKeyListener unchanged keeps repeated calls from nesting wrappers;
            // null and NumberKeyListener also pass through unwrapped.
            if (listener instanceof EmojiKeyListener) {
                returnListener = listener;
            } else if (listener == null) {
                returnListener = null;
            } else if (listener instanceof NumberKeyListener){
                returnListener = listener;
            } else {
                returnListener = new EmojiKeyListener(listener);
            }
            return returnListener;
        }

        @Override
        public boolean isEnabled() {
            return textWatcher.isEnabled();
        }

        @Override
        public InputConnection onCreateInputConnection(
                @NonNull final InputConnection inputConnection,
                @NonNull final EditorInfo outAttrs) {
            // An already wrapped connection is returned as is, so repeated calls never stack
            // wrappers.
            if (inputConnection instanceof EmojiInputConnection) {
                return inputConnection;
            }
            return new EmojiInputConnection(editText, inputConnection, outAttrs);
        }

        @Override
        public void setEnabled(boolean enabled) {
            textWatcher.setEnabled(enabled);
        }

        @Override
        public void setReplaceStrategy(int replaceStrategy) {
            textWatcher.setReplaceStrategy(replaceStrategy);
        }

        @Override
        public void setMaxEmojiCount(int maxEmojiCount) {
            textWatcher.setMaxEmojiCount(maxEmojiCount);
        }

    }

    /**
     * Base class that handles the emoji related actions; its default implementations
     * leave everything unchanged.
     */
    public static class BaseHelper {
        @Nullable
        public KeyListener wrapKeyListener(@Nullable KeyListener listener) {
            return listener;
        }

        /**
         * Reports disabled by default, matching the no-op setters below.
         */
        public boolean isEnabled() {
            return false;
        }

        public InputConnection onCreateInputConnection(@NonNull final InputConnection inputConnection,
                @NonNull final EditorInfo outAttrs) {
            return inputConnection;
        }

        public void setEnabled(boolean enabled) {

        }

        public void setReplaceStrategy(int replaceStrategy) {

        }

        public void setMaxEmojiCount(int maxEmojiCount) {

        }
    }
}
