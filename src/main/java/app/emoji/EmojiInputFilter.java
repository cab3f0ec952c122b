/*
 * Runs text typed or pasted into a TextView through EmojiCompat as an input filter, so the
 * inserted characters come back with emoji spans once EmojiCompat reports the state the switch
 * treats as loaded. While loading is still pending, filter passes text through unchanged and
 * registers a lazily created TextViewInitCallback. When initialization later completes, that
 * callback reprocesses the view's whole text and restores the selection through setSelection. The
 * callback holds only weak references to the view and the filter, and does nothing if the filter
 * is no longer in the view's filter list.
 */
package app.emoji;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

@RequiresApi(19)
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class EmojiInputFilter implements InputFilter {
    @NonNull
    public final TextView textView;

    @Nullable
    public EmojiCompat.InitCallback initCallback;

    public EmojiInputFilter(@NonNull TextView textView) {
        this.textView = textView;
    }

    /**
     * Creates the callback on first use and reuses it afterwards, so repeated filter calls while
     * loading pass the same object to registerInitCallback.
     */
    public final EmojiCompat.InitCallback getInitCallback() {
        if (initCallback == null) {
            initCallback = new TextViewInitCallback(textView,  this);
        }
        return initCallback;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
            int dend) {
        // In the layout editor preview the text is returned untouched and EmojiCompat is never
        // consulted.
        if (textView.isInEditMode()) {
            return source;
        }
        final int result = EmojiCompat.get().getLoadState();

        switch(result) {
            case 1:
                // loaded: process the new text
                final boolean replaceAll =
                        (dend == 0 && dstart == 0 && dest.length() == 0 && source == textView.getText());
                if (replaceAll || source == null) {
                    return source;
                }
                CharSequence output = source;
                // Only the inserted range is processed: source "abcd" with start 1 and end 3 is
                // cut to "bc", and the processed result replaces that range in dest.
                if (start != 0 || end != source.length()) {
                    output = output.subSequence(start, end);
                }
                return EmojiCompat.get().process(output, 0, output.length());
            case 3:
            case 0:
                // not ready yet: update the text once initialization finishes
                EmojiCompat.get().registerInitCallback(getInitCallback());
                return source;
        }
        // Any other load state falls through here, returning the source unchanged without
        // registering a callback.
        return source;
    }

    @RequiresApi(19)
    public static class TextViewInitCallback extends EmojiCompat.InitCallback {
        /**
         * Weak references let the view and the filter be garbage collected even while EmojiCompat
         * still holds this callback.
         */
        public final Reference<TextView> textViewRef;
        public final Reference<EmojiInputFilter> filterRef;

        public TextViewInitCallback(final TextView textView,
                final EmojiInputFilter inputFilter) {
            this.textViewRef = new WeakReference<>(textView);
            this.filterRef = new WeakReference<>(inputFilter);
        }

        /**
         * Check whether the filter is still in the TextView, otherwise there is no point
         * in processing.
         */
        public final boolean isFilterAttached(@Nullable final TextView textView,
                @Nullable final InputFilter filter) {
            if (filter == null || textView == null) {
                return false;
            }
            final InputFilter[] filters = textView.getFilters();
            if (filters == null) {
                return false;
            }
            for (int i = 0; i < filters.length; i++) {
                // Identity comparison, so an equal but different filter instance does not count as
                // attached.
                if (filters[i] == filter) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onInitialized() {
            super.onInitialized();

            final TextView textView = textViewRef.get();

            // Reprocessing is skipped if either reference was cleared or the filter has since been
            // removed from the view.
            if (!isFilterAttached(textView, filterRef.get())) {
                return;
            }

            // Views that are not attached to a window are left alone.
            if (textView.isAttachedToWindow()) {
                final CharSequence charSequence = textView.getText();
                final CharSequence processed =
                        EmojiCompat.get().process(charSequence);

                // process returning the very same object means no emoji were replaced, so setText
                // and the selection work are skipped.
                if (charSequence == processed) {
                    return;
                }
                // The selection is read from the processed text before setText; Selection returns
                // -1 for an end that has no selection set.
                int selectionStart = android.text.Selection.getSelectionStart(processed);
                int selectionEnd   = android.text.Selection.getSelectionEnd(processed);
                textView.setText(processed);

                // The selection can only be restored when the processed text is a Spannable that
                // can carry it.
                if (processed instanceof Spannable) {
                    setSelection((Spannable) processed, selectionStart, selectionEnd);
                }
            }
        }
    }

    /**
     * Applies whichever selection ends are valid: with both, a range is set; with only one, the
     * cursor collapses to it; with neither, nothing changes. For example (-1, 5) places the cursor
     * at 5.
     */
    public static void setSelection(@NonNull final Spannable spanned,
            int selectionStart, int selectionEnd) {
        if (selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection(spanned, selectionStart, selectionEnd);
        } else if (selectionStart >= 0) {
            Selection.setSelection(spanned, selectionStart);
        } else if (selectionEnd >= 0) {
            Selection.setSelection(spanned, selectionEnd);
        }
    }
}
