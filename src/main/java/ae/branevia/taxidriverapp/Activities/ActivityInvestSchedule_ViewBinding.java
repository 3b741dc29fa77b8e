/*
 * Binds ActivityInvestSchedule's list, empty-state text, permit and bell views, and routes rl_back
 * clicks to OnBackClicked; unbind clears these fields and the listener before releasing the base
 * bindings.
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

public class ActivityInvestSchedule_ViewBinding extends BaseBackActivity_ViewBinding {
  private ActivityInvestSchedule target;

  private View rlBackView;

  @UiThread
  public ActivityInvestSchedule_ViewBinding(ActivityInvestSchedule target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityInvestSchedule_ViewBinding(final ActivityInvestSchedule target, View source) {
    super(target, source);

    this.target = target;

    target.tvPermitNo = Utils.findRequiredViewAsType(source, R.id.tv_permit_no, "field 'tvPermitNo'", TextView.class);
    target.rvSchedule = Utils.findRequiredViewAsType(source, R.id.rvSchedule, "field 'rvSchedule'", RecyclerView.class);
    target.tvNoSchedule = Utils.findRequiredViewAsType(source, R.id.tv_no_schedule, "field 'tvNoSchedule'", TextView.class);
    target.iv_bell = Utils.findRequiredViewAsType(source, R.id.iv_bell, "field 'iv_bell'", ImageView.class);
    View view;
    // The back view is kept so that unbind can detach its debouncing click listener.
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
    ActivityInvestSchedule target = this.target;
    // The first unbind clears target, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPermitNo = null;
    target.rvSchedule = null;
    target.tvNoSchedule = null;
    target.iv_bell = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;

    super.unbind();
  }
}
