/*
 * Wires up BaseBackActivity's views and tab clicks, and undoes this on unbind. The constructor
 * looks up the title, back arrow and bell. It then gives each of the four tab containers a click
 * listener that forwards to the matching OnClick method on the target. The tab views are kept in
 * fields so unbind can remove those listeners, and unbind also clears the target's view fields so
 * the activity stops holding them.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BaseBackActivity_ViewBinding implements Unbinder {
  private BaseBackActivity target;

  /**
   * Kept only so unbind can detach the listeners set in the constructor.
   */
  private View homeView;
  private View profileView;
  private View feedbackView;
  private View notificationsView;

  @UiThread
  public BaseBackActivity_ViewBinding(BaseBackActivity target) {
    // Searches from the window's decor view, so views anywhere in the content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseBackActivity_ViewBinding(final BaseBackActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'imageBack'", ImageView.class);
    target.iv_bell = Utils.findOptionalViewAsType(source, R.id.iv_bell, "field 'iv_bell'", ImageView.class);
    View view;
    // findRequiredView throws when the id is missing, so every layout that uses this base must
    // contain all four tab containers.
    view = Utils.findRequiredView(source, R.id.rl_home, "method 'OnClickHome'");
    homeView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable post runs, so a
    // quick double tap triggers only one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_profile, "method 'OnClickProfile'");
    profileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'OnClickFeedback'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notifications, "method 'OnClickNotifications'");
    notificationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickNotifications();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseBackActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imageBack = null;
    target.iv_bell = null;

    // Listeners are removed before the fields are nulled, since these fields are the only
    // references to the tab views here.
    homeView.setOnClickListener(null);
    homeView = null;
    profileView.setOnClickListener(null);
    profileView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    notificationsView.setOnClickListener(null);
    notificationsView = null;
  }
}
