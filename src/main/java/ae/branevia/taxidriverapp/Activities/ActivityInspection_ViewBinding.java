/*
 * Connects ActivityInspection's annotated fields and its back-button click to views in the
 * inflated layout. The constructor first lets the base binding attach its views, then looks up
 * each required view by id and stores it in the activity, and routes rl_back clicks to
 * OnBackClicked. unbind reverses this: it clears the fields, detaches the click listener, then
 * releases the base bindings. It works only once per binding.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

public class ActivityInspection_ViewBinding extends BaseBackActivity_ViewBinding {
  private ActivityInspection target;

  private View rlBackView;

  @UiThread
  public ActivityInspection_ViewBinding(ActivityInspection target) {
    // Uses the window's decor view as the search root, so it must run after setContentView, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityInspection_ViewBinding(final ActivityInspection target, View source) {
    // The base class binds its own views before this class binds the subclass fields.
    super(target, source);

    this.target = target;

    target.tvPermitNo = Utils.findRequiredViewAsType(source, R.id.tv_permit_no, "field 'tvPermitNo'", TextView.class);
    target.tv_dateDriver = Utils.findRequiredViewAsType(source, R.id.tv_dateDriver, "field 'tv_dateDriver'", TextView.class);
    target.tv_dateVehicle = Utils.findRequiredViewAsType(source, R.id.tv_dateVehicle, "field 'tv_dateVehicle'", TextView.class);
    target.tv_timeDriver = Utils.findRequiredViewAsType(source, R.id.tv_timeDriver, "field 'tv_timeDriver'", TextView.class);
    target.tv_timeVehicle = Utils.findRequiredViewAsType(source, R.id.tv_timeVehicle, "field 'tv_timeVehicle'", TextView.class);
    target.cdown_driver = Utils.findRequiredViewAsType(source, R.id.cdown_driver, "field 'cdown_driver'", CountdownView.class);
    target.cdown_vehicle = Utils.findRequiredViewAsType(source, R.id.cdown_vehicle, "field 'cdown_vehicle'", CountdownView.class);
    target.tv_vehicleNum = Utils.findRequiredViewAsType(source, R.id.tv_vehicleNum, "field 'tv_vehicleNum'", TextView.class);
    target.iv_bell = Utils.findRequiredViewAsType(source, R.id.iv_bell, "field 'iv_bell'", ImageView.class);
    View view;
    // The view is kept in rlBackView so that unbind can remove the listener later.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'OnBackClicked'");
    rlBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls OnBackClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityInspection target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPermitNo = null;
    target.tv_dateDriver = null;
    target.tv_dateVehicle = null;
    target.tv_timeDriver = null;
    target.tv_timeVehicle = null;
    target.cdown_driver = null;
    target.cdown_vehicle = null;
    target.tv_vehicleNum = null;
    target.iv_bell = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;

    // Base bindings are released last, mirroring the order in the constructor.
    super.unbind();
  }
}
