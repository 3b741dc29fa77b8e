/*
 * Connects an ActivityInvesticationBooking to its layout through ButterKnife. The constructor
 * first lets the base binding attach BaseBackActivity's views, then finds each required view under
 * a root, stores it in the activity's fields, and wires the date, time, submit and back views to
 * the activity's handlers. unbind undoes these steps in the same groups and hands back to the base
 * binding last. Each instance can be unbound once.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivityInvesticationBooking_ViewBinding extends BaseBackActivity_ViewBinding {
  private ActivityInvesticationBooking target;

  private View etDateView;

  private View etTimeView;

  private View bSubmitView;

  private View rlBackView;

  @UiThread
  public ActivityInvesticationBooking_ViewBinding(ActivityInvesticationBooking target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityInvesticationBooking_ViewBinding(final ActivityInvesticationBooking target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvPermitNo = Utils.findRequiredViewAsType(source, R.id.tv_permit_no, "field 'tvPermitNo'", TextView.class);
    // findRequiredView throws if et_date is absent, so a layout without it fails here rather than
    // later with a null field. The one view serves as both the field and the click target.
    view = Utils.findRequiredView(source, R.id.et_date, "field 'etDate' and method 'OnDateClick'");
    // castView throws unless the view is a TextView or a subclass of it, despite the et prefix.
    target.etDate = Utils.castView(view, R.id.et_date, "field 'etDate'", TextView.class);
    etDateView = view;
    // The debouncing listener drops rapid repeat taps, so a burst of taps reaches OnDateClick once
    // rather than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_time, "field 'etTime' and method 'onTimeClick'");
    target.etTime = Utils.castView(view, R.id.et_time, "field 'etTime'", TextView.class);
    etTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClick();
      }
    });
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    target.spExamCentre = Utils.findRequiredViewAsType(source, R.id.sp_exam_centre, "field 'spExamCentre'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.b_submit, "field 'b_submit' and method 'OnBookingClick'");
    target.b_submit = Utils.castView(view, R.id.b_submit, "field 'b_submit'", Button.class);
    bSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBookingClick();
      }
    });
    target.iv_bell = Utils.findRequiredViewAsType(source, R.id.iv_bell, "field 'iv_bell'", ImageView.class);
    // rl_back has no field on the activity; only the view reference is kept so unbind can detach
    // its listener.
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
    ActivityInvesticationBooking target = this.target;
    // target is cleared before anything else, so a second unbind throws here instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPermitNo = null;
    target.etDate = null;
    target.etTime = null;
    target.etRemarks = null;
    target.spExamCentre = null;
    target.b_submit = null;
    target.iv_bell = null;

    // Removing each listener stops the views from holding the anonymous classes, which capture the
    // activity.
    etDateView.setOnClickListener(null);
    etDateView = null;
    etTimeView.setOnClickListener(null);
    etTimeView = null;
    bSubmitView.setOnClickListener(null);
    bSubmitView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;

    super.unbind();
  }
}
