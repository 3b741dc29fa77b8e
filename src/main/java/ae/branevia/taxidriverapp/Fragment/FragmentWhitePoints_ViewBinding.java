/*
 * Binds the RatingBar of FragmentWhitePoints from an inflated layout and releases it on unbind.
 * Calling unbind twice throws IllegalStateException, because the first call nulls target.
 */
package ae.branevia.taxidriverapp.Fragment;

import ae.branevia.taxidriverapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FragmentWhitePoints_ViewBinding implements Unbinder {
  private FragmentWhitePoints target;

  @UiThread
  public FragmentWhitePoints_ViewBinding(FragmentWhitePoints target, View source) {
    this.target = target;

    // Fails with the quoted field name if the id is absent or the view is not a RatingBar.
    target.rb = Utils.findRequiredViewAsType(source, R.id.rb, "field 'rb'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentWhitePoints target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb = null;
  }
}
