/*
 * Binds ActivitySalary's permit-number label and bell icon, and sends debounced taps on the back
 * row to OnBackClicked. The one-argument constructor binds against the activity window's decor
 * view. unbind nulls both fields, removes the listener held in view2131296511 and then calls the
 * base class. A second call throws because target is already null.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivitySalary_ViewBinding extends BaseBackActivity_ViewBinding {
  private ActivitySalary target;

  private View view2131296511;

  @UiThread
  public ActivitySalary_ViewBinding(ActivitySalary target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySalary_ViewBinding(final ActivitySalary target, View source) {
    super(target, source);

    this.target = target;

    target.tvPermitNo = Utils.findRequiredViewAsType(source, R.id.tv_permit_no, "field 'tvPermitNo'", TextView.class);
    target.iv_bell = Utils.findRequiredViewAsType(source, R.id.iv_bell, "field 'iv_bell'", ImageView.class);
    View view;
    // The back row is looked up only for its click, so no field is assigned and the reference is
    // kept just for unbind.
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
    ActivitySalary target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPermitNo = null;
    target.iv_bell = null;

    view2131296511.setOnClickListener(null);
    view2131296511 = null;

    super.unbind();
  }
}
