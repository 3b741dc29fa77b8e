/*
 * Connects ActivityPassword's four annotated views and its back-row click with ButterKnife. The
 * constructor lets the parent bind first, then assigns the fields initiateUI writes to. unbind
 * nulls them, detaches the click listener and finally runs the parent's unbind.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivityPassword_ViewBinding extends BaseBackActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null so a second call is detected.
   */
  private ActivityPassword target;

  private View rlBackView;

  @UiThread
  public ActivityPassword_ViewBinding(ActivityPassword target) {
    // Looks up views from the window's decor view, the root of the whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityPassword_ViewBinding(final ActivityPassword target, View source) {
    super(target, source);

    this.target = target;

    // Throws an exception naming the field if the layout lacks the id or holds another view type
    // there.
    target.tvPermitNo = Utils.findRequiredViewAsType(source, R.id.tv_permit_no, "field 'tvPermitNo'", TextView.class);
    target.tvPermitNumber = Utils.findRequiredViewAsType(source, R.id.tv_permit_number, "field 'tvPermitNumber'", TextView.class);
    target.tvProfileId = Utils.findRequiredViewAsType(source, R.id.tv_profile_id, "field 'tvProfileId'", TextView.class);
    target.iv_bell = Utils.findRequiredViewAsType(source, R.id.iv_bell, "field 'iv_bell'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'OnBackClicked'");
    rlBackView = view;
    // Repeated taps in quick succession yield a single OnBackClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityPassword target = this.target;
    // Calling unbind twice throws rather than nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPermitNo = null;
    target.tvPermitNumber = null;
    target.tvProfileId = null;
    target.iv_bell = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;

    super.unbind();
  }
}
