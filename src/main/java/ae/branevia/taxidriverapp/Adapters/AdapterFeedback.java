/*
 * Renders a feedback questionnaire in which each Questions entry becomes either a multiple-choice
 * row, holding a nested RecyclerView of options, or a free-text row with an EditText.
 * getItemViewType maps the type string to a view type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills it. For multiple-choice rows, the shared option list is
 * filtered by question ID and handed to a new NestedAdapter that reports back to this adapter.
 * onListSuccess records each chosen option in feedbackBeanList and passes the list to the caller's
 * Listener.
 */
package ae.branevia.taxidriverapp.Adapters;

import ae.branevia.taxidriverapp.Model.Options;
import ae.branevia.taxidriverapp.Model.Questions;
import ae.branevia.taxidriverapp.Model.SubmitFeedback;
import ae.branevia.taxidriverapp.R;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AdapterFeedback extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements NestedAdapter.Listener {

	NestedAdapter recyclerAdapter;
	public ArrayList<Options> sList;
	Options selectedOptions;
	private ArrayList<Options> optionsStrings = null;
	public List<SubmitFeedback.FeedbackBean> feedbackBeanList = new ArrayList<>();
	private Context mContext;
	private ArrayList<Questions> questionsArrayList;
	private ArrayList<Options> optionsArrayList;
	private Listener mCallBack;


	public AdapterFeedback(Context mContext, ArrayList<Questions> questionsArrayList,
						   ArrayList<Options> optionsArrayList, Listener listener) {
		this.mContext = mContext;
		this.questionsArrayList = questionsArrayList;
		this.optionsArrayList = optionsArrayList;
		this.mCallBack = listener;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		switch (viewType) {
			case Questions.MULTIPLECHOICE:
				View multiLayout = LayoutInflater.from(parent.getContext())
						.inflate(R.layout.item_feedback, parent, false);
				return new MultiViewHolder(multiLayout);
			case Questions.FREETEXT:
				View freeLayout = LayoutInflater.from(parent.getContext())
						.inflate(R.layout.item_feedback_free, parent, false);
				return new FreeViewHolder(freeLayout);
			// An unrecognised type, for which getItemViewType returns -1, yields a null holder.
			default:
				return null;
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		Questions question = questionsArrayList.get(position);

		if (question != null) {
			switch (question.getQuestionType()) {
				case "MULTIPLECHOICE":
					MultiViewHolder mcHolder = (MultiViewHolder) holder;
					String questionMC;

					questionMC = question.getQuestion();
					mcHolder.tv_MCQuestions.setText(questionMC);

					// optionsStrings is rebuilt as a full copy of optionsArrayList on every
					// multiple-choice bind, and the logging runs once per option.
					optionsStrings = new ArrayList<>();
					for (int i = 0; i < optionsArrayList.size(); i++) {

						optionsStrings.add(optionsArrayList.get(i));
						Log.d("opsString", optionsStrings.get(i).getOptionText());
						Log.d("opsSize", String.valueOf(optionsStrings.size()));
					}

					if (optionsStrings != null && optionsStrings.size() > 0) {

						// Collect the options belonging to this question
						sList = new ArrayList<>();
						// An option is kept when its question ID equals this question's. For
						// question 3 with options tagged 3, 3 and 4, sList receives the first two.
						for (int i = 0; i < optionsStrings.size(); i++) {
							if (question.getQuestionID() == optionsStrings.get(i).getQuestionID()) {
								sList.add(optionsStrings.get(i));
								Log.d("opsString", sList.toString());
							}
						}
					}

					// A new NestedAdapter is built on each bind, so a row scrolled back into view
					// rebuilds its option list. The recyclerAdapter and sList fields always point
					// at the most recently bound row.
					recyclerAdapter = new NestedAdapter(mContext, sList, this);
					mcHolder.rvOptions.setAdapter(recyclerAdapter);
					break;
				case "FREETEXT":
					FreeViewHolder ftHolder = (FreeViewHolder) holder;
					String questionFT;

					questionFT = question.getQuestion();
					ftHolder.tv_FTQuestions.setText(questionFT);

					break;
			}
		}
	}

	@Override
	public int getItemCount() {
		// A null question list reports zero rows instead of throwing.
		if (questionsArrayList == null) {
			return 0;
		}

		return questionsArrayList.size();

	}

	@Override
	public int getItemViewType(int position) {
		String type = questionsArrayList.get(position).getQuestionType();

		switch (type) {
			case "MULTIPLECHOICE":
				return Questions.MULTIPLECHOICE;
			case "FREETEXT":
				return Questions.FREETEXT;
		}

		return -1;

	}


	/**
	 * Static text shared by every FreeViewHolder. Each constructor overwrites it with its
	 * EditText's contents at the moment the row is created, and onListSuccess copies it into the
	 * remarks of each answer.
	 */
	static String etString;

	public static class FreeViewHolder extends RecyclerView.ViewHolder {
		public EditText et_remarks;
		private TextView tv_FTQuestions;

		public FreeViewHolder(View itemView) {
			super(itemView);
			tv_FTQuestions = (TextView) itemView.findViewById(R.id.tv_FTQuestions);
			et_remarks = (EditText) itemView.findViewById(R.id.et_remarks);
			etString = String.valueOf(et_remarks.getText());
		}
	}

	public class MultiViewHolder extends RecyclerView.ViewHolder {
		TextView tv_MCQuestions;
		private RecyclerView rvOptions;

		private MultiViewHolder(View itemView) {
			super(itemView);
			tv_MCQuestions = (TextView) itemView.findViewById(R.id.tv_MCQuestions);

			rvOptions = (RecyclerView) itemView.findViewById(R.id.rvNested);
			// Each nested option list gets its own vertical LinearLayoutManager when the holder is
			// built.
			rvOptions.setLayoutManager(new LinearLayoutManager(mContext));

		}
	}

	@Override
	public void onListSuccess(Options selected) {
		this.selectedOptions = selected;

		// Drop any earlier answer to the same question
		if (feedbackBeanList.size() > 0) {
			// Entries whose question ID matches the selected option's are removed, so the list
			// keeps the newest answer for that question.
			for (int i = 0; i < feedbackBeanList.size(); i++) {
				if (selected.getQuestionID() == feedbackBeanList.get(i).getQuestionID()) {
					feedbackBeanList.remove(i);
				}
			}
		}

		SubmitFeedback.FeedbackBean feedbackBean = new SubmitFeedback.FeedbackBean();
		// Each pass of the loop writes the same three values. The bean ends with the selected
		// option's question ID, its option ID and the current etString, however many questions
		// there are.
		for (int i = 0; i < questionsArrayList.size(); i++) {


			feedbackBean.setQuestionID(selectedOptions.getQuestionID());
			feedbackBean.setOptionID(selectedOptions.getOptionID());
			feedbackBean.setRemarks(etString);
		}

		feedbackBeanList.add(feedbackBean);
		Log.d("feed",String.valueOf(feedbackBeanList.size()));
		// The callback receives this live list rather than a copy, so later selections also change
		// the list the caller holds.
		mCallBack.onListSuccess(feedbackBeanList);


	}

	/**
	 * Implemented by the code that builds this adapter, to receive the full set of recorded
	 * answers after each option selection.
	 */
	public interface Listener{

		void onListSuccess(List<SubmitFeedback.FeedbackBean> selectedFeedback);
	}
}
