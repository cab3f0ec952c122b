/*
 * Debug screen that opens a typed address. Input starting with "http" opens BridgeWebActivity,
 * using a WebConfig assembled from the form's immersive mode, status-bar colour, font shade,
 * title-bar and title fields. Any other scheme is passed to the system as an ACTION_VIEW Intent.
 */
package com.lib.webbridge.h5;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.base.actiivty.BaseActivity;
import com.lib.service.data.WebConfig;
import com.lib.webbridge.R;

import app.config3.AppContextHolder;

@Route(path = "/web/activity/debug", name = "H5调试页面")
public class DebugWebActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_web);
        EditText etInput = findViewSafe(R.id.et_input);
        RadioGroup rgImmersiveMode = findViewSafe(R.id.rg_immersive_mode);
        EditText etStatusBarColor = findViewSafe(R.id.et_status_bar_color);
        RadioGroup rgStatusBarFont = findViewSafe(R.id.rg_status_bar_font);
        RadioGroup rgTitleBar = findViewSafe(R.id.rg_title_bar);
        EditText etTitle = findViewSafe(R.id.et_title);
        findViewSafe(R.id.btn_go).setOnClickListener(v -> {
            String input = etInput.getText().toString();
            // With the field left empty, the hint text is used as the address, so the screen can
            // be run without typing anything.
            if (TextUtils.isEmpty(input)) input = etInput.getHint().toString();
            if (!TextUtils.isEmpty(input)) {
                // The prefix check matches both http and https. Only these addresses carry the
                // form's settings.
                if (input.startsWith("http")) {
                    WebConfig webConfig = new WebConfig();
                    // Each boolean is true only when the one named radio button is checked. With
                    // nothing checked, getCheckedRadioButtonId returns -1, which reads as false.
                    webConfig.setImmersiveStatusBar(rgImmersiveMode.getCheckedRadioButtonId() ==
                            R.id.rb_immersive);
                    webConfig.setStatusBarColor(etStatusBarColor.getText().toString());
                    webConfig.setStatusBarFontDark(
                            rgStatusBarFont.getCheckedRadioButtonId() == R.id.rb_font_dark);
                    webConfig.setShowTitleBar(
                            rgTitleBar.getCheckedRadioButtonId() == R.id.rb_has_title_bar);
                    webConfig.setTitle(etTitle.getText().toString());
                    BridgeWebActivity.start(input, webConfig);
                } else {
                    // 处理其他Url如tel:
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(input));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // When no installed app handles the scheme, the tap does nothing and the
                    // exception is swallowed.
                    try {
                        AppContextHolder.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
            }
        });
    }
}
