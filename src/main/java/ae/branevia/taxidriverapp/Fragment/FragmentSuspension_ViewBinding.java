/*
 * Looks up the two views of FragmentSuspension in an inflated layout and stores them in its
 * fields, then clears them on unbind. A second unbind call throws IllegalStateException, because
 * the first call set target to null.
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

public class FragmentSuspension_ViewBinding implements Unbinder {
  private FragmentSuspension target;

  @UiThread
  public FragmentSuspension_ViewBinding(FragmentSuspension target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and it names
    // the quoted field in the error.
    target.tv_no_suspension = Utils.findRequiredViewAsType(source, R.id.tv_no_suspension, "field 'tv_no_suspension'", TextView.class);
    target.rvSuspension = Utils.findRequiredViewAsType(source, R.id.rvSuspension, "field 'rvSuspension'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentSuspension target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_no_suspension = null;
    target.rvSuspension = null;
  }
}
