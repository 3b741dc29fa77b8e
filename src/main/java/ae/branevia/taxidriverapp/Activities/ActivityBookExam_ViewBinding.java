/*
 * Binds ActivityBookExam's date, time, spinner and bell fields and its three click handlers, then
 * clears them in unbind. The date and time views are each looked up once and used both as a field
 * and as a click target. If one is missing, the error message names both the field and the method.
 * Three view fields are kept so that unbind can detach each listener it set.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivityBookExam_ViewBinding extends BaseBackActivity_ViewBinding {
  private ActivityBookExam target;

  private View view2131296358;

  private View view2131296365;

  private View view2131296511;

  @UiThread
  public ActivityBookExam_ViewBinding(ActivityBookExam target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityBookExam_ViewBinding(final ActivityBookExam target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_date, "field 'etDate' and method 'OnDateClick'");
    // castView checks that the view found above is an EditText, and throws with the field
    // description if it is not.
    target.etDate = Utils.castView(view, R.id.et_date, "field 'etDate'", EditText.class);
    view2131296358 = view;
    // Taps pass through the debouncing listener before OnDateClick runs, and each accepted tap
    // opens a new date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_time, "field 'etTime' and method 'onTimeClick'");
    target.etTime = Utils.castView(view, R.id.et_time, "field 'etTime'", EditText.class);
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClick();
      }
    });
    // Plain fields with no click handler are looked up and type-checked in a single call.
    target.spExamCentre = Utils.findRequiredViewAsType(source, R.id.sp_exam_centre, "field 'spExamCentre'", Spinner.class);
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
    ActivityBookExam target = this.target;
    // Throws on a second unbind, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDate = null;
    target.etTime = null;
    target.spExamCentre = null;
    target.iv_bell = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the activity.
    view2131296358.setOnClickListener(null);
    view2131296358 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131296511.setOnClickListener(null);
    view2131296511 = null;

    super.unbind();
  }
}
