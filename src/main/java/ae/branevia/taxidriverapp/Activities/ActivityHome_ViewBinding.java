/*
 * Connects ActivityHome to its layout. The constructor looks up each required view by id, assigns
 * the activity's six bound fields, and attaches debouncing click listeners that call the matching
 * handler methods. The clickable views are kept in fields so unbind can detach their listeners,
 * clear everything and then let the base binding release its own views. The constructor has to run
 * before ActivityHome touches its bound fields, and unbind may run only once.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Extends the base activity's binding, so the base views are bound first through super(target,
 * source) and released last through super.unbind().
 */
public class ActivityHome_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Becomes null in unbind, and that null is how a second unbind call is detected.
   */
  private ActivityHome target;

  /**
   * Each of these view fields exists only so unbind can remove its click listener and drop the
   * reference.
   */
  private View rlMenu;

  private View tvPassword;

  private View tvLogout;

  private View llFine;

  private View llPoints;

  private View llExam;

  private View llPermits;

  private View llComplaints;

  private View llTraining;

  private View llInspection;

  private View llGrievance;

  private View llInvestigation;

  private View llCar;

  private View rlProfile;

  private View rlSettings;

  private View rlFeedback;

  private View rlNotifications;

  @UiThread
  public ActivityHome_ViewBinding(ActivityHome target) {
    // Uses the window's decor view as the search root, so every id in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityHome_ViewBinding(final ActivityHome target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string names the field being filled, for the error raised if the view is
    // missing or has the wrong type.
    target.tvEn = Utils.findRequiredViewAsType(source, R.id.tv_en, "field 'tvEn'", TextView.class);
    target.tvAr = Utils.findRequiredViewAsType(source, R.id.tv_ar, "field 'tvAr'", TextView.class);
    target.aSwitch = Utils.findRequiredViewAsType(source, R.id.toggle, "field 'aSwitch'", Switch.class);
    target.tvPermitNo = Utils.findRequiredViewAsType(source, R.id.tv_permit_no, "field 'tvPermitNo'", TextView.class);
    target.iv_bell = Utils.findRequiredViewAsType(source, R.id.iv_bell, "field 'iv_bell'", ImageView.class);
    target.navImage = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'navImage'", ImageView.class);
    // Each handler follows the same three steps: find the required view, keep it for unbind, and
    // attach a DebouncingOnClickListener so a rapid second tap does not run the handler twice.
    view = Utils.findRequiredView(source, R.id.rl_menu, "method 'OnClickMenu'");
    rlMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickMenu();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_password, "method 'onChangePassword'");
    tvPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'OnLogout'");
    tvLogout = view;
    // Logout is wired like the other handlers; its doClick runs ActivityHome's OnLogout, which
    // ends the task's activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnLogout();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fine, "method 'OnClickFine'");
    llFine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickFine();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_points, "method 'OnClickPoints'");
    llPoints = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPoints();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exam, "method 'OnClickExam'");
    llExam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickExam();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_permits, "method 'OnClickPermits'");
    llPermits = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPermits();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_complaints, "method 'OnClickComplaints'");
    llComplaints = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickComplaints();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_training, "method 'OnClickTraining'");
    llTraining = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickTraining();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_inspection, "method 'OnClickInspection'");
    llInspection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickInspection();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_grievance, "method 'OnClickGrievance'");
    llGrievance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickGrievance();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_investigation, "method 'OnClickInvestigation'");
    llInvestigation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickInvestigation();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car, "method 'OnClickCar'");
    llCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickCar();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_profile, "method 'OnClickProfile'");
    rlProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_settings, "method 'OnSettings'");
    rlSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'OnClickFeedback'");
    rlFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickFeedback();
      }
    });
    // The call must match ActivityHome's handler name exactly as spelled there, so renaming one
    // requires renaming the other.
    view = Utils.findRequiredView(source, R.id.rl_notifications, "method 'OnClicknotificatoins'");
    rlNotifications = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicknotificatoins();
      }
    });
  }

  /**
   * Releases the bindings in order: the activity's bound fields, then every click listener and
   * kept view, then the base class's bindings.
   */
  @Override
  public void unbind() {
    ActivityHome target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before any other work, so a repeated call hits the check above and throws
    // instead of releasing the bindings twice.
    this.target = null;

    target.tvEn = null;
    target.tvAr = null;
    target.aSwitch = null;
    target.tvPermitNo = null;
    target.iv_bell = null;
    target.navImage = null;

    // Detaching each listener stops the views from holding the anonymous listeners, which
    // reference the activity through target.
    rlMenu.setOnClickListener(null);
    rlMenu = null;
    tvPassword.setOnClickListener(null);
    tvPassword = null;
    tvLogout.setOnClickListener(null);
    tvLogout = null;
    llFine.setOnClickListener(null);
    llFine = null;
    llPoints.setOnClickListener(null);
    llPoints = null;
    llExam.setOnClickListener(null);
    llExam = null;
    llPermits.setOnClickListener(null);
    llPermits = null;
    llComplaints.setOnClickListener(null);
    llComplaints = null;
    llTraining.setOnClickListener(null);
    llTraining = null;
    llInspection.setOnClickListener(null);
    llInspection = null;
    llGrievance.setOnClickListener(null);
    llGrievance = null;
    llInvestigation.setOnClickListener(null);
    llInvestigation = null;
    llCar.setOnClickListener(null);
    llCar = null;
    rlProfile.setOnClickListener(null);
    rlProfile = null;
    rlSettings.setOnClickListener(null);
    rlSettings = null;
    rlFeedback.setOnClickListener(null);
    rlFeedback = null;
    rlNotifications.setOnClickListener(null);
    rlNotifications = null;

    // The base binding is released last, after all of this class's own references are gone.
    super.unbind();
  }
}
