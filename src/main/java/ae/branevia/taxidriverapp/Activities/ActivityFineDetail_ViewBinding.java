/*
 * Connects an ActivityFineDetail to its layout. The constructor looks up the permit number text
 * and the bell icon, stores them in the activity's fields and wires the rl_back view to
 * OnBackClicked. unbind reverses all of this and can run only once; a second call throws.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivityFineDetail_ViewBinding extends BaseBackActivity_ViewBinding {
  private ActivityFineDetail target;

  private View view2131296511;

  @UiThread
  public ActivityFineDetail_ViewBinding(ActivityFineDetail target) {
    // With no root given, it searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityFineDetail_ViewBinding(final ActivityFineDetail target, View source) {
    super(target, source);

    this.target = target;

    target.tvPermitNo = Utils.findRequiredViewAsType(source, R.id.tv_permit_no, "field 'tvPermitNo'", TextView.class);
    target.iv_bell = Utils.findRequiredViewAsType(source, R.id.iv_bell, "field 'iv_bell'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'OnBackClicked'");
    // Keeps the rl_back view only so unbind can detach its listener later.
    view2131296511 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap calls OnBackClicked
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
    ActivityFineDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind fails with the exception above.
    this.target = null;

    target.tvPermitNo = null;
    target.iv_bell = null;

    view2131296511.setOnClickListener(null);
    view2131296511 = null;

    super.unbind();
  }
}
