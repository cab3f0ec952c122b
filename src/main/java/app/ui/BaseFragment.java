/*
 * Base for plain fragments with the same hooks as the dialog base: onCreate hands non-null
 * arguments to parseArguments, then onCreateView inflates getLayoutId and passes the view to
 * onContentViewCreated.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    public abstract int getLayoutId();

    public void onContentViewCreated(View contentView) {
    }

    public void parseArguments(@NonNull Bundle arguments) {
    }

    /**
     * replace removes whatever fragment sits in container res; commit runs asynchronously and
     * throws if called after state is saved.
     */
    public final void showChildFragment(@IdRes int res, BaseFragment fragment) {
        getChildFragmentManager().beginTransaction().replace(res, fragment).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        onContentViewCreated(view);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            parseArguments(arguments);
        }
    }


    /**
     * Use before touching views or context from callbacks that may arrive after the fragment has
     * left.
     */
    public boolean isFragmentActive() {
        return isAdded() && !isDetached() && !isRemoving();
    }
}
