/*
 * Binds ActivityAudit's bell image field and its back-view click handler, and undoes both in
 * unbind. The base class binding runs first in the constructor and last in unbind. Its views are
 * therefore bound before this class's own and released after them.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivityAudit_ViewBinding extends BaseBackActivity_ViewBinding {
  private ActivityAudit target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View view2131296511;

  @UiThread
  public ActivityAudit_ViewBinding(ActivityAudit target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityAudit_ViewBinding(final ActivityAudit target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout lacks iv_bell or if that view is not an ImageView.
    target.iv_bell = Utils.findRequiredViewAsType(source, R.id.iv_bell, "field 'iv_bell'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'OnBackClicked'");
    view2131296511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityAudit target = this.target;
    // Guards against a second unbind, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_bell = null;

    view2131296511.setOnClickListener(null);
    view2131296511 = null;

    super.unbind();
  }
}
