/*
 * Connects ActivityExamResults to its layout. The permit text and bell icon are assigned into the
 * activity, and the back row gets a debounced listener that calls OnBackClicked. unbind clears
 * these, then releases the base class's bindings.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivityExamResults_ViewBinding extends BaseBackActivity_ViewBinding {
  private ActivityExamResults target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View rlBackView;

  @UiThread
  public ActivityExamResults_ViewBinding(ActivityExamResults target) {
    // Looks views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityExamResults_ViewBinding(final ActivityExamResults target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvPermitNo = Utils.findRequiredViewAsType(source, R.id.tv_permit_no, "field 'tvPermitNo'", TextView.class);
    target.iv_bell = Utils.findRequiredViewAsType(source, R.id.iv_bell, "field 'iv_bell'", ImageView.class);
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
    ActivityExamResults target = this.target;
    // A repeated unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPermitNo = null;
    target.iv_bell = null;

    // Removing the listener drops its reference to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;

    super.unbind();
  }
}
