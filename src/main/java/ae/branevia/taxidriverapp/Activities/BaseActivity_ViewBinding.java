/*
 * Binds BaseActivity's optional bell view from a view tree and clears it again on unbind. The
 * one-argument constructor searches the window's decor view. unbind may run only once, because it
 * nulls target and a second call then throws.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // The optional lookup gives null instead of throwing when the layout has no iv_bell.
    target.iv_bell = Utils.findOptionalViewAsType(source, R.id.iv_bell, "field 'iv_bell'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_bell = null;
  }
}
