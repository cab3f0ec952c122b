/*
 * Shows a privacy dialog whose ViewPager holds two WebView pages and, when the config has function
 * items, a third page of per-function switches stored in preferences. The two WebViews load the
 * URLs in contentText and footerText. setPrivacyConfig must run before the view is ready, because
 * onViewReady reads uiConfig to tint the selected indicator. onViewReady then calls setupContent,
 * which styles the buttons, builds the PrivacyPagerAdapter and links tabs and pages. Tab clicks
 * move the pager, and the pager's page-selected callback calls updateTabs, so the highlight
 * follows the page shown. A nonzero bottomPadding in the config is used throughout as the accent
 * color.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.galdetix.epermission.R;
import com.galdetix.permissionsdk.bean.PrivacyConfig;

import androidx.viewpager.widget.PagerAdapter;

import app.model.PrivacyFunctionItem;
import app.util.DialogStyleUtils;
import util.PrivacyKeyUtils;
import util.PrivacyPrefsUtils;
import app.data.PrivacyUiConfig;

public class PrivacyTabDialog extends BasePermissionDialog implements View.OnClickListener {
    public static final String TAG = "PmsPrivacyTabDialog";
    /**
     * Set through setPrivacyConfig. When it is null, setupContent and updateTabs do nothing, and
     * the layout's own texts and styles stay.
     */
    public PrivacyUiConfig uiConfig;
    public TextView positiveBtn, negativeBtn, privacyTab, agreementTab, functionTab;
    public ViewPager viewPager;
    public Drawable selectedIndicator, unselectedIndicator;
    /**
     * Text color of privacyTab as inflated. The selected tab uses it when the config gives no
     * nonzero bottomPadding.
     */
    private int layoutTabColor;

    @Override
    public View getNegativeButton() {
        return negativeBtn;
    }

    @Override
    public View getPositiveButton() {
        return positiveBtn;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pms_dialog_privacy_tab_style;
    }

    @Override
    public void onViewReady(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewPager = view.findViewById(R.id.viewPager);
        positiveBtn = view.findViewById(R.id.pms_positive_btn);
        negativeBtn = view.findViewById(R.id.pms_negative_btn);
        privacyTab = view.findViewById(R.id.privacyTab);
        // Read before any styling, so updateTabs can fall back to the layout's original color for
        // the selected tab.
        layoutTabColor = privacyTab.getCurrentTextColor();
        agreementTab = view.findViewById(R.id.agreenmentTab);
        functionTab = view.findViewById(R.id.functionTab);

        // Each tab shows one of these two drawables under its text, and only the selected one is
        // tinted below.
        selectedIndicator = getResources().getDrawable(R.drawable.pms_privacy_tab_indicator);
        unselectedIndicator = getResources().getDrawable(R.drawable.pms_privacy_tab_indicator_trans);
        // A zero bottomPadding means no accent, so the drawable keeps its resource color. The tint
        // is only applied when the drawable is a GradientDrawable.
        if (uiConfig != null && uiConfig.bottomPadding != 0 && selectedIndicator instanceof GradientDrawable) {
            ((GradientDrawable) selectedIndicator).setColor(uiConfig.bottomPadding);
        }
        setupContent();
    }
    /**
     * True only for a config holding at least one function item. Both the third tab's visibility
     * and the adapter's page count use this check, which keeps them in step.
     */
    public static boolean hasFunctionItems(PrivacyUiConfig uiConfig){
        return uiConfig != null && uiConfig.functionItems != null && uiConfig.functionItems.size() > 0;
    }
    // highlights the tab at the given position and dims the others
    public final void updateTabs(int position) {
        if (uiConfig == null) {
            return;
        }
        // Positions match the adapter's pages: 0 privacy, 1 agreement, 2 function list. Any other
        // position leaves the tabs unchanged. The selected tab gets the accent color, or
        // layoutTabColor when bottomPadding is 0, and the other tabs get UNSELECTED_COLOR.
        switch (position) {
            case 0:
                privacyTab.setTextColor(uiConfig.bottomPadding != 0 ? uiConfig.bottomPadding : layoutTabColor);
                privacyTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, selectedIndicator);
                agreementTab.setTextColor(UNSELECTED_COLOR);
                agreementTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, unselectedIndicator);
                functionTab.setTextColor(UNSELECTED_COLOR);
                functionTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, unselectedIndicator);

                break;
            case 1:
                privacyTab.setTextColor(UNSELECTED_COLOR);
                privacyTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, unselectedIndicator);
                agreementTab.setTextColor(uiConfig.bottomPadding != 0 ? uiConfig.bottomPadding : layoutTabColor);
                agreementTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, selectedIndicator);
                functionTab.setTextColor(UNSELECTED_COLOR);
                functionTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, unselectedIndicator);

                break;
            case 2:
                privacyTab.setTextColor(UNSELECTED_COLOR);
                privacyTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, unselectedIndicator);
                agreementTab.setTextColor(UNSELECTED_COLOR);
                agreementTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, unselectedIndicator);
                functionTab.setTextColor(uiConfig.bottomPadding != 0 ? uiConfig.bottomPadding : layoutTabColor);
                functionTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, selectedIndicator);

                break;

        }

    }

    /**
     * A null config is ignored, so any earlier uiConfig stays in place.
     */
    public void setPrivacyConfig(PrivacyConfig privacyConfig) {
        if (privacyConfig != null) {
            uiConfig = privacyConfig.privacyUIConfig;
        }
    }

    public final void setupContent() {
        if (uiConfig == null) {
            return;
        }

        // An empty text keeps the layout's label, and a zero color or resource id means the value
        // is not set.
        if (!TextUtils.isEmpty(uiConfig.positiveText)) {
            positiveBtn.setText(uiConfig.positiveText);
        }

        if (uiConfig.positiveTextColor != 0) {
            positiveBtn.setTextColor(uiConfig.positiveTextColor);
        }
        // A background resource takes precedence. Otherwise a drawable is built from the color,
        // and a default color is written back into uiConfig when none was given, so later reads
        // see it.
        if (uiConfig.positiveBgRes != 0) {
            DialogStyleUtils.setBackgroundRes(positiveBtn, uiConfig.positiveBgRes);
        } else {
            if (uiConfig.positiveBgColor == 0) {
                uiConfig.positiveBgColor = Color.parseColor("#FF3097FD");
            }
            Drawable background = DialogStyleUtils.createBackground(getContext(), uiConfig.positiveBgColor, uiConfig.positiveBgFilled, false);
            if (background != null) {
                positiveBtn.setBackgroundDrawable(background);
            }
        }
        // When showNegativeButton is false, the button's visibility is left as the layout defines
        // it.
        if (uiConfig.showNegativeButton) {
            negativeBtn.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(uiConfig.negativeText)) {
                negativeBtn.setText(uiConfig.negativeText);
            }
            if (uiConfig.negativeTextColor != 0) {
                negativeBtn.setTextColor(uiConfig.negativeTextColor);
            }
            if (uiConfig.negativeBgRes != 0) {
                DialogStyleUtils.setBackgroundRes(negativeBtn, uiConfig.negativeBgRes);
            } else {
                if (uiConfig.negativeBgColor == 0) {
                    uiConfig.negativeBgColor = Color.parseColor("#FFFFFFFF");
                }
                Drawable drawable = DialogStyleUtils.createBackground(getContext(), uiConfig.negativeBgColor, uiConfig.negativeBgFilled, true);
                if (drawable != null) {
                    negativeBtn.setBackgroundDrawable(drawable);
                }
            }
        }

           // Hidden with GONE when there are no function items, since the adapter then has only
           // two pages.
           functionTab.setVisibility(hasFunctionItems(uiConfig) ? View.VISIBLE : View.GONE);



        // The page-change listener drives updateTabs. The updateTabs(0) call below sets the
        // initial highlight for the first page.
        viewPager.setAdapter(new PrivacyPagerAdapter(uiConfig));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                updateTabs(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        updateTabs(0);
        // Click listeners are set last, after the adapter exists, since onClick moves the pager.
        privacyTab.setOnClickListener(this);
        agreementTab.setOnClickListener(this);
        functionTab.setOnClickListener(this);
    }

    /**
     * Fixed opaque text color for every tab that is not selected.
     */
    public static final int UNSELECTED_COLOR = 0xff666666;

    /**
     * Builds pages on demand from the config it was given. Page count and page order must match
     * updateTabs and onClick.
     */
    public static class PrivacyPagerAdapter extends PagerAdapter {
        public PrivacyUiConfig uiConfig;

        public PrivacyPagerAdapter(PrivacyUiConfig uiConfig) {
            this.uiConfig = uiConfig;
        }

        @Override
        public int getCount() {
            // For example, a config with one function item gives 3 pages, and an empty or null
            // list gives 2.
            return hasFunctionItems(uiConfig) ? 3 : 2;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Each page object is its own view, as returned from instantiateItem.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View child = null;
            switch (position) {
                // Pages 0 and 1 load the URLs in contentText and footerText. With a null config
                // the WebView is created but loads nothing.
                case 0: {
                    child = createWebPage(container.getContext());
                    if (child != null && uiConfig != null) {
                        ((WebView) child).loadUrl(uiConfig.contentText);
                    }
                    break;
                }
                case 1: {
                    child = createWebPage(container.getContext());
                    if (child != null && uiConfig != null) {
                        ((WebView) child).loadUrl(uiConfig.footerText);
                    }
                    break;
                }
                case 2: {
                    child = createFunctionPage(container.getContext());
                    break;
                }

            }
            container.addView(child);
            return child;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view added in instantiateItem, so the pager can build it again later.
            container.removeView((View) object);
        }

        public final View createFunctionPage(Context context) {
            if (context == null) {
                return null;
            }
            LinearLayout container = new LinearLayout(context);
            container.setOrientation(LinearLayout.VERTICAL);
            // 25dp padding on the left, top and right, with zero padding at the bottom.
            int padding = DialogStyleUtils.dp2px(context, 25.0f);
            container.setPadding(padding, padding, padding, 0);
            if (uiConfig != null && uiConfig.functionItems != null && uiConfig.functionItems.size() > 0) {
                boolean getDivider = false;
                for (PrivacyFunctionItem functionItem : uiConfig.functionItems) {
                    // Items with no key are skipped, since the key names the stored preference.
                    if (functionItem == null || TextUtils.isEmpty(functionItem.key)) {
                        continue;
                    }
                    LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_pms_function_description_tab, null);
                    View mainLayout = view.findViewById(R.id.mainLayout);
                    ImageView functionImage = view.findViewById(R.id.functionImage);
                    TextView functionTile = view.findViewById(R.id.functionName);
                    TextView functionDescription = view.findViewById(R.id.functionDes);
                    final CheckBox functionSwitch = view.findViewById(R.id.functionSwitch);
                    View permissionDivider = view.findViewById(R.id.pms_per_divider);
                    if (!TextUtils.isEmpty(functionItem.name)) {
                        functionTile.setText(functionItem.name);
                    }
                    if (!TextUtils.isEmpty(functionItem.description)) {
                        functionDescription.setText(functionItem.description);
                    }
                    if (functionItem.icon != null) {
                        functionImage.setImageDrawable(functionItem.icon);

                    }
                    // The first item added hides its divider, so dividers only appear between
                    // items. Skipped items do not count as first.
                    if (!getDivider) {
                        getDivider = true;
                        permissionDivider.setVisibility(View.GONE);
                    }
                    Drawable drawabl = context.getResources().getDrawable(R.drawable.pms_function_item_bg);
                    // Without a nonzero bottomPadding the item keeps the layout's background.
                    // Otherwise a 1dp stroke in that color is drawn.
                    if (uiConfig.bottomPadding != 0 && drawabl instanceof GradientDrawable) {
                        ((GradientDrawable) drawabl).setStroke(DialogStyleUtils.dp2px(context, 1.0f), uiConfig.bottomPadding);
                        mainLayout.setBackground(drawabl);
                    }
                    // A stored value wins over defaultEnabled. For example, a saved false stays
                    // false even when defaultEnabled is true.
                    final String key = PrivacyKeyUtils.buildKey(functionItem.key);
                    boolean isChecked = PrivacyPrefsUtils.getBoolean(key, functionItem.defaultEnabled);
                    // store the effective value so the default is persisted as well
                    PrivacyPrefsUtils.putBoolean(key, isChecked);
                    functionSwitch.setChecked(isChecked);
                    // Each toggle writes straight to preferences under the same key, with no
                    // confirm step.
                    functionSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            PrivacyPrefsUtils.putBoolean(key, isChecked);
                        }
                    });
                    container.addView(view);

                }
            }
            return container;
        }

        /**
         * Returns null for a null context. Zoom and scroll bars are turned off.
         */
        public final WebView createWebPage(Context context) {
            if (context != null) {
                WebView view = new WebView(context);
                WebSettings webSettings = view.getSettings();
                webSettings.setSupportZoom(false);
                view.setHorizontalScrollBarEnabled(false);
                view.setVerticalScrollBarEnabled(false);
                // Any SSL error cancels the load instead of going on.
                view.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        handler.cancel();
                    }
                });
                return view;
            }
            return null;
        }
    }

    @Override
    public void onClick(View v) {
        if (v == privacyTab) {
            viewPager.setCurrentItem(0, true);
        } else if (v == agreementTab) {
            viewPager.setCurrentItem(1, true);
        } else if (v == functionTab) {
            viewPager.setCurrentItem(2, true);
        }
    }

}
