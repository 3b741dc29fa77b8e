/*
 * Wires ExamScheduleFragment to its layout in the same way. Required views are found in the source
 * tree, and the two date fields, the results list and the empty-state text go into the fragment's
 * fields. The two date fields, the two calendar icons and the apply button get debounced listeners
 * that call the matching fragment methods. unbind nulls the fragment's view fields, then strips
 * and drops each listener, and it can run only once.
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

public class ExamScheduleFragment_ViewBinding implements Unbinder {
  private ExamScheduleFragment target;

  /**
   * Held only so that unbind can call setOnClickListener(null) on the exact view that received
   * each listener. None of these fields is read anywhere else in this class.
   */
  private View view2131296360;

  private View view2131296366;

  private View view2131296405;

  private View view2131296407;

  private View view2131296291;

  @UiThread
  public ExamScheduleFragment_ViewBinding(final ExamScheduleFragment target, View source) {
    this.target = target;

    View view;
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
    // The list and the empty-state text need no listener, so each is fetched and cast in one step
    // and not kept in this class.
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
    // The apply button is not stored in a fragment field; only its click is routed, to onApply.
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
    ExamScheduleFragment target = this.target;
    // A binding can be used only once. Target is cleared before the views, so calling unbind twice
    // throws here rather than failing later on an already-nulled view field.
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
