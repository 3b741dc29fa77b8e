/*
 * Connects ActivityExam to its layout. It stores the permit text, animated image, both menu tiles
 * and the bell icon in the activity. It also attaches debounced click listeners to the two tiles
 * and the back row. unbind clears the fields and listeners and then releases the base class's
 * bindings; calling it a second time throws.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivityExam_ViewBinding extends BaseBackActivity_ViewBinding {
  private ActivityExam target;

  /**
   * Tile and back-row views are kept so unbind can detach their listeners.
   */
  private View llExamView;

  private View llResultsView;

  private View rlBackView;

  @UiThread
  public ActivityExam_ViewBinding(ActivityExam target) {
    // Uses the decor view as the lookup root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityExam_ViewBinding(final ActivityExam target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvPermitNo = Utils.findRequiredViewAsType(source, R.id.tv_permit_no, "field 'tvPermitNo'", TextView.class);
    // The image is bound as a field because the activity animates it on creation.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // Each tile is both a field, used for the entry animation, and a click target, so one lookup
    // serves both; castView throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_exam, "field 'llExam' and method 'onBookExamClick'");
    target.llExam = Utils.castView(view, R.id.ll_exam, "field 'llExam'", LinearLayout.class);
    llExamView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookExamClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_results, "field 'llResults' and method 'onExamResultsClick'");
    target.llResults = Utils.castView(view, R.id.ll_results, "field 'llResults'", LinearLayout.class);
    llResultsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExamResultsClick();
      }
    });
    target.iv_bell = Utils.findRequiredViewAsType(source, R.id.iv_bell, "field 'iv_bell'", ImageView.class);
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
    ActivityExam target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPermitNo = null;
    target.iv = null;
    target.llExam = null;
    target.llResults = null;
    target.iv_bell = null;

    // Detaching the listeners releases their references to the activity.
    llExamView.setOnClickListener(null);
    llExamView = null;
    llResultsView.setOnClickListener(null);
    llResultsView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;

    // Base bindings are released after this class's, the reverse of binding order.
    super.unbind();
  }
}
