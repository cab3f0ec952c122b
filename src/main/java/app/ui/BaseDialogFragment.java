/*
 * Base for dialog fragments that supplies layout, argument and view hooks and styles the dialog
 * window. onCreate passes non-null arguments to parseArguments2, onCreateView inflates
 * getLayoutId2 and hands the view to onContentViewCreated2, and onActivityCreated then runs
 * applyDialogWindow on the dialog, clearing the title divider, dimming behind at half strength and
 * making the window background transparent.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment extends DialogFragment {

    public abstract int getLayoutId2();

    public void onContentViewCreated2(View contentView) {
    }

    public void parseArguments2(@NonNull Bundle arguments) {
    }

    public final void showChildFragment(@IdRes int res, BaseDialogFragment fragment) {
        getChildFragmentManager().beginTransaction().replace(res, fragment).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToParent false, since the fragment manager attaches the returned
        // view itself.
        View view = inflater.inflate(getLayoutId2(), container, false);
        onContentViewCreated2(view);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            parseArguments2(arguments);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        applyDialogWindow(getDialog());
    }

    /**
     * Returns true only while the fragment is added, not detached and not being removed.
     */
    public boolean getLayoutId() {
        return isAdded() && !isDetached() && !isRemoving();
    }

    public final void removeTitleDivider(final Dialog dialog) {
        try {
            if (null != dialog && dialog.getContext() != null) {
                // The divider id is looked up by name at runtime; a zero id or a missing view
                // leaves nothing to change, and any exception is printed and ignored.
                int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
                View divider = dialog.findViewById(dividerId);
                if (divider != null) {
                    divider.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void applyDialogWindow(Dialog dialog) {
        if (null != dialog) {
            removeTitleDivider(dialog);

            final Window window = dialog.getWindow();
            if (window != null) {
                window.setDimAmount(0.5f);
                // ColorDrawable(0) is fully transparent, so only the inflated layout's own
                // background shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

}
