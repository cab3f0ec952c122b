/*
 * Static entry point for the environment switcher. init must run first: it stores the Context in
 * AppContext, which openEnvPanel and setDefaultEnv read, records the config in EnvConfigHolder and
 * then sets up log tags. Stored values are read and written through CoreDataStore's singleton.
 * openEnvPanel shows EnvSettingsFragment inside FragmentContainerActivity.
 */
package app.env;

import android.content.Context;
import android.util.Log;

import app.log.LogTags;
import app.ui.BundleBuilder;

import com.galdetix.env.CoreDataStore;
import com.galdetix.env.EnvSwitcherConfig;
import com.galdetix.env.framework.FragmentContainerActivity;

import env.ui.EnvSettingsFragment;

/**
 *  开关实现类
 */
public class EnvSwitcher2 {

    //获取开关的值
    public static String getStoredValue(String key) {
        return CoreDataStore.getInstance().getValue(key);
    }

    //打开开关界面
    public static void openEnvPanel() {
        FragmentContainerActivity.start(AppContext.getContext(), EnvSettingsFragment.class, BundleBuilder.create().getBundle());
    }

    //SDK初始化
    public static void init(Context context, EnvSwitcherConfig config) {
        AppContext.init(context);//保存context对象
        EnvConfigHolder.setConfig(config);//初始化配置信息
        LogTags.initPackageTag(context);//获取tag值
        // Fully qualified because this class has the same simple name, EnvSwitcher2.
        app.util.EnvSwitcher2.initEnvLabel(context);
    }

    //设置开关值
    public static void setStoredValue(String key, String value) {
        try{
            CoreDataStore.getInstance().putValue(key,value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //设置默认环境
    public static void setDefaultEnv(String env) {
        try{
            // AppContext.getContext throws instead of returning null when init was skipped, so
            // that case lands in the catch block, which logs only when
            // app.util.EnvSwitcher2.isEnabled() is true.
            if(AppContext.getContext()!=null){
                CoreDataStore.getInstance().setDefaultEnv(env);
            }
        }catch (Exception e){
            if(app.util.EnvSwitcher2.isEnabled()){
                Log.e("EnvSwitcherSDK","setDefaultEnv u should init first");
            }
        }
    }

    //是否打印log
    public static void setLogEnabled(boolean open) {
        app.util.EnvSwitcher2.setForceOpen(open);
    }
}
