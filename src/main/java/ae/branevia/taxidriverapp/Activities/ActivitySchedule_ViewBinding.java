/*
 * Links ActivitySchedule's annotated fields to views in its layout and sends clicks on the back
 * row to OnBackClicked. The one-argument constructor searches the window's decor view, so the
 * activity's content must already be set. The base binding is set up first and released last.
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

public class ActivitySchedule_ViewBinding extends BaseBackActivity_ViewBinding {
  private ActivitySchedule target;

  private View view2131296511;

  @UiThread
  public ActivitySchedule_ViewBinding(ActivitySchedule target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySchedule_ViewBinding(final ActivitySchedule target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup needs the view to exist with the expected type, so a missing id fails here
    // rather than later as a null field.
    target.rvSchedules = Utils.findRequiredViewAsType(source, R.id.rvSchedules, "field 'rvSchedules'", RecyclerView.class);
    target.tvSchedules = Utils.findRequiredViewAsType(source, R.id.tv_no_schedule, "field 'tvSchedules'", TextView.class);
    target.tvPermitNo = Utils.findRequiredViewAsType(source, R.id.tv_permit_no, "field 'tvPermitNo'", TextView.class);
    target.iv_bell = Utils.findRequiredViewAsType(source, R.id.iv_bell, "field 'iv_bell'", ImageView.class);
    view2131296511 = Utils.findRequiredView(source, R.id.rl_back, "method 'OnBackClicked'");
    // A repeat click that arrives before the previous one is handled is dropped, so a double tap
    // navigates back once.
    view2131296511.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActivitySchedule target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSchedules = null;
    target.tvSchedules = null;
    target.tvPermitNo = null;
    target.iv_bell = null;

    view2131296511.setOnClickListener(null);
    view2131296511 = null;

    super.unbind();
  }
}
