/*
 * Shows one exam result's category marks in an alert dialog. It fetches them for the session's
 * user and profile ids and the given line id, then lists them with AdapterCatTable. When the reply
 * is empty or the call fails, it shows the no-results text instead. The request starts while the
 * dialog is built, and its result fills the dialog's views later.
 */
package ae.branevia.taxidriverapp.Fragment;

import ae.branevia.taxidriverapp.APITask.ApiClient;
import ae.branevia.taxidriverapp.APITask.ApiService;
import ae.branevia.taxidriverapp.Adapters.AdapterCatTable;
import ae.branevia.taxidriverapp.Model.ExamCatDetails;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Session.SessionUser;
import ae.branevia.taxidriverapp.Utils.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The category marks of one exam result (its LINE_ID), loaded from ReadExamCatDetails and listed
 * with AdapterCatTable.
 */
public class ExamCatDialogFragment extends DialogFragment {
    private static final String TAG = "ExamCatDialogFragment";

    /**
     * The line id goes in the arguments, which the system restores when it recreates the fragment.
     * onCreateDialog reads it from there, so the fragment must be made through this method.
     */
    public static ExamCatDialogFragment newInstance(int lineId) {
        ExamCatDialogFragment fragment = new ExamCatDialogFragment();
        Bundle args = new Bundle();
        args.putInt("lineId", lineId);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Activity activity = getActivity();
        // No parent is given because the AlertDialog below supplies the view's container.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_exam_cat, null);
        final RecyclerView rvCatDetails = (RecyclerView) view.findViewById(R.id.rvCatDetails);
        final TextView tvNoResults = (TextView) view.findViewById(R.id.tv_no_results);
        rvCatDetails.setLayoutManager(new LinearLayoutManager(activity));

        final Utils utils = new Utils(activity);
        // Without a network only the toast is shown, and the dialog still opens with an empty list
        // and the no-results text hidden.
        if (utils.isNetworkAvailable()) {
            utils.showProgress();
            ApiService apiService = ApiClient.createService(ApiService.class);
            apiService.getExamCatDetails(SessionUser.getUserId(), SessionUser.getProfileId(), getArguments().getInt("lineId"))
                    .enqueue(new Callback<ArrayList<ExamCatDetails>>() {
                        @Override
                        public void onResponse(Call<ArrayList<ExamCatDetails>> call, Response<ArrayList<ExamCatDetails>> response) {
                            // ApiClient delivers callbacks on the main thread, so the views can be
                            // changed here directly.
                            utils.hideProgress();
                            // A null body, as for a non-2xx reply, and an empty list both count as
                            // no results.
                            if (response.body() != null && response.body().size() > 0) {
                                rvCatDetails.setAdapter(new AdapterCatTable(activity, response.body()));
                            } else {
                                tvNoResults.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onFailure(Call<ArrayList<ExamCatDetails>> call, Throwable t) {
                            Log.d(TAG, "onFailure: " + t.getMessage());
                            utils.hideProgress();
                            tvNoResults.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_LONG).show();
        }

        // A null listener on OK means the button just dismisses the dialog.
        return new AlertDialog.Builder(activity)
                .setTitle("Category Details")
                .setView(view)
                .setPositiveButton("OK", null)
                .create();
    }
}
