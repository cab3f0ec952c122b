/*
 * Settings screen that lists each project's current environment from CoreDataStore and opens
 * EnvSelectDialog to change it. Clicking a row or the one-key button reuses or creates the dialog.
 * The dialog gets the project name and current env as arguments and is added under FRAGMENT_TAG. A
 * save in the dialog reaches the CoreDataStore callback registered here, which stores the env for
 * one project or for all and reloads the list. onDestroy dismisses the dialog and clears that
 * callback.
 */
package env.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdetix.env.CoreDataStore;
import com.galdetix.env.R;
import com.galdetix.env.framework.recyclerview.IItemClick;
import com.galdetix.env.repository.model.DTOEnv;

import app.ui.BaseFragment;
import app.ui.BundleBuilder;
import app.util.ActivityUtil;
import util.StatusBarHelper;

public class EnvSettingsFragment extends BaseFragment {
    /**
     * Tag under which the dialog is added and later looked up, so a dialog the FragmentManager
     * still holds is reused.
     */
    public static final String FRAGMENT_TAG = "EnvSelectDialog";
    public EnvSettingsAdapter adapter;
    public RelativeLayout titleLayout;
    /**
     * Cached dialog instance; set by getOrCreateDialog and cleared in onDestroy.
     */
    public DialogFragment selectDialog;

    @Override
    public void onContentViewCreated(View v) {
        super.onContentViewCreated(v);

        if (v == null) {
            return;
        }

        titleLayout = v.findViewById(R.id.rl_env_setting_title);
        StatusBarHelper.fitStatusBar(titleLayout);

        RecyclerView recyclerView = v.findViewById(R.id.rv_env_container);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new EnvSettingsAdapter(getActivity());
        adapter.replaceItems(CoreDataStore.getInstance().getEnvList());
        recyclerView.setAdapter(adapter);
        setupListeners(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_env_settings_fragment;
    }

    public final DialogFragment getOrCreateDialog() {
        // Returns null when the host is gone; callers below return early in that case.
        if (ActivityUtil.isActivityGone(getActivity()) || !isFragmentActive()) {
            return null;
        }
        // Lookup order: the cached field, then a fragment already registered under FRAGMENT_TAG,
        // then a new EnvSelectDialog.
        if (selectDialog == null) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            if (fm != null) {
                selectDialog = (DialogFragment) fm.findFragmentByTag(FRAGMENT_TAG);
            }
        }
        if (selectDialog == null) {
            selectDialog = new EnvSelectDialog();
        }
        return selectDialog;
    }

    public final void dismissDialog(DialogFragment dialog) {
        try {
            // isAdded skips a dialog that is not currently added; any exception is only printed.
            if (dialog != null && dialog.isAdded()) {
                dialog.dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showDialog(DialogFragment dialog) {
        if (ActivityUtil.isActivityGone(getActivity()) || dialog == null || !isFragmentActive()) {
            return;
        }
        FragmentManager fm = getActivity().getSupportFragmentManager();
        if (fm == null) {
            return;
        }
        try {
            // Dismisses a showing instance first, then adds the same fragment again with its new
            // arguments.
            dismissDialog(dialog);
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(dialog, FRAGMENT_TAG);
            // commitAllowingStateLoss lets the add go through even after the activity's state has
            // been saved.
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupListeners(View view) {
        if (adapter != null) {
            adapter.setItemClickListener(new IItemClick<DTOEnv>() {
                @Override
                public void onItemClick(DTOEnv item) {
                    // getOrCreateDialog also assigns selectDialog, which the next lines use
                    // directly.
                    if (getOrCreateDialog() == null) {
                        return;
                    }
                    BundleBuilder bundle = BundleBuilder.create()
                            .putString(EnvSelectDialog.ARG_PROJECT_NAME, item.projectName)
                            .putString(EnvSelectDialog.ARG_ENV_NAME, item.env);
                    selectDialog.setArguments(bundle.getBundle());
                    showDialog(selectDialog);
                }
            });

            CoreDataStore.setCallback(new CoreDataStore.Callback() {
                @Override
                public void dataChange(String projectName, String env) {
                    // The one-key dialog reports the project name "one_key", which applies the env
                    // to every project instead of one.
                    if (TextUtils.equals(projectName, "one_key")) {
                        CoreDataStore.getInstance().setAllEnv(env);
                    } else {
                        CoreDataStore.getInstance().setEnv(projectName, env);
                    }
                    // Reloads the list from the store after either update, so the rows show the
                    // saved value.
                    adapter.replaceItems(CoreDataStore.getInstance().getEnvList());
                    adapter.refresh();
                }
            });
        }
        if (view != null) {
            view.findViewById(R.id.tv_one_key).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getOrCreateDialog() == null) {
                        return;
                    }
                    BundleBuilder bundle = BundleBuilder.create()
                            .putString(EnvSelectDialog.ARG_PROJECT_NAME, "one_key")
                            .putString(EnvSelectDialog.ARG_ENV_NAME, "online");
                    selectDialog.setArguments(bundle.getBundle());
                    showDialog(selectDialog);
                }
            });
            view.findViewById(R.id.tv_reboot).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            view.findViewById(R.id.iv_env_setting_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDialog(selectDialog);
        selectDialog = null;
        // Clearing the store's callback stops later saves from touching this destroyed fragment's
        // adapter.
        CoreDataStore.setCallback(null);
    }
}
