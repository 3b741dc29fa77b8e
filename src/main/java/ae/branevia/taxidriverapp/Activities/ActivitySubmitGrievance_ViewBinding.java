/*
 * Wires ActivitySubmitGrievance to its layout. The constructor finds each bound view under the
 * given root, assigns it to the activity's field, and attaches click listeners that call the
 * activity's handler methods; unbind undoes all of this. Lookups use the required variants, so a
 * missing view or one of the wrong type fails at bind time with a message naming the field or
 * method. Views that carry listeners are also kept in this object's own fields, because unbind
 * must detach their listeners after the activity's fields have been nulled.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.R;

import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * The base binding's constructor runs first through super, and its unbind runs last.
 */
public class ActivitySubmitGrievance_ViewBinding extends BaseBackActivity_ViewBinding {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private ActivitySubmitGrievance target;

  /**
   * Each of these fields holds a view that was given a click listener; it is kept only so unbind
   * can clear that listener.
   */
  private View view2131296370;

  private View view2131296555;

  private View view2131296556;

  private View view2131296297;

  private View view2131296511;

  @UiThread
  public ActivitySubmitGrievance_ViewBinding(ActivitySubmitGrievance target) {
    // Binds against the activity's window decor view, so it must run after setContentView has put
    // the layout in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySubmitGrievance_ViewBinding(final ActivitySubmitGrievance target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvPermitNo = Utils.findRequiredViewAsType(source, R.id.tv_permit_no, "field 'tvPermitNo'", TextView.class);
    target.tvViolationNo = Utils.findRequiredViewAsType(source, R.id.tv_violation_no, "field 'tvViolationNo'", TextView.class);
    target.tvArticleName = Utils.findRequiredViewAsType(source, R.id.tv_article_name, "field 'tvArticleName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.spViolationType = Utils.findRequiredViewAsType(source, R.id.spViolationType, "field 'spViolationType'", Spinner.class);
    target.iv_document1 = Utils.findRequiredViewAsType(source, R.id.iv_document1, "field 'iv_document1'", ImageView.class);
    target.iv_document2 = Utils.findRequiredViewAsType(source, R.id.iv_document2, "field 'iv_document2'", ImageView.class);
    target.document1Remark = Utils.findRequiredViewAsType(source, R.id.document1_remark, "field 'document1Remark'", EditText.class);
    target.document2Remark = Utils.findRequiredViewAsType(source, R.id.document2_remark, "field 'document2Remark'", EditText.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'imageBack'", ImageView.class);
    // The fab is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.fab, "field 'button' and method 'onClick'");
    target.button = Utils.castView(view, R.id.fab, "field 'button'", FloatingActionButton.class);
    view2131296370 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so a
    // fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.ll_doc2 = Utils.findRequiredViewAsType(source, R.id.seven7, "field 'll_doc2'", LinearLayout.class);
    target.ll_desc2 = Utils.findRequiredViewAsType(source, R.id.eight8, "field 'll_desc2'", LinearLayout.class);
    target.iv_bell = Utils.findRequiredViewAsType(source, R.id.iv_bell, "field 'iv_bell'", ImageView.class);
    // The document pickers, submit button and rl_back get only a listener, not a field, because
    // the activity declares just a handler method for them.
    view = Utils.findRequiredView(source, R.id.select_doc_1, "method 'selectDocumentOne'");
    view2131296555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDocumentOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_doc_2, "method 'selectDocumentTwo'");
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDocumentTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_submit, "method 'onSubmitClick'");
    view2131296297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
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
    ActivitySubmitGrievance target = this.target;
    // A second unbind call throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPermitNo = null;
    target.tvViolationNo = null;
    target.tvArticleName = null;
    target.tvStatus = null;
    target.spViolationType = null;
    target.iv_document1 = null;
    target.iv_document2 = null;
    target.document1Remark = null;
    target.document2Remark = null;
    target.remark = null;
    target.imageBack = null;
    target.button = null;
    target.ll_doc2 = null;
    target.ll_desc2 = null;
    target.iv_bell = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
    view2131296555.setOnClickListener(null);
    view2131296555 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296297.setOnClickListener(null);
    view2131296297 = null;
    view2131296511.setOnClickListener(null);
    view2131296511 = null;

    super.unbind();
  }
}
