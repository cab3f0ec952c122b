/*
 * Privacy dialog fragment that, once its view exists, rebuilds the content text through
 * AppInfo.buildPrivacyContent with uiConfig2 and the negative listener, then bolds highlightText.
 * Both fields must be set before the view is created.
 */
package app.privacy

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import app.data.PrivacyUiConfig
import app.util3.AppInfo
import app.ui2.PrivacyDialog
import com.lib.account.R

class PrivacyTextView : PrivacyDialog() {

    var highlightText: String? = null
    var uiConfig2: PrivacyUiConfig? = null

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        try {
            val tv = view.findViewById<TextView>(R.id.pms_privacy_content_tv) ?: return
            val target = highlightText
            if (!target.isNullOrEmpty()) {
                val text = tv.text?.toString()
                if (!text.isNullOrEmpty()) {
                    // The index comes from the text already shown but is applied to the rebuilt
                    // text. For example, a 5-character target at index 10 is bolded over 10 to 15,
                    // exclusive. If the target is absent, the rebuilt text is shown without bold,
                    // and any exception is silently swallowed.
                    val startIndex = text.indexOf(target)
                    val ssb = AppInfo.buildPrivacyContent(
                        context,
                        R.string.pms_privacy_content,
                        uiConfig2,
                        negativeListener)
                    if (startIndex != -1) {
                        ssb.setSpan(
                            StyleSpan(Typeface.BOLD),
                            startIndex,
                            startIndex + target.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    tv.text = ssb
                }
            }
        } catch (ignored: Throwable) {
        }
    }
}
