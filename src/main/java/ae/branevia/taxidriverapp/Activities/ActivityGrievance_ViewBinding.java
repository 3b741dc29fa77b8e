/*
 * Connects an ActivityGrievance to its layout. The constructor fills the activity's permit number
 * and bell fields and wires the rl_back view to OnBackClicked through a debouncing listener.
 * unbind clears those fields and the listener before calling the parent unbind, and throws if the
 * bindings were already cleared.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivityGrievance_ViewBinding extends BaseBackActivity_ViewBinding {
  private ActivityGrievance target;

  /**
   * Holds the rl_back view only so unbind can detach its listener.
   */
  private View view2131296511;

  @UiThread
  public ActivityGrievance_ViewBinding(ActivityGrievance target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityGrievance_ViewBinding(final ActivityGrievance target, View source) {
    super(target, source);

    this.target = target;

    // Both views are required; if the layout lacks either id, the constructor throws.
    target.tvPermitNo = Utils.findRequiredViewAsType(source, R.id.tv_permit_no, "field 'tvPermitNo'", TextView.class);
    target.iv_bell = Utils.findRequiredViewAsType(source, R.id.iv_bell, "field 'iv_bell'", ImageView.class);
    View view;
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
    ActivityGrievance target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes any repeated unbind fail at the check above.
    this.target = null;

    target.tvPermitNo = null;
    target.iv_bell = null;

    view2131296511.setOnClickListener(null);
    view2131296511 = null;

    super.unbind();
  }
}
