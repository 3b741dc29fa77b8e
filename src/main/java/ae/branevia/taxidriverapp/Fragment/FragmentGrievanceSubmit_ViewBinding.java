/*
 * Connects FragmentGrievanceSubmit to its layout. The constructor finds each bound view in the
 * given root by id and stores it in the fragment's field, failing with the quoted description if a
 * view is missing or has the wrong type. It also attaches DebouncingOnClickListener handlers, so
 * the fab calls onClick and b_submit calls onSubmitClick. unbind reverses all of this: it nulls
 * the fragment's fields, detaches both listeners and drops its own references.
 */
package ae.branevia.taxidriverapp.Fragment;

import ae.branevia.taxidriverapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentGrievanceSubmit_ViewBinding implements Unbinder {
  private FragmentGrievanceSubmit target;

  /**
   * Holds the fab view so unbind can still detach its listener after the fragment's button field
   * is cleared.
   */
  private View view2131296370;

  /**
   * Holds the submit button, which has no field in the fragment and is referenced only here, so
   * that its listener can be removed.
   */
  private View view2131296297;

  @UiThread
  public FragmentGrievanceSubmit_ViewBinding(final FragmentGrievanceSubmit target, View source) {
    this.target = target;

    View view;
    target.listGrievance = Utils.findRequiredViewAsType(source, R.id.listGrievance, "field 'listGrievance'", ListView.class);
    target.spServiceType = Utils.findRequiredViewAsType(source, R.id.spServiceType, "field 'spServiceType'", Spinner.class);
    target.spRegion = Utils.findRequiredViewAsType(source, R.id.spOperatingRegion, "field 'spRegion'", Spinner.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'button' and method 'onClick'");
    target.button = Utils.castView(view, R.id.fab, "field 'button'", FloatingActionButton.class);
    view2131296370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.linearLayoutGrievance = Utils.findRequiredViewAsType(source, R.id.linearLayoutGrievance, "field 'linearLayoutGrievance'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.b_submit, "method 'onSubmitClick'");
    view2131296297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentGrievanceSubmit target = this.target;
    // Because target is nulled just below on the first call, any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listGrievance = null;
    target.spServiceType = null;
    target.spRegion = null;
    target.view = null;
    target.button = null;
    target.linearLayoutGrievance = null;

    view2131296370.setOnClickListener(null);
    view2131296370 = null;
    view2131296297.setOnClickListener(null);
    view2131296297 = null;
  }
}
