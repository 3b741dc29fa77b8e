/*
 * Feedback questionnaire. On creation it fetches the answer options; the options callback then
 * fetches the questions. Only when both lists are non-empty does it build an AdapterFeedback for
 * the list. The adapter reports chosen answers through onListSuccess; on send, those answers are
 * combined with free-text remarks read from attached rows into a SubmitFeedback for the submit
 * task. A progress indicator covers each network chain and is hidden in every success and failure
 * callback shown. A successful submission closes the screen.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.APITask.APITask_FeedbackQuestions;
import ae.branevia.taxidriverapp.APITask.APITask_FeedbackSubmit;
import ae.branevia.taxidriverapp.APITask.ApiClient;
import ae.branevia.taxidriverapp.APITask.ApiService;
import ae.branevia.taxidriverapp.Adapters.AdapterFeedback;
import ae.branevia.taxidriverapp.Model.Options;
import ae.branevia.taxidriverapp.Model.Questions;
import ae.branevia.taxidriverapp.Model.SubmitFeedback;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

public class ActivityFeedback extends BaseBackActivity implements APITask_FeedbackQuestions.Listener, AdapterFeedback.Listener, APITask_FeedbackSubmit.Listener {

    @BindView(R.id.rvFeedback)
    RecyclerView rvFeedback;
    @BindView(R.id.tv_permit_no)
    TextView tvPermitNo;
    @BindView(R.id.tv_permit_no_card)
    TextView tvPermitNoCard;
    @BindView(R.id.tv_driverName)
    TextView tvDriverName;
    @BindView(R.id.iv_bell)
    ImageView iv_bell;

    AdapterFeedback adapterFeedback;
    ApiService apiService;
    /**
     * Stays null if the options call returns an empty list, and while null or empty it stops
     * onSuccess from building the adapter.
     */
    private ArrayList<Options> optionList;
    private ArrayList<Questions> questionList;
    String aguid, name, profileId;
    int count;
    /**
     * Answers most recently reported by the adapter; it starts empty so sending works before any
     * choice is made.
     */
    List<SubmitFeedback.FeedbackBean> feedbackBeanList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initiateUI();
    }

    private void initiateUI() {
        setTitle(getResources().getString(R.string.feedback));

        // Language code "0" selects the English name; any other value selects the Arabic one.
        if (SessionUser.getLanguage().equalsIgnoreCase("0")) {
            name = SessionUser.getNameEn();
        } else {
            name = SessionUser.getNameAr();
        }
        tvDriverName.setText(name);
        tvPermitNo.setText(String.valueOf(SessionUser.getPermitNo()));
        tvPermitNoCard.setText(String.valueOf(SessionUser.getPermitNo()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvFeedback.setLayoutManager(layoutManager);
        aguid = SessionUser.getUserId();
        profileId = SessionUser.getProfileId();
        apiService = ApiClient.createService(ApiService.class);

        // Without a network the progress indicator is not shown and no questions load, but
        // getCount below still runs.
        if (utils.isNetworkAvailable()) {
            utils.showProgress();
            new APITask_FeedbackQuestions(this, mActivity).getOptions(aguid, "FeedbackQstOpt", 0);
        } else {
            showToast("No Internet Connection");
        }
        getCount(aguid, profileId);

    }

    @OnClick(R.id.rl_back)
    public void OnBackClicked() {

        backPressed();
    }

    @Override
    public void onBackPressed() {
        backPressed();
    }


    @Override
    public void onSuccessOpt(ArrayList<Options> optionsArrayList) {
        if (optionsArrayList.size() > 0) {
            optionList = optionsArrayList;
        }
        new APITask_FeedbackQuestions(this, mActivity).getQuestions(aguid, "FeedbackQuestion", 0);

    }

    @Override
    public void onSuccess(ArrayList<Questions> questionsArrayList) {
        questionList = questionsArrayList;
        utils.hideProgress();
        if (optionList != null && optionList.size() > 0) {
            if (questionList.size() > 0) {
                adapterFeedback = new AdapterFeedback(ActivityFeedback.this, questionList, optionList, this);
                rvFeedback.setAdapter(adapterFeedback);
                rvFeedback.setVisibility(View.VISIBLE);

            } else {

                rvFeedback.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onSubmitSuccess(String message) {
        utils.hideProgress();
        showToast(message);
        finish();
    }

    @Override
    public void onFailure(String message) {
        utils.hideProgress();
        rvFeedback.setVisibility(View.GONE);
        showToast(message);

    }

    @Override
    public void onFailureOpt(String message) {
        utils.hideProgress();
        showToast(message);
    }

    @Override
    public void onListSuccess(List<SubmitFeedback.FeedbackBean> list) {
        feedbackBeanList = list;
        Log.d("opsString", String.valueOf(feedbackBeanList.size()));

    }

    @OnClick(R.id.b_send)
    public void sendEmail() {

        // A copy, so that appending remarks below does not alter the list held from the adapter.
        List<SubmitFeedback.FeedbackBean> answers = new ArrayList<>(feedbackBeanList);
        // Only views currently attached as children of the RecyclerView are inspected, and holders
        // other than FreeViewHolder are skipped.
        for (int i = 0; i < rvFeedback.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = rvFeedback.getChildViewHolder(rvFeedback.getChildAt(i));
            if (holder instanceof AdapterFeedback.FreeViewHolder) {
                String remarks = ((AdapterFeedback.FreeViewHolder) holder).et_remarks.getText().toString();
                // Blank remarks add no entry.
                if (!TextUtils.isEmpty(remarks)) {
                    // The adapter position maps the row back to its question; for example, the
                    // holder at position 2 answers questionList.get(2).
                    Questions question = questionList.get(holder.getAdapterPosition());
                    SubmitFeedback.FeedbackBean feedbackBean = new SubmitFeedback.FeedbackBean();
                    feedbackBean.setQuestionID(question.getQuestionID());
                    feedbackBean.setRemarks(remarks);
                    answers.add(feedbackBean);
                }
            }
        }
        SubmitFeedback submitFeedback = new SubmitFeedback();


        submitFeedback.setAppInstallGUID(aguid);
        // parseInt throws NumberFormatException if the session's profile id is not numeric.
        submitFeedback.setProfileID(Integer.parseInt(profileId));
        submitFeedback.setFeedback(answers);

        // The result arrives at onSubmitSuccess, which closes the screen, or at onFailure.
        if (utils.isNetworkAvailable()) {
            utils.showProgress();
            new APITask_FeedbackSubmit(this, mActivity).submit(submitFeedback);
        } else {
            showToast("No Internet Connection");
        }
    }

}
