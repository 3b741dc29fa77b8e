/*
 * Binds ActivityPermits' four annotated views, including the pager and tab strip, plus its
 * back-row click through ButterKnife. The parent binding is built first and released last. Between
 * those, this class assigns the fields, and unbind nulls them and removes the listener.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.R;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivityPermits_ViewBinding extends BaseBackActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; null means already cleared.
   */
  private ActivityPermits target;

  private View rlBackView;

  @UiThread
  public ActivityPermits_ViewBinding(ActivityPermits target) {
    // The decor view covers the whole window, so any id in the content layout is found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityPermits_ViewBinding(final ActivityPermits target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws with the field's name if the id is absent or the view has the
    // wrong type.
    target.tvPermitNo = Utils.findRequiredViewAsType(source, R.id.tv_permit_no, "field 'tvPermitNo'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.iv_bell = Utils.findRequiredViewAsType(source, R.id.iv_bell, "field 'iv_bell'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'OnBackClicked'");
    rlBackView = view;
    // The debouncing listener lets only one of several rapid taps reach OnBackClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityPermits target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPermitNo = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.iv_bell = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;

    super.unbind();
  }
}
