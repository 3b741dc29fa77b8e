/*
 * Connects each view field of FragmentStatus to the view with the matching id in the inflated
 * fragment_status layout, and releases them on unbind. The constructor looks up every id in the
 * given source view and assigns the result straight into the fragment's package-visible fields, so
 * the fragment can use them from onViewCreated onward. unbind sets the same fields back to null,
 * and it can run only once.
 */
package ae.branevia.taxidriverapp.Fragment;

import ae.branevia.taxidriverapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.rongi.rotate_layout.layout.RotateLayout;
import com.github.siyamed.shapeimageview.RoundedImageView;

/**
 * Holds the bound fragment until unbind; a null target marks the bindings as cleared.
 */
public class FragmentStatus_ViewBinding implements Unbinder {
  private FragmentStatus target;

  /**
   * Must run on the UI thread, as the annotation states; source is the root view that contains
   * every bound id.
   */
  @UiThread
  public FragmentStatus_ViewBinding(FragmentStatus target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from source or the
    // view has another type, so a layout change that drops or retypes a view fails here at bind
    // time instead of later inside FragmentStatus.
    target.tvPermitIssueDate = Utils.findRequiredViewAsType(source, R.id.tv_permit_issue_date, "field 'tvPermitIssueDate'", TextView.class);
    target.tvPermitExpiryDate = Utils.findRequiredViewAsType(source, R.id.tv_permit_expiry_date, "field 'tvPermitExpiryDate'", TextView.class);
    target.tvPermitNo = Utils.findRequiredViewAsType(source, R.id.tv_permit_no, "field 'tvPermitNo'", TextView.class);
    // The fields come in pairs: a plain one for the limo card and an underscore-suffixed one for
    // the airport card. Both of each pair must exist in the layout, since every lookup here is
    // required.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", RoundedImageView.class);
    target.imageView_ = Utils.findRequiredViewAsType(source, R.id.image_, "field 'imageView_'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFranchiseName = Utils.findRequiredViewAsType(source, R.id.tv_franchise_name, "field 'tvFranchiseName'", TextView.class);
    target.tvNationality = Utils.findRequiredViewAsType(source, R.id.tv_nationality, "field 'tvNationality'", TextView.class);
    target.tvProfileId = Utils.findRequiredViewAsType(source, R.id.tv_profile_id, "field 'tvProfileId'", TextView.class);
    target.tvDriverId = Utils.findRequiredViewAsType(source, R.id.tv_Driver_id, "field 'tvDriverId'", TextView.class);
    // Both rotate layouts are bound because FragmentStatus toggles their visibility by franchise
    // type.
    target.lemoRotateLayout = Utils.findRequiredViewAsType(source, R.id.lemoRotateLayout, "field 'lemoRotateLayout'", RotateLayout.class);
    target.airportRotateLayout = Utils.findRequiredViewAsType(source, R.id.airportRotateLayout, "field 'airportRotateLayout'", RotateLayout.class);
    target.tv_name_ = Utils.findRequiredViewAsType(source, R.id.tv_name_, "field 'tv_name_'", TextView.class);
    target.tv_franchise_name_ = Utils.findRequiredViewAsType(source, R.id.tv_franchise_name_, "field 'tv_franchise_name_'", TextView.class);
    target.tv_nationality_ = Utils.findRequiredViewAsType(source, R.id.tv_nationality_, "field 'tv_nationality_'", TextView.class);
    target.tv_permit_issue_date_ = Utils.findRequiredViewAsType(source, R.id.tv_permit_issue_date_, "field 'tv_permit_issue_date_'", TextView.class);
    target.tv_permit_expiry_date_ = Utils.findRequiredViewAsType(source, R.id.tv_permit_expiry_date_, "field 'tv_permit_expiry_date_'", TextView.class);
    target.tv_operating_zone = Utils.findRequiredViewAsType(source, R.id.tv_operating_zone, "field 'tv_operating_zone'", TextView.class);
    target.tv_permit_no_ = Utils.findRequiredViewAsType(source, R.id.tv_permit_no_, "field 'tv_permit_no_'", TextView.class);
    target.layout_permit_no_ = Utils.findRequiredViewAsType(source, R.id.layout_permit_no_, "field 'layout_permit_no_'", LinearLayout.class);
    target.layout_name_ = Utils.findRequiredViewAsType(source, R.id.layout_name_, "field 'layout_name_'", LinearLayout.class);
    target.layout_franchise_name_ = Utils.findRequiredViewAsType(source, R.id.layout_franchise_name_, "field 'layout_franchise_name_'", LinearLayout.class);
    target.layout_nationality_ = Utils.findRequiredViewAsType(source, R.id.layout_nationality_, "field 'layout_nationality_'", LinearLayout.class);
    target.layout_date_ = Utils.findRequiredViewAsType(source, R.id.layout_date_, "field 'layout_date_'", LinearLayout.class);
    // layout_border is declared as a plain View, so it is looked up without a type check;
    // FragmentStatus only sets its background colour.
    target.layout_border = Utils.findRequiredView(source, R.id.layout_border, "field 'layout_border'");
    target.layout_operating_zone = Utils.findRequiredViewAsType(source, R.id.layout_operating_zone, "field 'layout_operating_zone'", LinearLayout.class);
    target.top_image_ = Utils.findRequiredViewAsType(source, R.id.top_image_, "field 'top_image_'", ImageView.class);
    // The three cards are bound for setCardBacksideHeight, which copies a front card's measured
    // height onto card_back_side.
    target.card_airport_taxi = Utils.findRequiredViewAsType(source, R.id.card_airport_taxi, "field 'card_airport_taxi'", CardView.class);
    target.card_limo_taxi = Utils.findRequiredViewAsType(source, R.id.card_limo_taxi, "field 'card_limo_taxi'", CardView.class);
    target.card_back_side = Utils.findRequiredViewAsType(source, R.id.card_back_side, "field 'card_back_side'", CardView.class);
  }

  /**
   * Clears every field set in the constructor, so the fragment keeps no reference to the old view
   * tree afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    FragmentStatus target = this.target;
    // A second call throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the order the constructor set them; a new binding must be created
    // before they are used again.
    target.tvPermitIssueDate = null;
    target.tvPermitExpiryDate = null;
    target.tvPermitNo = null;
    target.imageView = null;
    target.imageView_ = null;
    target.tvName = null;
    target.tvFranchiseName = null;
    target.tvNationality = null;
    target.tvProfileId = null;
    target.tvDriverId = null;
    target.lemoRotateLayout = null;
    target.airportRotateLayout = null;
    target.tv_name_ = null;
    target.tv_franchise_name_ = null;
    target.tv_nationality_ = null;
    target.tv_permit_issue_date_ = null;
    target.tv_permit_expiry_date_ = null;
    target.tv_operating_zone = null;
    target.tv_permit_no_ = null;
    target.layout_permit_no_ = null;
    target.layout_name_ = null;
    target.layout_franchise_name_ = null;
    target.layout_nationality_ = null;
    target.layout_date_ = null;
    target.layout_border = null;
    target.layout_operating_zone = null;
    target.top_image_ = null;
    target.card_airport_taxi = null;
    target.card_limo_taxi = null;
    target.card_back_side = null;
  }
}
