/*
 * Wires ActivityProfile's annotated fields and click handlers to views under a given root, using
 * Butter Knife's lookup helpers. The one-argument constructor uses the activity window's decor
 * view as that root. Each required lookup fails with a message naming the field if the id is
 * missing or the view has the wrong type. Three views get debounced click listeners that call
 * onSave, onEdit and OnBackClicked. Their references are kept so unbind can detach them. unbind
 * nulls every field and listener, then defers to the base class; a second call throws.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;

public class ActivityProfile_ViewBinding extends BaseBackActivity_ViewBinding {
  /**
   * Cleared by unbind, where a null value means the binding was already released.
   */
  private ActivityProfile target;

  /**
   * Kept only so unbind can remove listeners: view2131296404 holds the edit icon, view2131296293
   * the save button and view2131296511 the back row.
   */
  private View view2131296404;

  private View view2131296293;

  private View view2131296511;

  @UiThread
  public ActivityProfile_ViewBinding(ActivityProfile target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityProfile_ViewBinding(final ActivityProfile target, View source) {
    // The base binding runs first, so its views are bound before the fields below.
    super(target, source);

    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'scrollView'", ScrollView.class);
    target.tvProfileId = Utils.findRequiredViewAsType(source, R.id.tvProfileId, "field 'tvProfileId'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDob = Utils.findRequiredViewAsType(source, R.id.tv_dob, "field 'tvDob'", TextView.class);
    target.tvPermitNo = Utils.findRequiredViewAsType(source, R.id.tv_permit_no, "field 'tvPermitNo'", TextView.class);
    target.tvPermitNumber = Utils.findRequiredViewAsType(source, R.id.tv_permit_number, "field 'tvPermitNumber'", TextView.class);
    target.tvLicensetNo = Utils.findRequiredViewAsType(source, R.id.tv_license_no, "field 'tvLicensetNo'", TextView.class);
    target.tvLicenseSource = Utils.findRequiredViewAsType(source, R.id.tv_license_source, "field 'tvLicenseSource'", TextView.class);
    target.tvLicenseExpiry = Utils.findRequiredViewAsType(source, R.id.tv_license_expiry, "field 'tvLicenseExpiry'", TextView.class);
    target.tvProfileStatus = Utils.findRequiredViewAsType(source, R.id.tv_profile_status, "field 'tvProfileStatus'", TextView.class);
    target.tvDriverStatus = Utils.findRequiredViewAsType(source, R.id.tv_driver_status, "field 'tvDriverStatus'", TextView.class);
    target.tvFranchiseName = Utils.findRequiredViewAsType(source, R.id.tv_franchise_name, "field 'tvFranchiseName'", TextView.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.tvPermitIssueDate = Utils.findRequiredViewAsType(source, R.id.tv_permit_issue_date, "field 'tvPermitIssueDate'", TextView.class);
    target.tvPermitRenewDate = Utils.findRequiredViewAsType(source, R.id.tv_permit_renew_date, "field 'tvPermitRenewDate'", TextView.class);
    target.tvPermitExpiryDate = Utils.findRequiredViewAsType(source, R.id.tv_permit_expiry_date, "field 'tvPermitExpiryDate'", TextView.class);
    target.tvPermitStatus = Utils.findRequiredViewAsType(source, R.id.tv_permit_status, "field 'tvPermitStatus'", TextView.class);
    target.tvFranchiseType = Utils.findRequiredViewAsType(source, R.id.tv_franchise_type, "field 'tvFranchiseType'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", CircularImageView.class);
    View view;
    // bSave and ivEdit are fetched as plain views and cast because each is both a field and a
    // click target; rl_back is only a click target and gets no field.
    view = Utils.findRequiredView(source, R.id.b_save, "field 'bSave' and method 'onSave'");
    target.bSave = Utils.castView(view, R.id.b_save, "field 'bSave'", Button.class);
    view2131296293 = view;
    // DebouncingOnClickListener forwards a tap to doClick while suppressing rapid repeats, so a
    // quick double tap reaches onSave once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onEdit'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    view2131296404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEdit();
      }
    });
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
    ActivityProfile target = this.target;
    // Guards against unbinding twice, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.tvProfileId = null;
    target.tvName = null;
    target.tvDob = null;
    target.tvPermitNo = null;
    target.tvPermitNumber = null;
    target.tvLicensetNo = null;
    target.tvLicenseSource = null;
    target.tvLicenseExpiry = null;
    target.tvProfileStatus = null;
    target.tvDriverStatus = null;
    target.tvFranchiseName = null;
    target.etMobile = null;
    target.tvPermitIssueDate = null;
    target.tvPermitRenewDate = null;
    target.tvPermitExpiryDate = null;
    target.tvPermitStatus = null;
    target.tvFranchiseType = null;
    target.imageView = null;
    target.bSave = null;
    target.ivEdit = null;
    target.iv_bell = null;

    // Listeners are removed before the references are dropped, so the views no longer reach the
    // activity through the anonymous listener classes.
    view2131296404.setOnClickListener(null);
    view2131296404 = null;
    view2131296293.setOnClickListener(null);
    view2131296293 = null;
    view2131296511.setOnClickListener(null);
    view2131296511 = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
