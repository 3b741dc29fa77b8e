/*
 * Binds ActivityInvestigation's views through ButterKnife after the base binding has run. The two
 * menu rows are stored as LinearLayout fields and each is wired to its click handler. The permit
 * text, image and bell are stored as fields only, and rl_back gets only a listener. unbind nulls
 * the activity's fields, detaches every listener it set, and then calls the base unbind.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivityInvestigation_ViewBinding extends BaseBackActivity_ViewBinding {
  private ActivityInvestigation target;

  private View llBookInvestigationView;

  private View llScheduleView;

  private View rlBackView;

  @UiThread
  public ActivityInvestigation_ViewBinding(ActivityInvestigation target) {
    // The decor view is the lookup root, so this constructor only works once setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityInvestigation_ViewBinding(final ActivityInvestigation target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvPermitNo = Utils.findRequiredViewAsType(source, R.id.tv_permit_no, "field 'tvPermitNo'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // findRequiredView throws if the row is missing; castView then requires it to be a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_bookInvestigation, "field 'llBookInvestigation' and method 'OnBookInvestigation'");
    target.llBookInvestigation = Utils.castView(view, R.id.ll_bookInvestigation, "field 'llBookInvestigation'", LinearLayout.class);
    llBookInvestigationView = view;
    // A debounced listener collapses quick repeated taps into one call, so a double tap does not
    // start the booking screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBookInvestigation();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_schedule, "field 'llSchedule' and method 'onScheduleClick'");
    target.llSchedule = Utils.castView(view, R.id.ll_schedule, "field 'llSchedule'", LinearLayout.class);
    llScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScheduleClick();
      }
    });
    target.iv_bell = Utils.findRequiredViewAsType(source, R.id.iv_bell, "field 'iv_bell'", ImageView.class);
    // Only a listener is attached to rl_back; the activity has no field for it, so the view is
    // kept here for unbind.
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
    ActivityInvestigation target = this.target;
    // Nulling target first makes a second unbind fail fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPermitNo = null;
    target.iv = null;
    target.llBookInvestigation = null;
    target.llSchedule = null;
    target.iv_bell = null;

    // Listeners are detached before the references are dropped, because the anonymous listeners
    // hold the activity.
    llBookInvestigationView.setOnClickListener(null);
    llBookInvestigationView = null;
    llScheduleView.setOnClickListener(null);
    llScheduleView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;

    super.unbind();
  }
}
