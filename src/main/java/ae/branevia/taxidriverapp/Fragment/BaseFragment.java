package ae.branevia.taxidriverapp.Fragment;

import ae.branevia.taxidriverapp.Utils.Utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 * Base of the screens' fragments: the host activity, its Utils (progress, network check), toasts,
 * and the ButterKnife binding of the subclass's views once its layout has been inflated.
 */
public class BaseFragment extends Fragment {
    public Activity mActivity;
    public Utils utils;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
        utils = new Utils(mActivity);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    public void showToast(String message) {
        Toast.makeText(mActivity.getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Closes the screen that hosts this fragment.
     */
    public void finish() {
        mActivity.finish();
    }
}
