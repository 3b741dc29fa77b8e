/*
 * Binds ActivityLevels' permit text, RecyclerView, empty-state text and bell image through
 * ButterKnife, and attaches a debounced back listener to rl_back. unbind nulls these fields,
 * removes the listener and then lets the base binding clean up.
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

public class ActivityLevels_ViewBinding extends BaseBackActivity_ViewBinding {
  private ActivityLevels target;

  private View rlBackView;

  @UiThread
  public ActivityLevels_ViewBinding(ActivityLevels target) {
    // Looks up views under the decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityLevels_ViewBinding(final ActivityLevels target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvPermitNo = Utils.findRequiredViewAsType(source, R.id.tv_permit_no, "field 'tvPermitNo'", TextView.class);
    // Throws unless rvLevels exists and is a RecyclerView, so initiateUI can use the field without
    // a null check.
    target.rvLevels = Utils.findRequiredViewAsType(source, R.id.rvLevels, "field 'rvLevels'", RecyclerView.class);
    target.tvNoLevels = Utils.findRequiredViewAsType(source, R.id.tv_no_levels, "field 'tvNoLevels'", TextView.class);
    target.iv_bell = Utils.findRequiredViewAsType(source, R.id.iv_bell, "field 'iv_bell'", ImageView.class);
    // rl_back is used only for its click; the view is held here so the listener can be removed on
    // unbind.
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
    ActivityLevels target = this.target;
    // Nulling target first makes a second unbind throw instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPermitNo = null;
    target.rvLevels = null;
    target.tvNoLevels = null;
    target.iv_bell = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;

    super.unbind();
  }
}
