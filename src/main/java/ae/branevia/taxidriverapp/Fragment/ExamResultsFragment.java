package ae.branevia.taxidriverapp.Fragment;

import ae.branevia.taxidriverapp.Adapters.AdapterExamResults;
import ae.branevia.taxidriverapp.Model.ExamResult;

import java.util.ArrayList;

/**
 * The exam results page: ExamScheduleFragment's range, request, filter and order (and layout, whose
 * views ExamResultsFragment_ViewBinding binds), with each result listed by AdapterExamResults, whose
 * category button opens ExamCatDialogFragment.
 */
public class ExamResultsFragment extends ExamScheduleFragment {

    @Override
    void showResults(ArrayList<ExamResult> examResults) {
        rvExamResults.setAdapter(new AdapterExamResults(getContext(), examResults));
    }
}
