/*
 * Abstract DialogFragment base for the privacy dialogs: each subclass supplies a layout id, its
 * positive and negative views, and onViewReady to bind them. The base inflates the layout, sets
 * showing to true, then in onActivityCreated styles the window, makes the dialog non-cancelable
 * and attaches click handlers that forward to the confirm listeners. The showing flag stays true
 * from view creation until dismiss or destroy. onSaveInstanceState writes an "isRestored" marker
 * so that a recreated instance dismisses itself in onViewStateRestored.
 */
package app.ui2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.galdetix.epermission.R;
import com.galdetix.permissionsdk.listener.OnConfirmClickListener;
import com.galdetix.permissionsdk.listener.OnLimitClickListener;

import app.listener.ThrottledClickListener;
import app.permission.util.Logger;

import app.data.PrivacyDialogImageStyle;

public abstract class PrivacyBaseDialog extends DialogFragment {
    public static final int LAYOUT_ID_DEFAULT = 1;
    public static final int LAYOUT_NONE = 0;

    /**
     * 当前Dialog是否在展示
     */
    public boolean showing = false;

    /**
     * Receives both button clicks through onPositiveClick and onNegativeClick; it is called before
     * negativeListener.
     */
    public OnConfirmClickListener positiveListener;
    /**
     * Despite its name, it gets the same two callbacks as positiveListener for both buttons,
     * always after positiveListener.
     */
    @Deprecated
    public OnConfirmClickListener negativeListener = null;
    @Deprecated
    public PrivacyDialogImageStyle negativeButtonStyle = null;

    public boolean isShowing() {
        return showing;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the container only supplies layout params for the root of
        // getLayoutId().
        return inflater.inflate(getLayoutId(), container, false);
    }

    /**
     * Final, so a subclass cannot skip setting showing; its own setup goes in onViewReady.
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showing = true;
        onViewReady(view, savedInstanceState);
    }


    /**
     * OnViewReady
     *
     * @param view 根布局.
     * @param savedInstanceState Bundle.
     */
    public abstract void onViewReady(@NonNull View view, @Nullable Bundle savedInstanceState);


    /**
     * 获取布局id
     *
     * @return 布局id
     */
    public abstract int getLayoutId();

    /**
     * Runs after onViewCreated, so getPositiveButton and getNegativeButton return the views the
     * subclass looked up in onViewReady. getDialog() is null when the fragment is not shown as a
     * dialog, which skips the window setup but still wires the buttons.
     */
    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            applyDialogWindow(dialog);
            // The hook runs before configureDialog, so a subclass cannot turn cancelling back on
            // from onDialogCreated.
            onDialogCreated(dialog);
            configureDialog(dialog);
        }
        // 设置监听
        // 获取确认按钮
        View positiveButton = getPositiveButton();
        // 获取取消按钮
        View negativeButton = getNegativeButton();
        if (positiveButton != null) {
            positiveButton.setOnClickListener(new ThrottledClickListener(new OnLimitClickListener() {
                @Override
                public void onClick(View v) {
                    // A positive click never dismisses here; closing is left to the listeners.
                    if (getPositiveListener(PrivacyBaseDialog.this) != null) {
                        getPositiveListener(PrivacyBaseDialog.this).onPositiveClick(v);
                    }
                    if (negativeListener != null) {
                        negativeListener.onPositiveClick(v);
                    }
                }
            }));
        }
        if (negativeButton != null) {
            negativeButton.setOnClickListener(new ThrottledClickListener(new OnLimitClickListener() {
                @Override
                public void onClick(View v) {
                    if (getPositiveListener(PrivacyBaseDialog.this) != null) {
                        getPositiveListener(PrivacyBaseDialog.this).onNegativeClick(v);
                    }
                    if (negativeListener != null) {
                        negativeListener.onNegativeClick(v);
                    }
                    // Dismissal happens after both listeners have run, so they still see the
                    // dialog as showing.
                    PrivacyBaseDialog.this.dismiss();
                }
            }));
        }
    }

    /**
     * Hook that does nothing by default; it runs after the window is styled and before the cancel
     * flags are set.
     */
    public void onDialogCreated(@NonNull Dialog dialog) {

    }

    /**
     * The back key and touches outside the window no longer close the dialog, so it only closes
     * through its buttons or an explicit dismiss.
     */
    public final void configureDialog(Dialog dialog) {
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    public final void applyDialogWindow(Dialog dialog) {
        if (dialog != null) {
            // Remove window title bar background
            removeTitleDivider(dialog);
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // Lowlight degree
                dialogWindow.setDimAmount(0.5f);
                // A transparent window background means only the inflated layout's own background
                // is drawn.
                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The width comes from the pms_dialog_width dimension resource in pixels, and the
                // height wraps the content.
                int width = (int) getResources().getDimension(R.dimen.pms_dialog_width);
                dialogWindow.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    public void setConfirmClickListener(OnConfirmClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    public OnConfirmClickListener getConfirmClickListener() {
        return positiveListener;
    }

    /**
     * Reads the field directly, so a null dialog argument throws NullPointerException.
     */
    public static OnConfirmClickListener getPositiveListener(PrivacyBaseDialog dialog) {
        return dialog.positiveListener;
    }

    /**
     * 获取取消按钮的View
     *
     * @return 取消按钮
     */
    public abstract View getNegativeButton();

    /**
     * 获取确认按钮的View
     *
     * @return 确认按钮
     */
    public abstract View getPositiveButton();

    /**
     * The framework divider is looked up by resource name; any exception is caught and printed, so
     * a failure here never stops the window setup.
     */
    public final void removeTitleDivider(Dialog dialog) {
        try {
            if (dialog != null && dialog.getContext() != null) {
                View dividerView = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
                if (dividerView != null) {
                    dividerView.setBackgroundColor(Color.TRANSPARENT);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cleared after the super call, so showing is still true while the fragment dismisses.
        showing = false;
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        showing = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        showing = false;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The marker exists only in bundles written by onSaveInstanceState, so a fresh show has no
        // marker, while a recreated instance, whose listener fields start out null, closes itself
        // at once.
        if (savedInstanceState != null && savedInstanceState.getBoolean("isRestored")) {
            // 重新加载的时候, 手动dismiss弹窗
            try {
                this.dismissAllowingStateLoss();
                Logger.log("onViewStateRestored dismissAllowingStateLoss " + this.getClass().getSimpleName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Every save sets the marker, whatever state the dialog is in.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putBoolean("isRestored", true);
        super.onSaveInstanceState(outState);
        Logger.log("onSaveInstanceState " + this.getClass().getSimpleName());
    }
}
