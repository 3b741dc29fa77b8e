/*
 * Binds ActivityOperatingRegion's six annotated views and its back-row click through ButterKnife.
 * The constructor runs the parent binding first, then fills the fields that initiateUI and
 * onSuccess write to. unbind clears them before calling the parent's unbind.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivityOperatingRegion_ViewBinding extends BaseBackActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses it to detect a repeated call.
   */
  private ActivityOperatingRegion target;

  private View rlBackView;

  @UiThread
  public ActivityOperatingRegion_ViewBinding(ActivityOperatingRegion target) {
    // The window's decor view is the root, so every id in the content layout can be reached from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityOperatingRegion_ViewBinding(final ActivityOperatingRegion target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or wrong view type throws here with the field's name, so layout changes show up
    // at bind time rather than as null fields later.
    target.tvPermitNo = Utils.findRequiredViewAsType(source, R.id.tv_permit_no, "field 'tvPermitNo'", TextView.class);
    target.tvVehicleId = Utils.findRequiredViewAsType(source, R.id.tv_vehicleId, "field 'tvVehicleId'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvRegionId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvRegionId'", TextView.class);
    target.tvRegionName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvRegionName'", TextView.class);
    target.iv_bell = Utils.findRequiredViewAsType(source, R.id.iv_bell, "field 'iv_bell'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'OnBackClicked'");
    rlBackView = view;
    // Debouncing keeps a quick double tap from calling OnBackClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityOperatingRegion target = this.target;
    // A repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPermitNo = null;
    target.tvVehicleId = null;
    target.tvNumber = null;
    target.tvRegionId = null;
    target.tvRegionName = null;
    target.iv_bell = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;

    super.unbind();
  }
}
