/*
 * Connects ActivityFeedback to its layout. It stores the feedback list, the two permit texts, the
 * driver name and the bell icon in the activity. It also gives the back row and send button
 * debounced listeners that call OnBackClicked and sendEmail. unbind clears those fields and
 * listeners, then releases the base class's bindings.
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

public class ActivityFeedback_ViewBinding extends BaseBackActivity_ViewBinding {
  private ActivityFeedback target;

  /**
   * The back row and send button are kept only so unbind can remove their listeners.
   */
  private View rlBackView;

  private View bSendView;

  @UiThread
  public ActivityFeedback_ViewBinding(ActivityFeedback target) {
    // The decor view is the lookup root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityFeedback_ViewBinding(final ActivityFeedback target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view is missing or has the wrong type, so the layout must
    // contain all five ids.
    target.rvFeedback = Utils.findRequiredViewAsType(source, R.id.rvFeedback, "field 'rvFeedback'", RecyclerView.class);
    target.tvPermitNo = Utils.findRequiredViewAsType(source, R.id.tv_permit_no, "field 'tvPermitNo'", TextView.class);
    target.tvPermitNoCard = Utils.findRequiredViewAsType(source, R.id.tv_permit_no_card, "field 'tvPermitNoCard'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driverName, "field 'tvDriverName'", TextView.class);
    target.iv_bell = Utils.findRequiredViewAsType(source, R.id.iv_bell, "field 'iv_bell'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'OnBackClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_send, "method 'sendEmail'");
    bSendView = view;
    // Debouncing drops a click that arrives before the previous one has been handled, so a quick
    // double tap starts one submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendEmail();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityFeedback target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFeedback = null;
    target.tvPermitNo = null;
    target.tvPermitNoCard = null;
    target.tvDriverName = null;
    target.iv_bell = null;

    // Removing the listeners drops their references to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    bSendView.setOnClickListener(null);
    bSendView = null;

    // Base bindings are released last, the reverse of the constructor order.
    super.unbind();
  }
}
