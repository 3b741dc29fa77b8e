/*
 * Lets a driver file several complaints under one service type and region. Loading runs as a chain
 * started in initiateUI: service types fill spServiceType, then subcategories are stored and the
 * first complaint row is added, then the region fills spRegion and the hidden form appears. Each
 * success starts the next step, and any failure hides the progress and shows its message. Rows in
 * linearLayoutGrievance each hold a category spinner ordered like grievanceSubList, a remarks
 * field and a remove button. Submitting reads every row, checks it, and sends a SubmitGrievance.
 */
package ae.branevia.taxidriverapp.Fragment;

import ae.branevia.taxidriverapp.APITask.APITask_Grievance;
import ae.branevia.taxidriverapp.APITask.APITask_GrievanceSubCat;
import ae.branevia.taxidriverapp.APITask.APITask_OperatingRegion;
import ae.branevia.taxidriverapp.APITask.APITask_SubmitGrievance;
import ae.branevia.taxidriverapp.Model.Car;
import ae.branevia.taxidriverapp.Model.Grievance;
import ae.branevia.taxidriverapp.Model.SubmitGrievance;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Session.SessionUser;
import ae.branevia.taxidriverapp.Utils.Utils;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.takusemba.spotlight.OnSpotlightEndedListener;
import com.takusemba.spotlight.OnSpotlightStartedListener;
import com.takusemba.spotlight.OnTargetStateChangedListener;
import com.takusemba.spotlight.SimpleTarget;
import com.takusemba.spotlight.Spotlight;

import java.util.ArrayList;
import java.util.HashSet;

public class FragmentGrievanceSubmit extends BaseFragment implements APITask_Grievance.Listener_Grievance, APITask_GrievanceSubCat.Listener_GrievanceSub, APITask_OperatingRegion.Listener, APITask_SubmitGrievance.Listener {
    @BindView(R.id.listGrievance)
    ListView listGrievance;
    @BindView(R.id.spServiceType)
    Spinner spServiceType;
    @BindView(R.id.spOperatingRegion)
    Spinner spRegion;
    @BindView(R.id.view)
    ScrollView view;
    @BindView(R.id.fab)
    FloatingActionButton button;
    @BindView(R.id.linearLayoutGrievance)
    LinearLayout linearLayoutGrievance;

    /**
     * Service types in the same order as the spServiceType entries, so a spinner position indexes
     * this list. It stays null until onGrievanceSuccess gets a non-empty list.
     */
    private ArrayList<Grievance> grievanceList;
    /**
     * Subcategories. Every row's category spinner is built in this order, so its selected position
     * indexes this list, and the list's size caps how many rows the fab can add.
     */
    private ArrayList<Grievance> grievanceSubList;

    private ArrayAdapter<String> grievanceAdapter;
    private ArrayAdapter<String> regionAdapter;
    /**
     * Rebuilt from the rows by addValuesList on each submit, then passed to the request as its
     * complaints.
     */
    private ArrayList<SubmitGrievance.ComplaintsBean> complaintsList;

    /**
     * Both stay 0 until the region reply sets regionId and a service-type selection sets
     * serviceType.
     */
    private int regionId = 0;
    private int serviceType = 0;
    /**
     * Parallel per-row lists built on each submit: the subcategory id and the grievance type of
     * every row, in row order.
     */
    ArrayList<Integer> complaintSubCatIds = null;
    ArrayList<Integer> grievanceTypes = null;

    public static FragmentGrievanceSubmit newInstance() {
        return new FragmentGrievanceSubmit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initiateUI();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_grievance_submit, container, false);
    }

    private void initiateUI() {
        // The form stays hidden until onSuccess, the last step of the loading chain, shows it.
        this.view.setVisibility(View.GONE);

        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(mActivity,
                R.anim.layout_anim_right);
        listGrievance.setLayoutAnimation(animation);

        complaintsList = new ArrayList<>();

        spServiceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                int pos = adapterView.getSelectedItemPosition();
                // Stores the service type's ID rather than the spinner position. For example,
                // position 1 maps to grievanceList.get(1).getID().
                serviceType = grievanceList.get(pos).getID();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The region spinner only ever holds one entry, and regionId comes from the region reply,
        // not from this selection.
        spRegion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        if (utils.isNetworkAvailable()) {
            utils.showProgress();

            // First step of the loading chain. The progress stays visible through the next two
            // requests and is hidden only by the final success or by any failure.
            new APITask_Grievance(this, mActivity).getGrievance();
        } else
            showToast("No Internet Connection");

    }

    private void visibleRemoveView() {
        // Remove buttons show only while at least two rows exist, so the last row can never be
        // removed. With two rows both buttons show; after one is removed, the remaining button is
        // hidden.
        boolean visible = linearLayoutGrievance.getChildCount() > 1;
        for (int i = 0; i < linearLayoutGrievance.getChildCount(); i++) {
            ImageView removeButton = linearLayoutGrievance.getChildAt(i).findViewById(R.id.fab_remove);
            if (visible) {
                removeButton.setVisibility(View.VISIBLE);
            } else {
                removeButton.setVisibility(View.GONE);
            }
        }
    }

    private void addGrievanceItem() {
        LayoutInflater layoutInflater = LayoutInflater.from(mActivity);
        final View layout = layoutInflater.inflate(R.layout.item_grievance, linearLayoutGrievance, false);
        Spinner spinner = layout.findViewById(R.id.spCategory);
        final ImageView removeButton = layout.findViewById(R.id.fab_remove);
        CardView card = layout.findViewById(R.id.cv);
        // If building the spinner, listener or animation throws, the trace is printed and the row
        // is still added below.
        try {
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < grievanceSubList.size(); i++) {
                // A language value of "0", compared ignoring case, picks the English names; any
                // other value picks the Arabic names.
                if (SessionUser.getLanguage().equalsIgnoreCase("0")) {
                    list.add(grievanceSubList.get(i).getNAME_EN());
                } else {
                    list.add(grievanceSubList.get(i).getNAME_AR());
                }
            }
            ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(mActivity,
                    android.R.layout.simple_spinner_dropdown_item, list);
            categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(categoryAdapter);
            removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row removes itself from whatever parent holds it, then the remove
                    // buttons are re-evaluated for the new row count.
                    LinearLayout parent = (LinearLayout) layout.getParent();
                    parent.removeView(layout);

                    visibleRemoveView();
                }
            });

            card.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.slide_right));
        } catch (Exception e) {
            e.printStackTrace();
        }

        linearLayoutGrievance.addView(layout);
    }

    @Override
    public void onGrievanceSuccess(ArrayList<Grievance> grievanceList) {
        // An empty reply leaves grievanceList unchanged and the spinner unfilled, but the chain
        // still moves on to the subcategory request.
        if (grievanceList.size() > 0) {
            this.grievanceList = grievanceList;
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < this.grievanceList.size(); i++) {
                if (SessionUser.getLanguage().equalsIgnoreCase("0")) {
                    list.add(this.grievanceList.get(i).getNAME_EN());
                } else {
                    list.add(this.grievanceList.get(i).getNAME_AR());
                }
            }
            grievanceAdapter = new ArrayAdapter<>(mActivity,
                    android.R.layout.simple_spinner_dropdown_item, list);
            grievanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spServiceType.setAdapter(grievanceAdapter);
        }
        new APITask_GrievanceSubCat(this, mActivity).getGrievanceSub();
    }

    @Override
    public void onGrievanceFailure(String message) {
        utils.hideProgress();
        showToast(message);
    }

    @OnClick(R.id.fab)
    public void onClick() {
        // Rows are capped at the number of subcategories. With 3 subcategories and 3 rows, another
        // click only shows "Not allowed".
        if (linearLayoutGrievance.getChildCount() >= grievanceSubList.size()) {
            showToast("Not allowed");
            return;
        }

        // A new row is added only when every existing row already has remarks.
        Boolean isEmpty = checkRemarks();
        if (isEmpty) {
            showToast("Fill Remarks");
        } else {
            addGrievanceItem();
            visibleRemoveView();
        }
    }

    /**
     * Returns true as soon as one row's remarks are empty and stops checking there. With no rows
     * it returns false.
     */
    private boolean checkRemarks() {
        boolean isEmpty = false;
        for (int i = 0; i < linearLayoutGrievance.getChildCount(); i++) {
            View itemGrv = linearLayoutGrievance.getChildAt(i);
            EditText remarks = itemGrv.findViewById(R.id.et_remarks);
            if (Utils.isEmpty(remarks.getText().toString())) {
                isEmpty = true;
                break;
            }
        }
        return isEmpty;
    }

    /**
     * Clears and refills complaintsList with one entry per row, in row order. The spinner position
     * is used directly as an index into grievanceSubList, which depends on the matching order.
     */
    private void addValuesList() {
        complaintsList.clear();
        for (int i = 0; i < linearLayoutGrievance.getChildCount(); i++) {
            View itemGrv = linearLayoutGrievance.getChildAt(i);
            EditText remarks = itemGrv.findViewById(R.id.et_remarks);
            Spinner category = itemGrv.findViewById(R.id.spCategory);
            int catPos = category.getSelectedItemPosition();
            SubmitGrievance.ComplaintsBean complaints = new SubmitGrievance.ComplaintsBean();
            complaints.setComplaintSubCatId(grievanceSubList.get(catPos).getID());
            complaints.setRemarks(remarks.getText().toString());
            complaints.setNAMEAR(grievanceSubList.get(catPos).getNAME_AR());
            complaints.setNAMEEN(grievanceSubList.get(catPos).getNAME_EN());
            complaintsList.add(complaints);
        }
    }

    @Override
    public void onGrievanceSubSuccess(ArrayList<Grievance> grievanceSubList) {
        if (grievanceSubList.size() > 0) {
            this.grievanceSubList = grievanceSubList;
            // The first complaint row is added only here, once the subcategories it lists are
            // known. An empty reply adds no row.
            addGrievanceItem();
            visibleRemoveView();
        }
        // Last step of the chain. It reports back through onSuccess or onFailure.
        new APITask_OperatingRegion(this, mActivity).getOperatingRegion();
    }

    @Override
    public void onGrievanceSubFailure(String message) {
        utils.hideProgress();
        showToast(message);
    }

    @Override
    public void onSuccess(Car car) {
        String region;
        if (SessionUser.getLanguage().equalsIgnoreCase("0")) {
            region = car.getREGION_NAME_EN();
        } else {
            region = car.getREGION_NAME_AR();
        }
        // The region's id, which is sent with the submission. The spinner shows only this region's
        // name, as a single entry.
        this.regionId = car.getREGION_ID();
        ArrayList<String> list = new ArrayList<>();
        list.add(region);
        regionAdapter = new ArrayAdapter<>(mActivity,
                android.R.layout.simple_spinner_dropdown_item, list);
        regionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spRegion.setAdapter(regionAdapter);

        this.view.setVisibility(View.VISIBLE);
        utils.hideProgress();

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mActivity);
        // The "grievance" flag records that the fab tutorial was already scheduled, so it is shown
        // at most once per install's preferences.
        boolean show = preferences.getBoolean("grievance", false);
        if (!show) {
            // Waits for layout so the fab's on-screen position is known before the spotlight
            // points at it. The listener removes itself on its first call, so the tutorial starts
            // only once.
            button.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    button.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    showSimpleTargetView();
                }
            });
            // The flag is saved right away, when the tutorial is scheduled, not after it has been
            // seen.
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("grievance", true);
            editor.apply();
        }
    }

    private void showSimpleTargetView() {
        // Builds one spotlight target circled around the fab, then plays it with a 500 ms
        // decelerating animation. All the listeners are empty.
        SimpleTarget target = new SimpleTarget.Builder(mActivity)
                .setPoint(button)
                .setRadius(80f)
                .setTitle("Add Button")
                .setDescription("Click here to add more Complaints and Remarks")
                .setOnSpotlightStartedListener(new OnTargetStateChangedListener<SimpleTarget>() {
                    @Override
                    public void onStarted(SimpleTarget target) {

                    }

                    @Override
                    public void onEnded(SimpleTarget target) {

                    }
                })
                .build();

        Spotlight.with(mActivity)
                .setDuration(500L)
                .setAnimation(new DecelerateInterpolator(2f))
                .setTargets(target)
                .setOnSpotlightStartedListener(new OnSpotlightStartedListener() {
                    @Override
                    public void onStarted() {

                    }
                })
                .setOnSpotlightEndedListener(new OnSpotlightEndedListener() {
                    @Override
                    public void onEnded() {

                    }
                })
                .start();
    }

    @OnClick(R.id.b_submit)
    public void onSubmitClick() {
        try {
            // Empty remarks in any row block submission before anything is collected.
            Boolean isEmpty = checkRemarks();
            if (isEmpty) {
                showToast("Fill Remarks");
            } else {
                addValuesList();
                String guid = SessionUser.getUserId();
                Log.d("id", guid);
                // A profile id that is not numeric throws here, and the catch at the end turns
                // that into a generic toast.
                int profileId = Integer.valueOf(SessionUser.getProfileId());

                SubmitGrievance grievance = new SubmitGrievance();
                grievance.setAppInstallGUID(guid);
                grievance.setProfileID(profileId);
                grievance.setServiceType(this.serviceType);
                grievance.setRegionID(this.regionId);
                grievance.setComplaints(complaintsList);

                // start each submit attempt with fresh lists
                complaintSubCatIds = null;
                grievanceTypes = null;

                // Collects each complaint's subcategory id for the duplicate check below.
                for (int i = 0; i < complaintsList.size(); i++) {
                    if (complaintSubCatIds == null) {
                        complaintSubCatIds = new ArrayList<>();
                    }

                    complaintSubCatIds.add(complaintsList.get(i).getComplaintSubCatId());
                }

                for (int i = 0; i < linearLayoutGrievance.getChildCount(); i++) {
                    if (grievanceTypes == null) {
                        grievanceTypes = new ArrayList<>();
                    }
                    Spinner category = linearLayoutGrievance.getChildAt(i).findViewById(R.id.spCategory);
                    // Each row's grievance type is taken from the subcategory at the spinner's
                    // selected position, so index i matches row i.
                    grievanceTypes.add(grievanceSubList.get(category.getSelectedItemPosition()).getGRIEVANCE_TYPE());
                    Log.d("typeString", grievanceTypes.get(i).toString());
                    Log.d("typeSize", String.valueOf(grievanceTypes.size()));
                    Log.d("type", String.valueOf(serviceType));
                }

                if (utils.isNetworkAvailable()) {
                    // The duplicate check runs before the type check. For ids [4, 7, 4], the
                    // second 4 fails, and both lists are cleared before the toast.
                    boolean noDuplicates = checkDuplicate(complaintSubCatIds);
                    if (noDuplicates == false) {
                        showToast("Same Complaint category selected multiple times");
                        complaintSubCatIds.clear();
                        grievanceTypes.clear();
                    } else {

                        // Passes when at least one row's grievance type equals the selected
                        // serviceType. Types [2, 5] with serviceType 5 pass, while [2, 3] fail and
                        // clear both lists.
                        boolean typeMatches = checkId(grievanceTypes);
                        if (typeMatches == false) {
                            showToast("Grievance Sub Category submitted is not valid for the type selected");
                            grievanceTypes.clear();
                            complaintSubCatIds.clear();
                        } else {
                            utils.showProgress();
                            // The request reports back through onSubmitSuccess or onSubmitFailure.
                            new APITask_SubmitGrievance(this, mActivity).SubmitGrievance(grievance);
                        }
                    }
                } else {
                    showToast("No Internet Connection");
                }
            }
        } catch (Exception e) {
            showToast("Sorry couldn't process your request");
        }
    }


    /**
     * Scans the whole list and returns true if any entry equals serviceType. Entries are compared
     * with the boxed int through equals, which compares values. An empty list returns false.
     */
    public boolean checkId(ArrayList list) {
        boolean checkid = false;
        for (int j = 0; j < list.size(); j++) {
            if (list.get(j).equals(serviceType)) {
                checkid = true;
            }

        }
        if (checkid == false) {
            System.out.println("No match found!");
        }
        return checkid;
    }

    /**
     * Adds entries to a HashSet in order and returns false at the first entry that is already
     * present. For [4, 7, 4], that happens at the third entry; with no repeats, it returns true.
     */
    public static boolean checkDuplicate(ArrayList arrayList) {
        HashSet set = new HashSet();
        for (int i = 0; i < arrayList.size(); i++) {
            boolean val = set.add(arrayList.get(i));
            if (val == false) {
                return val;
            }
        }
        return true;
    }

    @Override
    public void onStringSuccess(String stringSuccess) {
        // Hides the progress and shows the message as sent.
        utils.hideProgress();
        showToast(stringSuccess);
    }

    @Override
    public void onFailure(String error) {
        // After a failure, the form stays hidden, because only onSuccess reveals it.
        utils.hideProgress();
        showToast(error);
    }

    @Override
    public void onSubmitSuccess(String submitSuccess) {
        // After the success message, the fragment calls finish(). Failure leaves every row as it
        // was.
        utils.hideProgress();
        showToast(submitSuccess);
        finish();
    }

    @Override
    public void onSubmitFailure(String submitFailure) {
        utils.hideProgress();
        showToast(submitFailure);
    }
}
