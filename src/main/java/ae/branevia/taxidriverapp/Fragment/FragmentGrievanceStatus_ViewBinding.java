/*
 * Connects FragmentGrievanceStatus to its layout. The constructor finds the RecyclerView and the
 * no-results TextView in the given root by id and stores them in the fragment's fields, failing
 * with the quoted field name if a view is missing or has the wrong type. unbind nulls those fields
 * and this binding's own target, so a second call throws IllegalStateException.
 */
package ae.branevia.taxidriverapp.Fragment;

import ae.branevia.taxidriverapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FragmentGrievanceStatus_ViewBinding implements Unbinder {
  private FragmentGrievanceStatus target;

  @UiThread
  public FragmentGrievanceStatus_ViewBinding(FragmentGrievanceStatus target, View source) {
    this.target = target;

    target.rv_grievanceStatusResults = Utils.findRequiredViewAsType(source, R.id.rv_grievanceStatusResults, "field 'rv_grievanceStatusResults'", RecyclerView.class);
    target.tvNoResults = Utils.findRequiredViewAsType(source, R.id.tv_no_results, "field 'tvNoResults'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentGrievanceStatus target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_grievanceStatusResults = null;
    target.tvNoResults = null;
  }
}
