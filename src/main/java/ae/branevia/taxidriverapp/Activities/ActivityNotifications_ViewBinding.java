/*
 * Wires an ActivityNotifications to its layout with ButterKnife: the constructor looks up four
 * required views into the activity's fields and hooks the back row to OnBackClicked. unbind undoes
 * both, then hands off to the parent binding. The parent constructor runs first, so its bindings
 * exist before this class adds its own.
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

public class ActivityNotifications_ViewBinding extends BaseBackActivity_ViewBinding {
  /**
   * Held from construction until unbind; null afterwards marks the binding as cleared.
   */
  private ActivityNotifications target;

  private View rlBackView;

  @UiThread
  public ActivityNotifications_ViewBinding(ActivityNotifications target) {
    // The decor view is the window's root, so lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityNotifications_ViewBinding(final ActivityNotifications target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type.
    target.rvNotifications = Utils.findRequiredViewAsType(source, R.id.rvNotifications, "field 'rvNotifications'", RecyclerView.class);
    target.iv_bell = Utils.findRequiredViewAsType(source, R.id.iv_bell, "field 'iv_bell'", ImageView.class);
    target.tvPermitNo = Utils.findRequiredViewAsType(source, R.id.tv_permit_no, "field 'tvPermitNo'", TextView.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'OnBackClicked'");
    rlBackView = view;
    // The debouncing listener drops quick repeat taps, so a burst of taps calls OnBackClicked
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
    ActivityNotifications target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNotifications = null;
    target.iv_bell = null;
    target.tvPermitNo = null;
    target.iv_clear = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;

    super.unbind();
  }
}
