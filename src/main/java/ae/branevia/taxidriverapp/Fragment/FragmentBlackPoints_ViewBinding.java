/*
 * Binds FragmentBlackPoints' chart and max-points text to their views in the given source tree,
 * failing with the quoted description if either is absent or of the wrong type. unbind nulls both
 * fields.
 */
package ae.branevia.taxidriverapp.Fragment;

import ae.branevia.taxidriverapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;

public class FragmentBlackPoints_ViewBinding implements Unbinder {
  private FragmentBlackPoints target;

  @UiThread
  public FragmentBlackPoints_ViewBinding(FragmentBlackPoints target, View source) {
    this.target = target;

    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", PieChart.class);
    target.tvMaxPoints = Utils.findRequiredViewAsType(source, R.id.tv_maxPoints, "field 'tvMaxPoints'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentBlackPoints target = this.target;
    // Each binding can unbind only once; target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChart = null;
    target.tvMaxPoints = null;
  }
}
