/*
 * Shows the signed-in driver's profile and lets the driver change the stored mobile number. On
 * creation the mobile field is made read-only and a profile fetch starts. APITask_Profile reports
 * back through onProfileSuccess or onProfileFailure, which fill the views and hide the progress
 * indicator. The first tap on the edit icon sets isEdit and restores typing; the next tap
 * validates the number and opens a confirmation dialog, whose Yes button starts
 * APITask_UpdateMobileNo, and its onSuccess makes the field read-only again. Back navigation
 * checks isEdit and releases the face detector set up in initiateUI.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.APITask.APITask_Profile;
import ae.branevia.taxidriverapp.APITask.APITask_UpdateMobileNo;
import ae.branevia.taxidriverapp.APITask.ApiClient;
import ae.branevia.taxidriverapp.APITask.ApiService;
import ae.branevia.taxidriverapp.Model.Driver;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Session.SessionUser;
import ae.branevia.taxidriverapp.Utils.Utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.method.KeyListener;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.rohitarya.glide.facedetection.transformation.FaceCenterCrop;
import com.rohitarya.glide.facedetection.transformation.core.GlideFaceDetector;

public class ActivityProfile extends BaseBackActivity implements APITask_Profile.Listener_Profile,APITask_UpdateMobileNo.Listener {
    @BindView(R.id.sv) ScrollView scrollView;
    @BindView(R.id.tvProfileId) TextView tvProfileId;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_dob) TextView tvDob;
    @BindView(R.id.tv_permit_no) TextView tvPermitNo;
    @BindView(R.id.tv_permit_number) TextView tvPermitNumber;
    @BindView(R.id.tv_license_no) TextView tvLicensetNo;
    @BindView(R.id.tv_license_source) TextView tvLicenseSource;
    @BindView(R.id.tv_license_expiry) TextView tvLicenseExpiry;
    @BindView(R.id.tv_profile_status) TextView tvProfileStatus;
    @BindView(R.id.tv_driver_status) TextView tvDriverStatus;
    @BindView(R.id.tv_franchise_name) TextView tvFranchiseName;
    @BindView(R.id.et_mobile) EditText etMobile;
    @BindView(R.id.tv_permit_issue_date)
    TextView tvPermitIssueDate;
    @BindView(R.id.tv_permit_renew_date)
    TextView tvPermitRenewDate;
    @BindView(R.id.tv_permit_expiry_date)
    TextView tvPermitExpiryDate;
    @BindView(R.id.tv_permit_status)
    TextView tvPermitStatus;
    @BindView(R.id.tv_franchise_type)
    TextView tvFranchiseType;
    @BindView(R.id.image)
    CircularImageView imageView;
    @BindView(R.id.b_save) Button bSave;
    @BindView(R.id.iv_edit) ImageView ivEdit;
    @BindView(R.id.iv_bell) ImageView iv_bell;

    /**
     * Set once in initiateUI, before the field's listener is cleared; onEdit reinstates it and
     * onSuccess clears it again.
     */
    private KeyListener listener;
    /**
     * True from the first edit-icon tap until a successful update; it decides whether the next tap
     * validates and whether back goes through backPressed instead of closing.
     */
    boolean isEdit = false;
    int count;
    /**
     * Only mobileNo is initialised; it holds the value validated in onEdit and later sent by the
     * dialog's Yes button.
     */
    String aguid,profileId,mobileNo = "";
    ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        initiateUI();
    }

    @SuppressLint("SetTextI18n")
    private void initiateUI() {
        setTitle(getResources().getString(R.string.profile));
        // Keep the key listener so the mobile field can be made editable again in edit mode
        listener = etMobile.getKeyListener();
        // A null KeyListener blocks typing while the text stays displayed, so the number is
        // read-only until onEdit.
        etMobile.setKeyListener(null);
        bSave.setVisibility(View.GONE);
        // Must run before onProfileSuccess applies FaceCenterCrop; both back paths release it.
        GlideFaceDetector.initialize(this);
        // Without a network the fetch is skipped and the views keep their layout defaults; the
        // session lookups below still run.
        if (utils.isNetworkAvailable()) {
            utils.showProgress();
            // The result comes back through onProfileSuccess or onProfileFailure, and each hides
            // the progress shown above.
            new APITask_Profile(this,mActivity).getProfile();
        } else showToast("No Internet Connection");
        aguid = SessionUser.getUserId();
        profileId = SessionUser.getProfileId();
        getCount(aguid,profileId);
        apiService = ApiClient.createService(ApiService.class);
    }

    @OnClick(R.id.rl_back)
    public void OnBackClicked() {
        if (isEdit) backPressed();
        else finish();
        GlideFaceDetector.releaseDetector();
    }

    @Override
    public void onBackPressed() {
        if(isEdit) backPressed();
        else super.onBackPressed();
        GlideFaceDetector.releaseDetector();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onProfileSuccess(Driver driverModel) {
        // The permit number fills two views; +"" turns whatever the getter returns into text, and
        // a null reference shows as the text null.
        tvPermitNumber.setText(driverModel.getPERMIT_NUMBER()+"");
        tvPermitNo.setText(driverModel.getPERMIT_NUMBER()+"");
        // Each date keeps only its first ten characters, e.g. a 19-character value loses its last
        // 9; a non-null value shorter than ten characters makes substring throw.
        if (driverModel.getPERMIT_ISSUE_DATE()!=null)
        tvPermitIssueDate.setText(driverModel.getPERMIT_ISSUE_DATE().substring(0,10)+"");
        if (driverModel.getPERMIT_EXPIRY_DATE()!=null)
        tvPermitExpiryDate.setText(driverModel.getPERMIT_EXPIRY_DATE().substring(0,10)+"");
        if (driverModel.getPERMIT_LAST_RENEW_DATE()!=null)
        tvPermitRenewDate.setText(driverModel.getPERMIT_LAST_RENEW_DATE().substring(0,10)+"");
        // Both language variants of the name are saved to the session, whichever one is displayed
        // below.
        SessionUser.saveNameEn(driverModel.getDRIVER_NAME_EN());
        SessionUser.saveNameAr(driverModel.getDRIVER_NAME_AR());
        // Date of birth and licence expiry also get the ten-character cut but then pass through
        // Utils.getFormattedDate, unlike the permit dates.
        if (driverModel.getDOB()!=null) tvDob.setText(Utils.getFormattedDate(driverModel.getDOB().substring(0, 10)));
        tvLicensetNo.setText(driverModel.getLICENSE_NO()+"");
        tvLicenseSource.setText(driverModel.getLICENSE_SOURCE_ID()+"");
        if (driverModel.getLICENSE_EXP_DATE()!=null)
        tvLicenseExpiry.setText(Utils.getFormattedDate(driverModel.getLICENSE_EXP_DATE().substring(0,10)+""));
        tvProfileStatus.setText(driverModel.getPROFILE_STATUS());
        tvProfileId.setText(driverModel.getPROFILE_ID()+"");
        // A language setting of "0", compared case-insensitively, selects the _EN fields; any
        // other value selects the _AR fields.
        if (SessionUser.getLanguage().equalsIgnoreCase("0")) {
            tvDriverStatus.setText(driverModel.getDRIVER_STATUS_EN());
            tvFranchiseName.setText(driverModel.getFRANCHISE_NAME_EN());
            tvFranchiseType.setText(driverModel.getFRANCHISE_TYPE_EN());
            tvPermitStatus.setText(driverModel.getPERMIT_STATUS_EN());
            tvName.setText(driverModel.getDRIVER_NAME_EN());
        }
        else {
            tvDriverStatus.setText(driverModel.getDRIVER_STATUS_AR());
            tvFranchiseName.setText(driverModel.getFRANCHISE_NAME_AR());
            tvFranchiseType.setText(driverModel.getFRANCHISE_TYPE_AR());
            tvPermitStatus.setText(driverModel.getPERMIT_STATUS_AR());
            tvName.setText(driverModel.getDRIVER_NAME_AR());
        }
        etMobile.setText(driverModel.getMOBILE_NO());

        // A null photo skips loading and leaves the image view as laid out; otherwise the string
        // is decoded as Base64 with default flags, and Base64.decode throws
        // IllegalArgumentException on malformed input.
        byte[] decodedString = driverModel.getDRIVER_PHOTO() == null ? null
                : Base64.decode(driverModel.getDRIVER_PHOTO(), Base64.DEFAULT);
        if (decodedString!=null) {
            // Glide decodes the bytes to a bitmap, and FaceCenterCrop crops around a detected face
            // using the detector initialised earlier.
            Glide.with(this)
                    .load(decodedString)
                    .asBitmap()
                    .transform(new FaceCenterCrop())
                    .into(imageView);
        }
        utils.hideProgress();
    }

    @Override
    public void onProfileFailure(String message) {
        utils.hideProgress();
        showToast(message);
    }

    @OnClick(R.id.b_save)
    public void onSave() {
        // Applies the same empty and minimum-length checks as onEdit; for ten or more characters
        // nothing further happens in this method.
        String Mobile = etMobile.getText().toString();
        if (Mobile.isEmpty()) {
            showToast("Enter Mobile Number");
        }
        else if (Mobile.length()<10) {
            showToast("Invalid Mobile Number");
        }
    }

    @OnClick(R.id.iv_edit)
    public void onEdit() {
        // The save button stays hidden, and once its image is switched the edit icon itself acts
        // as the save control.
        bSave.setVisibility(View.GONE);
        // First tap: enter edit mode by restoring typing and placing the cursor after the last
        // character.
        if (!isEdit) {
            isEdit = true;
            etMobile.setKeyListener(listener);
            ivEdit.setImageResource(R.drawable.save);
            etMobile.requestFocus();
            etMobile.setSelection(etMobile.getText().length());
        }
        else {
            // Later taps need at least ten characters, e.g. 9 digits shows Invalid Mobile Number
            // and 10 opens the dialog; isEdit stays true until onSuccess.
            mobileNo = etMobile.getText().toString();
            if (mobileNo.isEmpty()) {
                showToast("Enter Mobile Number");
            } else if (mobileNo.length() < 10) {
                showToast("Invalid Mobile Number");
            } else
                showConfirmDialog();
        }
    }

    private void showConfirmDialog() {
        // The message view is widened to 80% of the first element of windowSize, e.g. 1080 gives
        // 864; the cast requires textMessage to sit inside a LinearLayout, or a ClassCastException
        // follows.
        int[] windowSize = Utils.getWindowWidthHeight(this);
        final Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_save_confirm, null);
        dialog.setContentView(view);
        TextView tvMessage = view.findViewById(R.id.textMessage);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvMessage.getLayoutParams();
        params.width = (int) (windowSize[0]*.8);
        tvMessage.setLayoutParams(params);
        TextView tvYes = view.findViewById(R.id.textYes);
        TextView tvNo = view.findViewById(R.id.textNo);
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                utils.showProgress();
                // The value sent is mobileNo as captured in onEdit, not the field's text at this
                // moment.
                new APITask_UpdateMobileNo(ActivityProfile.this,mActivity).updateMobileNumber(mobileNo);
            }
        });
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No closes only the dialog, so edit mode and the typed text remain.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onSuccess(String message) {
        // Returns the field to read-only: focus cleared, typing disabled, icon restored and isEdit
        // reset, so the next tap enters edit mode again.
        etMobile.clearFocus();
        etMobile.setKeyListener(null);
        ivEdit.setImageResource(R.drawable.edit);
        isEdit = false;
        utils.hideProgress();
        showToast(message);
    }

    @Override
    public void onFailure(String message) {
        // The field stays editable and isEdit stays true, so the driver can retry from the edit
        // icon.
        utils.hideProgress();
        showToast(message);
    }
}
