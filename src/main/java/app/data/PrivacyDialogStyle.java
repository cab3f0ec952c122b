package app.data;

/**
 * Plain style holder for the dialog title and the two buttons; PrivacyDialog treats 0 or empty in
 * any field as "keep the layout's default".
 */
public class PrivacyDialogStyle {
    public String titleText;// 标题内容
    public int titleColor;

    public String negativeText;// 取消按钮内容
    public int negativeTextColor;// 取消按钮 text 颜色
    public int negativeBgRes;// 取消按钮背景色drawable
    public int negativeBgColor;// 取消按钮背景色
    public int negativeBgFilled;// 取消按钮背景 filled 参数


    public String positiveText;// 同意按钮内容
    public int positiveTextColor;// 同意按钮 text 颜色
    public int positiveBgRes;// 同意按钮背景色drawable
    public int positiveBgColor;// 同意按钮的背景色
    /**
     * Passed to the background builder as its filled argument for the agree button.
     */
    public int positiveBgFilled;

}
