/*
 * Binds the permit-number and date-of-birth fields of ActivitySignIn and sends sign-in button
 * clicks to OnSignIn. unbind may be called only once; it clears both fields, detaches the click
 * listener and then lets the base binding clean up.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivitySignIn_ViewBinding extends BaseActivity_ViewBinding {
  private ActivitySignIn target;

  private View view2131296296;

  @UiThread
  public ActivitySignIn_ViewBinding(ActivitySignIn target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySignIn_ViewBinding(final ActivitySignIn target, View source) {
    super(target, source);

    this.target = target;

    target.etPermitNo = Utils.findRequiredViewAsType(source, R.id.et_permitNo, "field 'etPermitNo'", EditText.class);
    target.etDOB = Utils.findRequiredViewAsType(source, R.id.et_dob, "field 'etDOB'", EditText.class);
    view2131296296 = Utils.findRequiredView(source, R.id.b_signin, "method 'OnSignIn'");
    // A second tap that arrives before the first is handled is ignored, so a quick double tap
    // sends one profile request.
    view2131296296.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSignIn();
      }
    });
  }

  @Override
  public void unbind() {
    ActivitySignIn target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPermitNo = null;
    target.etDOB = null;

    view2131296296.setOnClickListener(null);
    view2131296296 = null;

    super.unbind();
  }
}
