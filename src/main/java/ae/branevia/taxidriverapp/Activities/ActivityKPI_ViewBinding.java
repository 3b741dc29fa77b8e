/*
 * Binds ActivityKPI's bell image and back view through ButterKnife, after the base binding. unbind
 * clears the bell field and the back listener, then defers to the base.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivityKPI_ViewBinding extends BaseBackActivity_ViewBinding {
  private ActivityKPI target;

  private View rlBackView;

  @UiThread
  public ActivityKPI_ViewBinding(ActivityKPI target) {
    // Searches from the decor view, so the activity must already have its content view set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityKPI_ViewBinding(final ActivityKPI target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if iv_bell is missing or is not an ImageView.
    target.iv_bell = Utils.findRequiredViewAsType(source, R.id.iv_bell, "field 'iv_bell'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'OnBackClicked'");
    rlBackView = view;
    // The debounced listener ignores rapid repeat taps, so one burst of taps calls OnBackClicked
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
    ActivityKPI target = this.target;
    // Clearing target first makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_bell = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;

    super.unbind();
  }
}
