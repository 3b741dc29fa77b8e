/*
 * Connects ActivitiesBookInvestigation's annotated view fields and its back click handler to views
 * in the layout, and clears them again. The constructor lets the BaseBackActivity binding run
 * first, then looks up each required view by id. A lookup throws if the view is missing or has the
 * wrong type, and the message names the field. unbind reverses these steps and may be called only
 * once.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.R;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivitiesBookInvestigation_ViewBinding extends BaseBackActivity_ViewBinding {
  private ActivitiesBookInvestigation target;

  /**
   * Holds the back view so that unbind can detach its click listener.
   */
  private View view2131296511;

  @UiThread
  public ActivitiesBookInvestigation_ViewBinding(ActivitiesBookInvestigation target) {
    // When given only the activity, the binding searches the window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitiesBookInvestigation_ViewBinding(final ActivitiesBookInvestigation target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvSchedule = Utils.findRequiredViewAsType(source, R.id.rvSchedule, "field 'rvSchedule'", RecyclerView.class);
    target.tvNoSchedule = Utils.findRequiredViewAsType(source, R.id.tv_no_schedule, "field 'tvNoSchedule'", TextView.class);
    target.tvPermitNo = Utils.findRequiredViewAsType(source, R.id.tv_permit_no, "field 'tvPermitNo'", TextView.class);
    target.iv_bell = Utils.findRequiredViewAsType(source, R.id.iv_bell, "field 'iv_bell'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'OnBackClicked'");
    view2131296511 = view;
    // The debouncing listener filters rapid repeat taps before OnBackClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActivitiesBookInvestigation target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first call sets target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSchedule = null;
    target.tvNoSchedule = null;
    target.tvPermitNo = null;
    target.iv_bell = null;

    view2131296511.setOnClickListener(null);
    view2131296511 = null;

    // The base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
