/*
 * Binds ActivityService's list, empty-state text, permit-number text and bell icon from its
 * layout, and routes clicks on the back row to OnBackClicked. With no explicit root, the window's
 * decor view is searched, so binding must come after setContentView.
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

public class ActivityService_ViewBinding extends BaseBackActivity_ViewBinding {
  private ActivityService target;

  private View view2131296511;

  @UiThread
  public ActivityService_ViewBinding(ActivityService target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityService_ViewBinding(final ActivityService target, View source) {
    super(target, source);

    this.target = target;

    // A missing view, or one of another type, fails at bind time and not later as a null field.
    target.rvServices = Utils.findRequiredViewAsType(source, R.id.rvServices, "field 'rvServices'", RecyclerView.class);
    target.tvNoService = Utils.findRequiredViewAsType(source, R.id.tv_no_service, "field 'tvNoService'", TextView.class);
    target.tvPermitNo = Utils.findRequiredViewAsType(source, R.id.tv_permit_no, "field 'tvPermitNo'", TextView.class);
    target.iv_bell = Utils.findRequiredViewAsType(source, R.id.iv_bell, "field 'iv_bell'", ImageView.class);
    view2131296511 = Utils.findRequiredView(source, R.id.rl_back, "method 'OnBackClicked'");
    // Rapid repeat clicks collapse into one, so a double tap calls OnBackClicked once.
    view2131296511.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityService target = this.target;
    // unbind may run only once; it clears the fields and the listener, and the base class then
    // releases its own bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvServices = null;
    target.tvNoService = null;
    target.tvPermitNo = null;
    target.iv_bell = null;

    view2131296511.setOnClickListener(null);
    view2131296511 = null;

    super.unbind();
  }
}
