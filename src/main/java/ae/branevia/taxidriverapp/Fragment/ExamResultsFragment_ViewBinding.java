/*
 * Connects an ExamResultsFragment to its inflated layout. The constructor looks up each required
 * view in the source hierarchy, stores the ones the fragment keeps in its fields, and attaches
 * debounced click listeners that forward to the fragment's handler methods. Views that carry
 * listeners are also held here so that unbind can detach them later. unbind reverses both steps
 * and may run only once per binding; a second call throws.
 */
package ae.branevia.taxidriverapp.Fragment;

import ae.branevia.taxidriverapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExamResultsFragment_ViewBinding implements Unbinder {
  private ExamResultsFragment target;

  /**
   * Each of these five fields keeps one clicked view reachable until unbind clears its listener.
   * They are filled in the same order in which the constructor registers the listeners.
   */
  private View view2131296360;

  private View view2131296366;

  private View view2131296405;

  private View view2131296407;

  private View view2131296291;

  @UiThread
  public ExamResultsFragment_ViewBinding(final ExamResultsFragment target, View source) {
    this.target = target;

    View view;
    // The same view is both a bound field and a click source, so it is looked up once, cast to
    // EditText, and then given its listener. A missing id or a wrong view type fails here with the
    // quoted description.
    view = Utils.findRequiredView(source, R.id.et_from_date, "field 'etFromDate' and method 'OnFromDateClick'");
    target.etFromDate = Utils.castView(view, R.id.et_from_date, "field 'etFromDate'", EditText.class);
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnFromDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_to_date, "field 'etToDate' and method 'OnToDateClick'");
    target.etToDate = Utils.castView(view, R.id.et_to_date, "field 'etToDate'", EditText.class);
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnToDateClick();
      }
    });
    target.rvExamResults = Utils.findRequiredViewAsType(source, R.id.rv_examResults, "field 'rvExamResults'", RecyclerView.class);
    target.tvNoResults = Utils.findRequiredViewAsType(source, R.id.tv_no_results, "field 'tvNoResults'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_from_calendar, "method 'OnFromDateCalendarClick'");
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnFromDateCalendarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_to_calendar, "method 'OnToDateCalendarClick'");
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnToDateCalendarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_apply, "method 'onApply'");
    view2131296291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApply();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamResultsFragment target = this.target;
    // Target is cleared before the views, so a repeated unbind stops at this check instead of
    // reaching the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFromDate = null;
    target.etToDate = null;
    target.rvExamResults = null;
    target.tvNoResults = null;

    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131296291.setOnClickListener(null);
    view2131296291 = null;
  }
}
