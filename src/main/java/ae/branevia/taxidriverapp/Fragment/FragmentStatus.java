/*
 * Shows the driver's permit card: permit number, issue and expiry dates, and profile details with
 * photo. The work runs as a chain of two requests: initUI starts APITask_PermitStatus, its
 * onSuccess fills the dates and starts APITask_Profile, and onProfileSuccess stores the franchise
 * type, fills the card and hides the progress indicator. The franchise type from the profile picks
 * one of two cards: Silver Taxi and Airport Taxi use the airport card and its underscore-suffixed
 * views, and every other type uses the limo card and the plain views. The dates kept from the
 * first request are reused when the airport card is filled.
 */
package ae.branevia.taxidriverapp.Fragment;

import ae.branevia.taxidriverapp.APITask.APITask_PermitStatus;
import ae.branevia.taxidriverapp.APITask.APITask_Profile;
import ae.branevia.taxidriverapp.Model.Driver;
import ae.branevia.taxidriverapp.Model.Permit;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Session.SessionUser;
import ae.branevia.taxidriverapp.Utils.Utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.rongi.rotate_layout.layout.RotateLayout;
import com.github.siyamed.shapeimageview.RoundedImageView;

import java.util.ArrayList;

/**
 * Listens to both the permit status and the profile requests; the progress indicator shown in
 * initUI stays up across both and is hidden by whichever callback ends the chain.
 */
public class FragmentStatus extends BaseFragment implements APITask_PermitStatus.Listener, APITask_Profile.Listener_Profile{


    @BindView(R.id.tv_permit_issue_date)
    TextView tvPermitIssueDate;

    @BindView(R.id.tv_permit_expiry_date)
    TextView tvPermitExpiryDate;

    @BindView(R.id.tv_permit_no)
    TextView tvPermitNo;


    @BindView(R.id.image)
    RoundedImageView imageView;

    /**
     * Photo slot on the airport card; imageView is its counterpart on the limo card.
     */
    @BindView(R.id.image_)
    RoundedImageView imageView_;


    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_franchise_name)
    TextView tvFranchiseName;

    @BindView(R.id.tv_nationality)
    TextView tvNationality;

    @BindView(R.id.tv_profile_id)
    TextView tvProfileId;

    @BindView(R.id.tv_Driver_id)
    TextView tvDriverId;

    /**
     * Date parts kept from the permit status response so that showViews can fill the airport card
     * later; each stays null if the response lacks that date.
     */
    private String issueDate, renewDate , expiryDate;

    @BindView(R.id.lemoRotateLayout)
    RotateLayout lemoRotateLayout;

    @BindView(R.id.airportRotateLayout)
    RotateLayout airportRotateLayout;

    @BindView(R.id.tv_name_)
    TextView tv_name_;

    @BindView(R.id.tv_franchise_name_)
    TextView tv_franchise_name_;

    @BindView(R.id.tv_nationality_)
    TextView tv_nationality_;

    @BindView(R.id.tv_permit_issue_date_)
    TextView tv_permit_issue_date_;

    @BindView(R.id.tv_permit_expiry_date_)
    TextView tv_permit_expiry_date_;

    @BindView(R.id.tv_operating_zone)
    TextView tv_operating_zone;

    @BindView(R.id.tv_permit_no_)
    TextView tv_permit_no_;


    @BindView(R.id.layout_permit_no_)
    LinearLayout layout_permit_no_;

    @BindView(R.id.layout_name_)
    LinearLayout layout_name_;

    @BindView(R.id.layout_franchise_name_)
    LinearLayout layout_franchise_name_;

    @BindView(R.id.layout_nationality_)
    LinearLayout layout_nationality_;

    @BindView(R.id.layout_date_)
    LinearLayout layout_date_;

    @BindView(R.id.layout_border)
    View layout_border;

    @BindView(R.id.layout_operating_zone)
    LinearLayout layout_operating_zone;

    @BindView(R.id.top_image_)
    ImageView top_image_;

    @BindView(R.id.card_airport_taxi)
    CardView card_airport_taxi;

    @BindView(R.id.card_limo_taxi)
    CardView card_limo_taxi;

    @BindView(R.id.card_back_side)
    CardView card_back_side;





    /**
     * Starts as an empty string, which matches neither franchise name and so selects the limo
     * branch until onProfileSuccess replaces it.
     */
    private String FRANCHISE_TYPE ="";


    public static FragmentStatus newInstance() {
        FragmentStatus fragment = new FragmentStatus();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    private void initUI() {

        // The permit number comes from the session, not from a request, so both cards show it
        // before any response arrives.
        tvPermitNo.setText(String.valueOf(SessionUser.getPermitNo()));
        tv_permit_no_.setText(String.valueOf(SessionUser.getPermitNo()));
        // The chain starts only with a network; otherwise a toast is shown and the cards keep
        // their layout defaults.
        if (utils.isNetworkAvailable()){
            utils.showProgress();
            new APITask_PermitStatus(this,mActivity).getPermitStatus();
        }
        else {
            showToast("No Internet Connection");
        }



    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_status, container, false);



        return v;
    }




    @Override
    public void onSuccess(ArrayList<Permit> permitArrayList) {

        // Only the first permit in the list is read. Each date is cut to its first ten characters,
        // so a 19-character value keeps characters 0 to 9 before Utils.getFormattedDate formats
        // it.
        if (permitArrayList.get(0).getPERMIT_ISSUE_DATE() != null){
            issueDate = permitArrayList.get(0).getPERMIT_ISSUE_DATE().substring(0,10);
           }
        if (permitArrayList.get(0).getPERMIT_LAST_RENEW_DATE() != null){
            renewDate = permitArrayList.get(0).getPERMIT_LAST_RENEW_DATE().substring(0,10);
        }
        if (permitArrayList.get(0).getPERMIT_EXPIRY_DATE() != null){
            expiryDate = permitArrayList.get(0).getPERMIT_EXPIRY_DATE().substring(0,10);
        }
        tvPermitIssueDate.setText(Utils.getFormattedDate(issueDate));
        tvPermitExpiryDate.setText(Utils.getFormattedDate(expiryDate));
        // The profile id row shows the driver id held in the session.
        tvProfileId.setText(String.valueOf(SessionUser.getDriverId()));


        // The profile request runs only after the permit dates are stored, because showViews reads
        // issueDate and expiryDate. Without a network the chain stops here, so the progress
        // indicator is hidden in this branch.
        if (utils.isNetworkAvailable()){
            new APITask_Profile(this,mActivity).getProfile();
        }else {
            utils.hideProgress();
            showToast("No Internet Connection");
        }


    }

    /**
     * Ends the chain at the first request, so the profile is never requested.
     */
    @Override
    public void onFailure(String error) {
        utils.hideProgress();
        showToast(error);

    }

    /**
     * Fills whichever card FRANCHISE_TYPE selects and then matches the back card's height to it;
     * onProfileSuccess must set FRANCHISE_TYPE before calling this.
     */
    private void showViews(Driver driver){

        // Silver Taxi and Airport Taxi share the airport card and show the profile and driver id
        // rows; case is ignored, so "airport taxi" matches too.
        if (FRANCHISE_TYPE.equalsIgnoreCase("Silver Taxi") || FRANCHISE_TYPE.equalsIgnoreCase("Airport Taxi")){
            lemoRotateLayout.setVisibility(View.GONE);
            airportRotateLayout.setVisibility(View.VISIBLE);
            tvProfileId.setVisibility(View.VISIBLE);
            tvDriverId.setVisibility(View.VISIBLE);

            tv_permit_issue_date_.setText(Utils.getFormattedDate(issueDate));
            tv_permit_expiry_date_.setText(Utils.getFormattedDate(expiryDate));

            // Silver Taxi keeps the top image and restyles the field backgrounds and border with
            // the silver drawables and colour; Airport Taxi keeps the layout's own backgrounds and
            // hides the top image.
            if (FRANCHISE_TYPE.equalsIgnoreCase("Silver Taxi")){

                layout_permit_no_.setBackground(getResources().getDrawable(R.drawable.silver_taxi_text_bg));
                layout_name_.setBackground(getResources().getDrawable(R.drawable.silver_taxi_text_bg1));
                layout_franchise_name_.setBackground(getResources().getDrawable(R.drawable.silver_taxi_text_bg1));
                layout_nationality_.setBackground(getResources().getDrawable(R.drawable.silver_taxi_text_bg1));
                layout_nationality_.setBackground(getResources().getDrawable(R.drawable.silver_taxi_text_bg1));
                layout_date_.setBackground(getResources().getDrawable(R.drawable.silver_taxi_text_bg1));

                layout_border.setBackgroundColor(getResources().getColor(R.color.silver_taxt));

                layout_operating_zone.setBackground(getResources().getDrawable(R.drawable.silver_taxi_text_bg1));


            }else {
                top_image_.setVisibility(View.GONE);
            }



            // A language value of "0" selects the driver's _EN fields; any other value selects the
            // _AR fields.
            if (SessionUser.getLanguage().equalsIgnoreCase("0")){
                tv_franchise_name_.setText(driver.getFRANCHISE_NAME_EN());
                tv_name_.setText(driver.getDRIVER_NAME_EN());
                tv_nationality_.setText(driver.getNATIONALITY_EN());

                tv_operating_zone.setText(driver.getOPERATING_REGION_EN());


            }

            else {
                tv_franchise_name_.setText(driver.getFRANCHISE_NAME_AR());
                tv_name_.setText(driver.getDRIVER_NAME_AR());
                tv_nationality_.setText(driver.getNATIONALITY_AR());
                tv_operating_zone.setText(driver.getOPERATING_REGION_AR());

            }





        }else {
            // Any other franchise type, including the empty default, shows the limo card with the
            // plain views and hides the id rows; its dates are already in tvPermitIssueDate and
            // tvPermitExpiryDate from onSuccess.
            lemoRotateLayout.setVisibility(View.VISIBLE);
            tvProfileId.setVisibility(View.GONE);
            tvDriverId.setVisibility(View.GONE);
            airportRotateLayout.setVisibility(View.GONE);

            if (SessionUser.getLanguage().equalsIgnoreCase("0")){
                tvFranchiseName.setText(driver.getFRANCHISE_NAME_EN());
                tvName.setText(driver.getDRIVER_NAME_EN());
                tvNationality.setText(driver.getNATIONALITY_EN());

            }

            else {
                tvFranchiseName.setText(driver.getFRANCHISE_NAME_AR());
                tvName.setText(driver.getDRIVER_NAME_AR());
                tvNationality.setText(driver.getNATIONALITY_AR());

            }



        }
        // Called after the visibilities are set, so the height is taken from the card that is
        // actually laid out.
        setCardBacksideHeight();

    }

    /**
     * Registers a one-shot layout listener on the visible front card, because its height is known
     * only after the next layout pass; the back card then takes that height in pixels.
     */
    private void setCardBacksideHeight(){
        if (FRANCHISE_TYPE.equalsIgnoreCase("Silver Taxi") || FRANCHISE_TYPE.equalsIgnoreCase("Airport Taxi")) {

            card_airport_taxi.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // runs once after layout, when the measured height is known,
                    // and gives the back side card the same height
                    card_airport_taxi.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int height =
                            card_airport_taxi.getMeasuredHeight();

                    ViewGroup.LayoutParams layoutParams= card_back_side.getLayoutParams();
                    layoutParams.height = height;
                    card_back_side.setLayoutParams(layoutParams);
                }
            });

        }else {
            card_limo_taxi.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // runs once after layout, when the measured height is known,
                    // and gives the back side card the same height
                    card_limo_taxi.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int height =
                            card_limo_taxi.getMeasuredHeight();

                    ViewGroup.LayoutParams layoutParams= card_back_side.getLayoutParams();
                    layoutParams.height = height;
                    card_back_side.setLayoutParams(layoutParams);
                }
            });

        }
    }


    @Override
    public void onProfileSuccess(Driver driver) {

        // Stored before showViews and before the photo branch below, because both read it to pick
        // the card.
        FRANCHISE_TYPE = driver.getFRANCHISE_TYPE_EN();

        showViews(driver);
        // The photo arrives as a Base64 string, is decoded to bytes and then to a bitmap, and is
        // placed in the photo view of the chosen card.
        byte[] ProfileImage = Base64.decode(driver.getDRIVER_PHOTO(), Base64.DEFAULT);
        if(ProfileImage!= null){
            Bitmap bitmapPhoto = BitmapFactory.decodeByteArray(ProfileImage, 0, ProfileImage.length);
            if (FRANCHISE_TYPE.equalsIgnoreCase("Silver Taxi") || FRANCHISE_TYPE.equalsIgnoreCase("Airport Taxi")) {
                imageView_.setImageBitmap(bitmapPhoto);
            }else {
                imageView.setImageBitmap(bitmapPhoto);

            }
        }

        // Hidden only here, after the card is filled, so the indicator shown in initUI covers both
        // requests.
        utils.hideProgress();

    }

    /**
     * Ends the chain after the permit dates are already shown; the profile fields and the photo
     * stay unfilled.
     */
    @Override
    public void onProfileFailure(String error) {
        utils.hideProgress();
        showToast(error);
    }
}
