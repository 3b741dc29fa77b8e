/*
 * Connects ActivityCarProfile's annotated view fields and its back-click handler to views in the
 * inflated layout, and undoes that in unbind. The constructor first lets
 * BaseBackActivity_ViewBinding bind the inherited members, then looks up each view by id and
 * assigns it to the activity field, and finally registers the back listener. Every lookup is
 * required, so a layout that lacks any of these ids fails while binding rather than leaving a null
 * field for later. unbind clears the fields and the listener before calling the superclass.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivityCarProfile_ViewBinding extends BaseBackActivity_ViewBinding {
  private ActivityCarProfile target;

  /**
   * Keeps the back view so that unbind can detach the same listener that was attached here.
   */
  private View view2131296511;

  @UiThread
  public ActivityCarProfile_ViewBinding(ActivityCarProfile target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityCarProfile_ViewBinding(final ActivityCarProfile target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTaxiNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvTaxiNumber'", TextView.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.tvStickerNumber = Utils.findRequiredViewAsType(source, R.id.tv_sticker_number, "field 'tvStickerNumber'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMake = Utils.findRequiredViewAsType(source, R.id.tv_make, "field 'tvMake'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvChasisNumber = Utils.findRequiredViewAsType(source, R.id.tv_chassis_no, "field 'tvChasisNumber'", TextView.class);
    target.tvFuel = Utils.findRequiredViewAsType(source, R.id.tv_fuel, "field 'tvFuel'", TextView.class);
    target.tvSeat = Utils.findRequiredViewAsType(source, R.id.tv_seat, "field 'tvSeat'", TextView.class);
    target.tvEngineNumber = Utils.findRequiredViewAsType(source, R.id.tv_engine_no, "field 'tvEngineNumber'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvAddRegion = Utils.findRequiredViewAsType(source, R.id.tv_add_region, "field 'tvAddRegion'", TextView.class);
    target.tvPermitNo = Utils.findRequiredViewAsType(source, R.id.tv_permit_no, "field 'tvPermitNo'", TextView.class);
    target.iv_bell = Utils.findRequiredViewAsType(source, R.id.iv_bell, "field 'iv_bell'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'OnBackClicked'");
    view2131296511 = view;
    // The debouncing listener suppresses further clicks until the main thread has run its
    // re-enable step, so a quick double tap calls OnBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityCarProfile target = this.target;
    // The target is nulled before anything else, so a second unbind fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTaxiNumber = null;
    target.tvRegion = null;
    target.tvStickerNumber = null;
    target.tvDate = null;
    target.tvMake = null;
    target.tvModel = null;
    target.tvChasisNumber = null;
    target.tvFuel = null;
    target.tvSeat = null;
    target.tvEngineNumber = null;
    target.tvStatus = null;
    target.tvAddRegion = null;
    target.tvPermitNo = null;
    target.iv_bell = null;

    // Removing the listener drops the anonymous listener's reference to the activity from the
    // view.
    view2131296511.setOnClickListener(null);
    view2131296511 = null;

    super.unbind();
  }
}
