/*
 * Connects an ActivityFine to its layout. The constructor finds each required view, casts it into
 * the matching activity field and attaches click listeners that call the handlers for the two date
 * fields, the two calendar icons, the apply button and the back area. Each clickable view is also
 * kept in its own field so unbind can remove its listener. unbind nulls the activity's view fields
 * and listeners, then calls the parent unbind, and throws if it runs a second time.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.R;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivityFine_ViewBinding extends BaseBackActivity_ViewBinding {
  private ActivityFine target;

  /**
   * These views carry listeners and are held only so unbind can detach them. b_apply and rl_back
   * are found without any activity field.
   */
  private View view2131296360;

  private View view2131296366;

  private View view2131296405;

  private View view2131296407;

  private View view2131296291;

  private View view2131296511;

  @UiThread
  public ActivityFine_ViewBinding(ActivityFine target) {
    // With no root given, it searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityFine_ViewBinding(final ActivityFine target, View source) {
    // The parent binding runs first, before this class fills its own fields.
    super(target, source);

    this.target = target;

    target.tvPermitNo = Utils.findRequiredViewAsType(source, R.id.tv_permit_no, "field 'tvPermitNo'", TextView.class);
    View view;
    // findRequiredView throws an exception naming the field and method if the layout lacks the id.
    // castView then checks that the view has the expected type.
    view = Utils.findRequiredView(source, R.id.et_from_date, "field 'etFromDate' and method 'OnFromDateClick'");
    target.etFromDate = Utils.castView(view, R.id.et_from_date, "field 'etFromDate'", EditText.class);
    view2131296360 = view;
    // Taps go through a debouncing listener, so quick repeats are dropped and the handler runs
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnFromDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_to_date, "field 'etToDate' and method 'OnToDateClick'");
    target.etToDate = Utils.castView(view, R.id.et_to_date, "field 'etToDate'", EditText.class);
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnToDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_from_calendar, "field 'iv_from_calendar' and method 'OnFromDateCalendarClick'");
    target.iv_from_calendar = Utils.castView(view, R.id.iv_from_calendar, "field 'iv_from_calendar'", ImageView.class);
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnFromDateCalendarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_to_calendar, "field 'iv_to_calendar' and method 'OnToDateCalendarClick'");
    target.iv_to_calendar = Utils.castView(view, R.id.iv_to_calendar, "field 'iv_to_calendar'", ImageView.class);
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnToDateCalendarClick();
      }
    });
    target.rvFines = Utils.findRequiredViewAsType(source, R.id.rvFines, "field 'rvFines'", RecyclerView.class);
    target.tvNoFines = Utils.findRequiredViewAsType(source, R.id.tv_no_fines, "field 'tvNoFines'", TextView.class);
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'imageBack'", ImageView.class);
    target.iv_bell = Utils.findRequiredViewAsType(source, R.id.iv_bell, "field 'iv_bell'", ImageView.class);
    // The apply button is bound only to onApply; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.b_apply, "method 'onApply'");
    view2131296291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApply();
      }
    });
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
    ActivityFine target = this.target;
    // target is cleared first, so a second unbind throws rather than touching an activity that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPermitNo = null;
    target.etFromDate = null;
    target.etToDate = null;
    target.iv_from_calendar = null;
    target.iv_to_calendar = null;
    target.rvFines = null;
    target.tvNoFines = null;
    target.imageBack = null;
    target.iv_bell = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping a
    // reference to the activity.
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131296291.setOnClickListener(null);
    view2131296291 = null;
    view2131296511.setOnClickListener(null);
    view2131296511 = null;

    // The parent's unbind runs last, after this class has released its own bindings.
    super.unbind();
  }
}
