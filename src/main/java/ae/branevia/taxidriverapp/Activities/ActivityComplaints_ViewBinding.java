/*
 * Connects an ActivityComplaints instance to its layout. The constructor looks up each required
 * view by id, stores the widgets in the activity's fields and attaches debounced click listeners
 * that call the activity's handlers. unbind later reverses each of those steps. The base binding
 * runs first when binding and last when releasing. Views that only carry a listener are kept in
 * private fields here so unbind can reach them again.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.R;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivityComplaints_ViewBinding extends BaseBackActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; a null value means the binding has already been
   * released.
   */
  private ActivityComplaints target;

  /**
   * Listener-carrying views are held here only so unbind can detach their click listeners.
   */
  private View etFromDateView;

  private View etToDateView;

  private View ivFromCalendarView;

  private View ivToCalendarView;

  private View bApplyView;

  private View rlBackView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public ActivityComplaints_ViewBinding(ActivityComplaints target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityComplaints_ViewBinding(final ActivityComplaints target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each date field is both stored on the activity and clickable, so one lookup serves both
    // roles; findRequiredView throws if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.et_from_date, "field 'etFromDate' and method 'OnFromDateClick'");
    target.etFromDate = Utils.castView(view, R.id.et_from_date, "field 'etFromDate'", EditText.class);
    etFromDateView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a quick double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnFromDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_to_date, "field 'etToDate' and method 'OnToDateClick'");
    target.etToDate = Utils.castView(view, R.id.et_to_date, "field 'etToDate'", EditText.class);
    etToDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnToDateClick();
      }
    });
    target.rvComplaints = Utils.findRequiredViewAsType(source, R.id.rvComplaints, "field 'rvComplaints'", RecyclerView.class);
    target.tvNoComplaints = Utils.findRequiredViewAsType(source, R.id.tv_no_complaints, "field 'tvNoComplaints'", TextView.class);
    target.tvPermitNo = Utils.findRequiredViewAsType(source, R.id.tv_permit_no, "field 'tvPermitNo'", TextView.class);
    target.iv_bell = Utils.findRequiredViewAsType(source, R.id.iv_bell, "field 'iv_bell'", ImageView.class);
    // The calendar icons, apply button and back row are not stored on the activity; only their
    // click listeners are bound.
    view = Utils.findRequiredView(source, R.id.iv_from_calendar, "method 'OnFromDateCalendarClick'");
    ivFromCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnFromDateCalendarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_to_calendar, "method 'OnToDateCalendarClick'");
    ivToCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnToDateCalendarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_apply, "method 'onApply'");
    bApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApply();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'OnBackClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityComplaints target = this.target;
    // A second unbind call fails here rather than touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFromDate = null;
    target.etToDate = null;
    target.rvComplaints = null;
    target.tvNoComplaints = null;
    target.tvPermitNo = null;
    target.iv_bell = null;

    // Removing the listeners drops their references to the activity.
    etFromDateView.setOnClickListener(null);
    etFromDateView = null;
    etToDateView.setOnClickListener(null);
    etToDateView = null;
    ivFromCalendarView.setOnClickListener(null);
    ivFromCalendarView = null;
    ivToCalendarView.setOnClickListener(null);
    ivToCalendarView = null;
    bApplyView.setOnClickListener(null);
    bApplyView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;

    // The base class's bindings are released last, the reverse of the constructor order.
    super.unbind();
  }
}
