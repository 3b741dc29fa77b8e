/*
 * Binds ActivityTraining's views and clicks. Each of the three menu blocks is found once, stored
 * in the activity's field, and given a listener that calls the matching handler; rl_back gets only
 * a listener. Required lookups make a missing view, or one of the wrong type, fail at bind time
 * with a message naming the field or method. The four views that carry listeners are also kept
 * here so unbind can detach them after the activity's fields have been nulled.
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

/**
 * Extends the base binding, so the base activity's views are bound first through super and
 * released last in unbind.
 */
public class ActivityTraining_ViewBinding extends BaseBackActivity_ViewBinding {
  private ActivityTraining target;

  private View view2131296431;

  private View view2131296442;

  private View view2131296443;

  private View view2131296511;

  @UiThread
  public ActivityTraining_ViewBinding(ActivityTraining target) {
    // Uses the window decor view as the lookup root, so it must run after the activity has set its
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityTraining_ViewBinding(final ActivityTraining target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvPermitNo = Utils.findRequiredViewAsType(source, R.id.tv_permit_no, "field 'tvPermitNo'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // The same View serves both the field and the listener, so each block is looked up only once.
    view = Utils.findRequiredView(source, R.id.ll_certificates, "field 'llCertificates' and method 'onCertificatesClick'");
    target.llCertificates = Utils.castView(view, R.id.ll_certificates, "field 'llCertificates'", LinearLayout.class);
    view2131296431 = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable runs, so a fast
    // double tap opens the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCertificatesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_schedule, "field 'llSchedule' and method 'onScheduleClick'");
    target.llSchedule = Utils.castView(view, R.id.ll_schedule, "field 'llSchedule'", LinearLayout.class);
    view2131296442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScheduleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_training, "field 'llTraining' and method 'onTrainingClick'");
    target.llTraining = Utils.castView(view, R.id.ll_training, "field 'llTraining'", LinearLayout.class);
    view2131296443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTrainingClick();
      }
    });
    target.iv_bell = Utils.findRequiredViewAsType(source, R.id.iv_bell, "field 'iv_bell'", ImageView.class);
    // rl_back has no field in the activity; the view is kept here only so unbind can clear its
    // listener.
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
    ActivityTraining target = this.target;
    // A second unbind call throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPermitNo = null;
    target.iv = null;
    target.llCertificates = null;
    target.llSchedule = null;
    target.llTraining = null;
    target.iv_bell = null;

    // Clearing the listeners stops these views from holding the activity through the anonymous
    // listener classes after unbind.
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
    view2131296511.setOnClickListener(null);
    view2131296511 = null;

    // Runs last, so the base activity's bindings are released only after this class's own
    // bindings.
    super.unbind();
  }
}
