/*
 * Lets a driver contest a fine: it shows the fine passed in the launching intent, loads the
 * request types from the server into a spinner, lets the driver attach up to two JPEG or PNG
 * images, and sends everything as one GrievanceSubmit. initiateUI starts the violation-type
 * request, onViolationSuccess fills the spinner, and the spinner listener keeps the chosen type's
 * ID in violationType. Picked files come back through onActivityResult, which keeps their paths in
 * the document path fields. onSubmitClick reads those fields, encodes each image through getStr
 * and hands the request to APITask_GrievanceSubmit, whose callbacks either close the screen or
 * keep it open.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.APITask.APITask_GrievanceSubmit;
import ae.branevia.taxidriverapp.APITask.APITask_ViolationType;
import ae.branevia.taxidriverapp.Model.Fine;
import ae.branevia.taxidriverapp.Model.GrievanceSubmit;
import ae.branevia.taxidriverapp.Model.ViolationType;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Session.SessionUser;
import ae.branevia.taxidriverapp.Utils.FilePath;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import rx.Subscription;

/**
 * Listens to both API tasks; each callback hides the progress indicator that was shown just before
 * its request started.
 */
public class ActivitySubmitGrievance extends BaseBackActivity implements APITask_ViolationType.Listener_ViolationType, APITask_GrievanceSubmit.Listener {

    @BindView(R.id.tv_permit_no) TextView tvPermitNo;
    @BindView(R.id.tv_violation_no) TextView tvViolationNo;
    @BindView(R.id.tv_article_name) TextView tvArticleName;
    @BindView(R.id.tv_status) TextView tvStatus;
    @BindView(R.id.spViolationType) Spinner spViolationType;
    @BindView(R.id.iv_document1) ImageView iv_document1;
    @BindView(R.id.iv_document2) ImageView iv_document2;
    @BindView(R.id.document1_remark) EditText document1Remark;
    @BindView(R.id.document2_remark) EditText document2Remark;
    @BindView(R.id.remark) EditText remark;
    @BindView(R.id.iv_back)
    ImageView imageBack;
    @BindView(R.id.fab)
    FloatingActionButton button;
    /**
     * onClick makes this container and ll_desc2 visible and hides the fab, and nothing shows the
     * fab again, so the second document slot opens once per screen.
     */
    @BindView(R.id.seven7)
    LinearLayout ll_doc2;
    @BindView(R.id.eight8)
    LinearLayout ll_desc2;
    @BindView(R.id.iv_bell)
    ImageView iv_bell;

    /**
     * violationTypeList is set to the same list the adapter's names are built from, in the same
     * order, so a spinner position indexes straight into it; it stays null until
     * onViolationSuccess gets a non-empty list.
     */
    private ArrayAdapter<String> violationAdapter;
    private ArrayList<ViolationType> violationTypeList;
    /**
     * ID of the request type picked in the spinner, sent as requestType on submit; it stays 0 if
     * no selection event has fired, for example when the type list never loaded.
     */
    private int violationType = 0;


    /**
     * Request codes for the two file pickers; onActivityResult switches on them to decide which
     * document slot the returned file fills.
     */
    private static final int DOCUMENT_ONE = 7;
    private static final int DOCUMENT_TWO = 8;

    /**
     * Set only after onActivityResult accepts the file's extension; a null path means that
     * document is left out of the submission.
     */
    private String documentOneFilePath;
    private String documentTwoFilePath;
    /**
     * Read from the "fine" parcelable extra; initiateUI shows its fields right away and
     * onSubmitClick takes its violation ID.
     */
    private Fine fine;

    private Subscription subscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_grievance);
        initiateUI();

    }

    private void initiateUI() {
        setTitle(getResources().getString(R.string.submit_grievance));
        // Language "1" turns the back arrow by 180 degrees; onViolationSuccess treats every
        // language except "0" as Arabic.
        if (SessionUser.getLanguage().equalsIgnoreCase("1")) {
            imageBack.setRotation(180);
        }

        tvPermitNo.setText(String.valueOf(SessionUser.getPermitNo()));
        if (getIntent() != null) {
            // getExtras() is dereferenced directly, so the activity must be started with an extras
            // bundle that carries the "fine" parcelable.
            fine = getIntent().getExtras().getParcelable("fine");

        }


        tvViolationNo.setText(fine.getFINE_NO());
        tvArticleName.setText(fine.getARTICLE_NAME());
        tvStatus.setText(fine.getSTATUS_NAME());

        // The listener turns a spinner position back into an entry of violationTypeList, so it
        // depends on the adapter having been built from that list in onViolationSuccess.
        spViolationType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int selectedPos = parent.getSelectedItemPosition();
                // The ID is held as a string and parsed here; a non-numeric ID throws
                // NumberFormatException.
                violationType = Integer.valueOf(violationTypeList.get(selectedPos).getID());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // With no network the spinner stays empty and violationType stays 0; otherwise progress
        // stays up until one of the violation callbacks hides it.
        if (utils.isNetworkAvailable()) {
            utils.showProgress();
            final APITask_ViolationType task = new APITask_ViolationType(this, mActivity);
            task.getViolation();
        } else showToast("No Internet Connection");

        // Copies the session user and profile IDs into inherited fields and passes them to the
        // inherited getCount.
        aguid = SessionUser.getUserId();
        profileId = SessionUser.getProfileId();
        getCount(aguid, profileId);

    }

    @OnClick(R.id.select_doc_1)
    public void selectDocumentOne() {
        final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        startActivityForResult(intent, DOCUMENT_ONE);
    }

    @OnClick(R.id.select_doc_2)
    public void selectDocumentTwo() {
        final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        startActivityForResult(intent, DOCUMENT_TWO);
    }

    /**
     * Builds and sends the grievance. Only the general remark is required. Each document is
     * attached, with its own remark and extension, only when its path was set. Any exception while
     * building the request, including one from image decoding, ends in the same generic toast.
     */
    @SuppressLint("NewApi")
    @OnClick(R.id.b_submit)
    public void onSubmitClick() {
        try {

            final String document_one_remark = this.document1Remark.getText().toString().trim();
            final String document_two_remark = this.document2Remark.getText().toString().trim();
            // getFileExtention returns "" for a null path, so these calls never throw even when no
            // document was chosen.
            final String document_one_extension = getFileExtention(documentOneFilePath);
            final String document_two_extension = getFileExtention(documentTwoFilePath);
            final String document_one_image = documentOneFilePath;
            final String document_two_image = documentTwoFilePath;
            String appInstallGuid = SessionUser.getUserId();
            // Unlike the document remarks, this one is not trimmed, so a remark made only of
            // spaces passes the empty check.
            String rmrks=String.valueOf(this.remark.getText());
            Integer violationId=fine.getVIOLATION_ID();
            Integer profileId = Integer.valueOf(SessionUser.getProfileId());
            Integer requestType=violationType;

            if (rmrks.isEmpty()){
                Toast.makeText(mActivity,"Give some remark",Toast.LENGTH_SHORT).show();
                return;
            }

            GrievanceSubmit grievanceSubmit = new GrievanceSubmit();
            grievanceSubmit.setAppInstallGUID(appInstallGuid);
            grievanceSubmit.setProfileID(profileId);
            grievanceSubmit.setViolationId(violationId);
            grievanceSubmit.setRequestType(requestType);
            grievanceSubmit.setRemarks(rmrks);

            if(document_one_image!=null && !document_one_image.isEmpty()) {
                // The model receives the UTF-8 bytes of the Base64 text that getStr returns, not
                // the raw JPEG bytes.
                byte[] documentOneBytes=getStr(document_one_image).getBytes(StandardCharsets.UTF_8);
                // Concatenating a byte array logs its type and hash code, not its contents.
                Log.d("Image",""+ documentOneBytes);
                grievanceSubmit.setDoc_1_Image(documentOneBytes);
                grievanceSubmit.setDoc_1_Remarks(document_one_remark);
                grievanceSubmit.setDoc_1_Ext(document_one_extension);
            }

            if(document_two_image!=null && !document_two_image.isEmpty()) {
                byte[] documentTwoBytes=getStr(document_two_image).getBytes(StandardCharsets.UTF_8);
                Log.d("Image",""+ documentTwoBytes);
                grievanceSubmit.setDoc_2_Image(documentTwoBytes);
                grievanceSubmit.setDoc_2_Remarks(document_two_remark);
                grievanceSubmit.setDoc_2_Ext(document_two_extension);
            }


            if (utils.isNetworkAvailable()) {
                utils.showProgress();
                final APITask_GrievanceSubmit submitGrievance = new APITask_GrievanceSubmit(this, mActivity);
                // The click handler already runs on the main thread, so runOnUiThread runs this
                // Runnable at once, in the same call.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        submitGrievance.SubmitGrievance(grievanceSubmit);
                    }
                });


            } else {
                showToast("No Internet Connection");
            }
        } catch (Exception e) {
            showToast("Sorry couldn't process your request");
        }
    }

    /**
     * Opens the file at path, decodes it to a Bitmap and closes the file, re-encodes it as JPEG at
     * quality 100 on the 0–100 scale, and returns the bytes as Base64 text with line breaks
     * (DEFAULT flag). If the file cannot be opened, fin stays null, decodeStream returns null and
     * compress throws; onSubmitClick catches that.
     */
    public String getStr(String path) {

        File f = new File(path);
        FileInputStream fin = null;

        try {
            fin = new FileInputStream(f);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        }

        Bitmap bitmap = BitmapFactory.decodeStream(fin);
        if (fin != null) try {
            fin.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream); //compress to which format you want.
        byte[] byte_arr = stream.toByteArray();
        String imageStr=Base64.encodeToString(byte_arr, Base64.DEFAULT);
        return imageStr;
    }


    /**
     * Handles both picker results. The path is resolved through FilePath.getPath before the result
     * code is checked, and a pick with no data does nothing. A path whose extension is jpg, jpeg
     * or png in any letter case is stored and previewed with Glide. Any other file shows a toast
     * and leaves the earlier choice in place. For example, "/sdcard/a.PNG" gives "PNG", which
     * passes equalsIgnoreCase.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        final Uri uri = data != null ? data.getData() : null;
        String path = null;

        if (uri != null) {

            path = FilePath.getPath(this, uri);
            Log.i(TAG, "Selected File Path:" + path);

            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    case DOCUMENT_ONE:
                        if (path != null && !path.equals("")) {
                            final String extension = getFileExtention(path);
                            // An empty extension gets past this check and is refused by the format
                            // check below.
                            if (extension != null) {
                                if (!(extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("jpeg") || extension.equalsIgnoreCase("png"))) {
                                    Toast.makeText(this, "Please select .jpeg or .png image files", Toast.LENGTH_SHORT).show();
                                    break;
                                }
                                documentOneFilePath = path;
                                Glide.with(this).load(path).asBitmap().into(iv_document1);
                                break;
                            } else {
                                Toast.makeText(this, "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                                break;
                            }
                        } else {
                            Toast.makeText(this, "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    case DOCUMENT_TWO:
                        if (path != null && !path.equals("")) {
                            final String extension = getFileExtention(path);
                            if (extension != null) {
                                if (!(extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("jpeg") || extension.equalsIgnoreCase("png"))) {
                                    Toast.makeText(this, "Please select .jpeg or .png image files", Toast.LENGTH_SHORT).show();
                                    break;
                                }
                                documentTwoFilePath = path;
                                Glide.with(this).load(path).asBitmap().into(iv_document2);
                                break;
                            } else {
                                Toast.makeText(this, "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                                break;
                            }
                        } else {
                            Toast.makeText(this, "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                            break;
                        }
                }
            }
        }
    }

    public String getFileExtention(String fileUrl) {
        // Returns the text after the last dot of the URL's file name, with any query or fragment
        // dropped; a null input gives "" instead of throwing.
        return fileUrl != null ? MimeTypeMap.getFileExtensionFromUrl(fileUrl) : "";
    }

    public String getMimetype(String extension) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    @Override
    public void onSubmitSuccess(String message) {
        utils.hideProgress();
        showToast(message);
        // Only success closes the screen; on failure the form stays filled in so the driver can
        // send it again.
        finish();

    }

    @Override
    public void onSubmitFailure(String message) {
        utils.hideProgress();
        showToast(message);
    }


    @OnClick(R.id.rl_back)
    public void OnBackClicked(){
        onBackPressed();
    }

    /**
     * Back needs two presses within 2000 ms. The first press sets this flag and shows a toast, and
     * a delayed task clears the flag two seconds later. Only a second press before then runs the
     * normal back handling, and rl_back clicks take the same path.
     */
    private boolean doubleBackToExitPressedOnce = false;
    @Override
    public void onBackPressed(){
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        showToast("Press again to go back.");

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    @Override
    public void onViolationSuccess(ArrayList<ViolationType> type) {
        utils.hideProgress();
        // An empty list leaves the spinner without an adapter and violationTypeList unchanged.
        if (type.size() > 0) {
            violationTypeList = type;
            final ArrayList<String> violationNames = new ArrayList<>();
            for (int i = 0; i < type.size(); i++) {
                final ViolationType violationType = type.get(i);
                String violation;
                // Language "0" shows English names; any other value shows the Arabic ones.
                if(SessionUser.getLanguage().equalsIgnoreCase("0")){
                    violation = violationType.getNAMEEN();
                }else{
                    violation = violationType.getNAMEAR();
                }
                violationNames.add(violation);
            }

            violationAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, violationNames);
            violationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spViolationType.setAdapter(violationAdapter);

        }
    }

    @Override
    public void onViolationFailure(String message) {

        utils.hideProgress();
        showToast(message);
    }

    @OnClick(R.id.fab)
    public void onClick() {
        ll_doc2.setVisibility(View.VISIBLE);
        ll_desc2.setVisibility(View.VISIBLE);
        button.setVisibility(View.GONE);
    }


    @Override protected void onDestroy() {
        if (subscription != null && !subscription.isUnsubscribed()) subscription.unsubscribe();
        super.onDestroy();
    }
}
