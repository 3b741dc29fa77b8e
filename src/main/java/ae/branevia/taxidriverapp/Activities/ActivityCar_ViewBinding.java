/*
 * Binds ActivityCar's view fields and three click handlers to views in its layout, after the
 * superclass binding has handled the inherited members. The profile and history rows are each
 * stored as a LinearLayout field and also given a click listener, so one lookup serves both roles;
 * the back control only gets a listener. unbind nulls the fields, detaches the three listeners
 * through the saved views, and then calls the superclass unbind.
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

public class ActivityCar_ViewBinding extends BaseBackActivity_ViewBinding {
  private ActivityCar target;

  private View view2131296430;

  private View view2131296436;

  private View view2131296511;

  @UiThread
  public ActivityCar_ViewBinding(ActivityCar target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityCar_ViewBinding(final ActivityCar target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvPermitNo = Utils.findRequiredViewAsType(source, R.id.tv_permit_no, "field 'tvPermitNo'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // The description names both the field and the method, so an error for a missing view points
    // at both; castView then fails if the view found is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_car_profile, "field 'llProfile' and method 'OnClickProfile'");
    target.llProfile = Utils.castView(view, R.id.ll_car_profile, "field 'llProfile'", LinearLayout.class);
    view2131296430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_history, "field 'llHistory' and method 'OnClickHistory'");
    target.llHistory = Utils.castView(view, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    // The local view variable is reused for each lookup, so each view must be saved before the
    // next lookup overwrites it; unbind uses these saved views to remove the listeners.
    view2131296436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickHistory();
      }
    });
    target.iv_bell = Utils.findRequiredViewAsType(source, R.id.iv_bell, "field 'iv_bell'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'OnBackClicked'");
    view2131296511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityCar target = this.target;
    // Calling unbind a second time throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPermitNo = null;
    target.iv = null;
    target.llProfile = null;
    target.llHistory = null;
    target.iv_bell = null;

    view2131296430.setOnClickListener(null);
    view2131296430 = null;
    view2131296436.setOnClickListener(null);
    view2131296436 = null;
    view2131296511.setOnClickListener(null);
    view2131296511 = null;

    super.unbind();
  }
}
