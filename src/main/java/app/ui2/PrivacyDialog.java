/*
 * Concrete privacy consent dialog: onViewReady looks up the views of pms_dialog_privacy, then
 * applyConfig fills them from the PrivacyUiConfig given to setPrivacyConfig. Permission rows and
 * function switch rows are both added to one container, and each switch state is stored through
 * PrivacyPrefsUtils under a key built by PrivacyKeyUtils. The content text is built as a spannable
 * with clickable links. The negative role goes to either the text button or the close icon,
 * depending on showNegativeButton.
 */
package app.ui2;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdetix.epermission.R;
import com.galdetix.permissionsdk.bean.PrivacyConfig;
import com.galdetix.permissionsdk.ui.view.EPermissionScrollView;

import app.data.PrivacyUiConfig;
import app.model.PrivacyFunctionItem;
import app.model.PrivacyPermissionItem;
import app.util3.AppInfo;
import app.util.DialogStyleUtils;
import util.PrivacyKeyUtils;
import util.PrivacyPrefsUtils;

public class PrivacyDialog extends BasePermissionDialog {

    public static final String TAG = "PmsPrivacyDialog";
    public EPermissionScrollView permissionScrollView;
    /**
     * May be null; applyConfig then keeps every layout default but still sets the content text.
     */
    public PrivacyUiConfig uiConfig;// 样式配置对象
    public TextView supplementView;
    public TextView negativeButton;
    public TextView positiveButton;
    public TextView titleView;
    public TextView contentView;
    public ImageView closeIcon;
    public LinearLayout permissionContainer;

    @Override
    public View getPositiveButton() {
        return positiveButton;
    }

    /**
     * With the button hidden, the close icon gets the base class's negative handler, so tapping it
     * notifies the listeners and dismisses.
     */
    @Override
    public View getNegativeButton() {
        if (uiConfig != null && uiConfig.showNegativeButton) {
            return negativeButton;
        }
        return closeIcon;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pms_dialog_privacy;
    }

    @Override
    public void onViewReady(@NonNull View view, @Nullable Bundle savedInstanceState) {
        titleView = (TextView) view.findViewById(R.id.pms_title_tv);
        contentView = (TextView) view.findViewById(R.id.pms_privacy_content_tv);
        positiveButton = (TextView) view.findViewById(R.id.pms_positive_btn);
        negativeButton = (TextView) view.findViewById(R.id.pms_negative_btn);
        closeIcon = (ImageView) view.findViewById(R.id.pms_close_iv);
        supplementView = (TextView) view.findViewById(R.id.pms_supplement_text);
        permissionContainer = (LinearLayout) view.findViewById(R.id.permission_description);
        permissionScrollView = (EPermissionScrollView) view.findViewById(R.id.permission_description_container);
        // Must come after every lookup above, because applyConfig writes to all these views.
        applyConfig();
    }

    /**
     * A null config or a null privacyUIConfig leaves the current uiConfig as it is. applyConfig
     * runs only from onViewReady, so this must be called before the view is created.
     */
    public void setPrivacyConfig(PrivacyConfig privacyConfig) {
        if (privacyConfig != null) {
            this.uiConfig = privacyConfig.privacyUIConfig;
        }
    }

    public final void applyConfig() {
        if (uiConfig != null) {
            // Null or empty texts keep whatever the layout defines.
            if (!TextUtils.isEmpty(uiConfig.titleText)) {
                titleView.setText(uiConfig.titleText);
            }
            if (!TextUtils.isEmpty(uiConfig.positiveText)) {
                positiveButton.setText(uiConfig.positiveText);
            }
            // A colour of 0 means unset, so fully transparent text cannot be chosen this way.
            if (uiConfig.positiveTextColor != 0) {
                positiveButton.setTextColor(uiConfig.positiveTextColor);
            }
            // A drawable resource takes precedence over the colour fields.
            if (uiConfig.positiveBgRes != 0) {
                DialogStyleUtils.setBackgroundRes(positiveButton, uiConfig.positiveBgRes);
            } else {

                if (uiConfig.positiveBgColor == 0) {
                    // The default is written back into uiConfig, so later readers of this config
                    // see it as set.
                    uiConfig.positiveBgColor = Color.parseColor("#FF3097FD");
                }
                Drawable drawable = DialogStyleUtils.createBackground(getContext(), uiConfig.positiveBgColor, uiConfig.positiveBgFilled, false);
                if (drawable != null) {
                    positiveButton.setBackgroundDrawable(drawable);
                }
            }
            // When false, the negative button keeps its layout visibility and the close icon stays
            // as laid out; when true, INVISIBLE hides the icon but keeps its space.
            if (uiConfig.showNegativeButton) {
                negativeButton.setVisibility(View.VISIBLE);
                closeIcon.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(uiConfig.negativeText)) {
                    negativeButton.setText(uiConfig.negativeText);
                }
                if (uiConfig.negativeTextColor != 0) {
                    negativeButton.setTextColor(uiConfig.negativeTextColor);
                }
                if (uiConfig.negativeBgRes != 0) {
                    DialogStyleUtils.setBackgroundRes(negativeButton, uiConfig.negativeBgRes);
                } else {
                    if (uiConfig.negativeBgColor == 0) {
                        uiConfig.negativeBgColor = Color.parseColor("#FFFFFFFF");
                    }
                    Drawable drawable = DialogStyleUtils.createBackground(getContext(), uiConfig.negativeBgColor, uiConfig.titleColor, true);
                    if (drawable != null) {
                        negativeButton.setBackgroundDrawable(drawable);
                    }
                }
            }
            // When the summary is empty, supplementView keeps its layout visibility and text.
            if (!TextUtils.isEmpty(uiConfig.summaryText)) {
                supplementView.setVisibility(View.VISIBLE);
                supplementView.setText(uiConfig.summaryText);
            }
            // 第一个条目不显示分割线
            boolean isFirst = false;
            // isFirst is shared by both loops, so only the first row overall hides its divider.
            // Example: with 2 permission items and 3 function items, only the first permission row
            // has no divider.
            if (uiConfig.permissionItems != null && uiConfig.permissionItems.size() > 0) {
                // While permission rows are shown, the content text is capped at 120 dp, converted
                // to pixels for the current display.
                contentView.setMaxHeight(DialogStyleUtils.dp2px(getContext(), 120.0F));
                for (PrivacyPermissionItem permissionItem : uiConfig.permissionItems) {
                    // Inflated with a null root, so the layout_ attributes on the item's root
                    // element are not applied and addView uses default params.
                    LinearLayout layout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_pms_permission_description, null);
                    ImageView imageView = (ImageView) layout.findViewById(R.id.pms_permission_image);
                    TextView name = (TextView) layout.findViewById(R.id.pms_permission_name);
                    TextView des = (TextView) layout.findViewById(R.id.pms_permission_des);
                    View divider = layout.findViewById(R.id.pms_per_divider);
                    if (!TextUtils.isEmpty(permissionItem.getName())) {
                        name.setText(permissionItem.getName());
                    }
                    if (!TextUtils.isEmpty(permissionItem.getDescription())) {
                        des.setText(permissionItem.getDescription());
                    }
                    if (permissionItem.getIcon() != null) {
                        imageView.setImageDrawable(permissionItem.getIcon());
                    }
                    if (!isFirst) {
                        divider.setVisibility(View.GONE);
                        isFirst = true;
                    }
                    permissionContainer.addView(layout);
                }
                // The scroll container is only made visible when there are rows to show.
                permissionScrollView.setVisibility(View.VISIBLE);
            }
            if (uiConfig.functionItems != null && uiConfig.functionItems.size() > 0) {
                // 可选功能列表 开关
                for (PrivacyFunctionItem item : uiConfig.functionItems) {
                    // An item with no key gets no row and no stored preference.
                    if (item == null || TextUtils.isEmpty(item.key)) {
                        continue;
                    }

                    LinearLayout layout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_pms_function_description, null);
                    ImageView imageView = (ImageView) layout.findViewById(R.id.functionImage);
                    TextView name = (TextView) layout.findViewById(R.id.functionName);
                    TextView des = (TextView) layout.findViewById(R.id.functionDes);
                    CheckBox checkBox = (CheckBox) layout.findViewById(R.id.functionSwitch);
                    View divider = layout.findViewById(R.id.pms_per_divider);
                    if (!TextUtils.isEmpty(item.name)) {
                        name.setText(item.name);
                    }
                    if (!TextUtils.isEmpty(item.description)) {
                        des.setText(item.description);
                    }
                    if (item.icon != null) {
                        imageView.setImageDrawable(item.icon);
                    }
                    if (!isFirst) {
                        divider.setVisibility(View.GONE);
                        isFirst = true;
                    }
                    final String key = PrivacyKeyUtils.buildKey(item.key);
                    // Reads the stored state, falling back to defaultEnabled, then writes it back
                    // so the preference exists even if the user never toggles. Example:
                    // defaultEnabled true and nothing stored leads to true being stored and the
                    // box shown as checked.
                    boolean isSelected = PrivacyPrefsUtils.getBoolean(key, item.defaultEnabled);
                    PrivacyPrefsUtils.putBoolean(key, isSelected);
                    checkBox.setChecked(isSelected);
                    // The listener is attached after setChecked, so setting the initial state does
                    // not trigger a write.
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            PrivacyPrefsUtils.putBoolean(key, isChecked);
                        }
                    });
                    permissionContainer.addView(layout);
                }

                permissionScrollView.setVisibility(View.VISIBLE);
            }
        }

        // Runs even when uiConfig is null and passes the deprecated negativeListener to the link
        // builder.
        SpannableStringBuilder builder = AppInfo.buildPrivacyContent(getContext(), R.string.pms_privacy_content, uiConfig, negativeListener);
        // Colour 0 is transparent, so tapping a link leaves no highlight behind.
        contentView.setHighlightColor(0);
        contentView.setText(builder);
        // Without LinkMovementMethod the ClickableSpans in the text would not receive taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
