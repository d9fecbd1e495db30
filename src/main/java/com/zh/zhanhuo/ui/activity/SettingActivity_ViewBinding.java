/*
 * Binds the settings screen's views into SettingActivity's fields and routes clicks on eleven of
 * them to the activity's single onViewClicked handler. The constructor looks up each id under a
 * root view and casts it to the field's type. For clickable rows it also keeps the view in a
 * private field of this binder. unbind is the counterpart: it must be called once, clears the
 * activity's view fields and detaches every listener through those retained views; a second call
 * throws.
 */
package com.zh.zhanhuo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.BorderTextView;
import com.zh.zhanhuo.widget.NiceImageView;

/**
 * The target is held only between construction and unbind; a null target marks the bindings as
 * already cleared.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Each of these eleven fields keeps one clicked view, so unbind can still remove its listener
   * after the activity's own field for that view has been nulled.
   */
  private View settingPhotoRClick;
  private View settingNameRClick;
  private View settingPhoneRClick;
  private View settingAddressRClick;
  private View settingpassRClick;
  private View settingpassTwoRClick;
  private View settingBankCardRClick;
  private View settingWeChatRClick;
  private View settingBanRClick;
  private View settingSignOutBtClick;
  private View settingAboutRClick;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs, or the required lookups fail.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: an id absent under source, or a view of another class, throws
   * IllegalStateException carrying the quoted field description. The layout must therefore contain
   * all of these ids. Lookups run in written order, which only decides which missing view is
   * reported first.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Reused for each clickable row to carry the found view into the cast, the retained field and
    // the listener registration.
    View view;
    target.settingPhotoI = Utils.findRequiredViewAsType(source, R.id.settingPhotoI, "field 'settingPhotoI'", ImageView.class);
    target.settingPhotoJian = Utils.findRequiredViewAsType(source, R.id.settingPhotoJian, "field 'settingPhotoJian'", ImageView.class);
    target.settingPhoto = Utils.findRequiredViewAsType(source, R.id.settingPhoto, "field 'settingPhoto'", NiceImageView.class);
    // Clickable rows are first found untyped, so the same View instance can be cast into the
    // activity field, retained here and given a listener.
    view = Utils.findRequiredView(source, R.id.settingPhotoR, "field 'settingPhotoR' and method 'onViewClicked'");
    target.settingPhotoR = Utils.castView(view, R.id.settingPhotoR, "field 'settingPhotoR'", RelativeLayout.class);
    settingPhotoRClick = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still pending, so
    // a fast double tap reaches onViewClicked once. Every row calls the same handler with the
    // clicked view, so any distinction between rows has to come from v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.settingNameI = Utils.findRequiredViewAsType(source, R.id.settingNameI, "field 'settingNameI'", ImageView.class);
    target.settingNameJian = Utils.findRequiredViewAsType(source, R.id.settingNameJian, "field 'settingNameJian'", ImageView.class);
    // The field name differs from the id here: the view with id settingName lands in msetNameT,
    // and the error text names the field, not the id.
    target.msetNameT = Utils.findRequiredViewAsType(source, R.id.settingName, "field 'msetNameT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settingNameR, "field 'settingNameR' and method 'onViewClicked'");
    target.settingNameR = Utils.castView(view, R.id.settingNameR, "field 'settingNameR'", RelativeLayout.class);
    settingNameRClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.settingPhoneI = Utils.findRequiredViewAsType(source, R.id.settingPhoneI, "field 'settingPhoneI'", ImageView.class);
    target.settingPhoneJian = Utils.findRequiredViewAsType(source, R.id.settingPhoneJian, "field 'settingPhoneJian'", ImageView.class);
    // As with the name row, id settingPhone is stored in a field with a different name, msetPhone.
    target.msetPhone = Utils.findRequiredViewAsType(source, R.id.settingPhone, "field 'msetPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settingPhoneR, "field 'settingPhoneR' and method 'onViewClicked'");
    target.settingPhoneR = Utils.castView(view, R.id.settingPhoneR, "field 'settingPhoneR'", RelativeLayout.class);
    settingPhoneRClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.settingpassI = Utils.findRequiredViewAsType(source, R.id.settingpassI, "field 'settingpassI'", ImageView.class);
    target.settingpassJian = Utils.findRequiredViewAsType(source, R.id.settingpassJian, "field 'settingpassJian'", ImageView.class);
    // The address row's container is bound between the password row's icons and the address icons.
    // This order has no effect beyond which missing view is reported first.
    view = Utils.findRequiredView(source, R.id.settingAddressR, "field 'settingAddressR' and method 'onViewClicked'");
    target.settingAddressR = Utils.castView(view, R.id.settingAddressR, "field 'settingAddressR'", RelativeLayout.class);
    settingAddressRClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.settingAddressI = Utils.findRequiredViewAsType(source, R.id.settingAddressI, "field 'settingAddressI'", ImageView.class);
    target.settingAddressJian = Utils.findRequiredViewAsType(source, R.id.settingAddressJian, "field 'settingAddressJian'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.settingpassR, "field 'settingpassR' and method 'onViewClicked'");
    target.settingpassR = Utils.castView(view, R.id.settingpassR, "field 'settingpassR'", RelativeLayout.class);
    settingpassRClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.settingpassTwoI = Utils.findRequiredViewAsType(source, R.id.settingpassTwoI, "field 'settingpassTwoI'", ImageView.class);
    target.settingpassTwoJian = Utils.findRequiredViewAsType(source, R.id.settingpassTwoJian, "field 'settingpassTwoJian'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.settingpassTwoR, "field 'settingpassTwoR' and method 'onViewClicked'");
    target.settingpassTwoR = Utils.castView(view, R.id.settingpassTwoR, "field 'settingpassTwoR'", RelativeLayout.class);
    settingpassTwoRClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.settingBankCardI = Utils.findRequiredViewAsType(source, R.id.settingBankCardI, "field 'settingBankCardI'", ImageView.class);
    target.settingBankCardJian = Utils.findRequiredViewAsType(source, R.id.settingBankCardJian, "field 'settingBankCardJian'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.settingBankCardR, "field 'settingBankCardR' and method 'onViewClicked'");
    target.settingBankCardR = Utils.castView(view, R.id.settingBankCardR, "field 'settingBankCardR'", RelativeLayout.class);
    settingBankCardRClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.settingWeChatI = Utils.findRequiredViewAsType(source, R.id.settingWeChatI, "field 'settingWeChatI'", ImageView.class);
    target.settingWeChatJian = Utils.findRequiredViewAsType(source, R.id.settingWeChatJian, "field 'settingWeChatJian'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.settingWeChatR, "field 'settingWeChatR' and method 'onViewClicked'");
    target.settingWeChatR = Utils.castView(view, R.id.settingWeChatR, "field 'settingWeChatR'", RelativeLayout.class);
    settingWeChatRClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.settingBanI = Utils.findRequiredViewAsType(source, R.id.settingBanI, "field 'settingBanI'", ImageView.class);
    target.settingBanTag = Utils.findRequiredViewAsType(source, R.id.settingBanTag, "field 'settingBanTag'", TextView.class);
    target.settingBanJian = Utils.findRequiredViewAsType(source, R.id.settingBanJian, "field 'settingBanJian'", ImageView.class);
    target.settingBan = Utils.findRequiredViewAsType(source, R.id.settingBan, "field 'settingBan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settingBanR, "field 'settingBanR' and method 'onViewClicked'");
    target.settingBanR = Utils.castView(view, R.id.settingBanR, "field 'settingBanR'", RelativeLayout.class);
    settingBanRClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The sign-out control must be a BorderTextView in the layout, or the cast throws. It shares
    // the same onViewClicked handler as the rows.
    view = Utils.findRequiredView(source, R.id.settingSignOutBt, "field 'settingSignOutBt' and method 'onViewClicked'");
    target.settingSignOutBt = Utils.castView(view, R.id.settingSignOutBt, "field 'settingSignOutBt'", BorderTextView.class);
    settingSignOutBtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These six text views are bound for display only; no click handler is attached to them here.
    target.jieBang = Utils.findRequiredViewAsType(source, R.id.jieBang, "field 'jieBang'", TextView.class);
    target.upaddres = Utils.findRequiredViewAsType(source, R.id.upaddres, "field 'upaddres'", TextView.class);
    target.zhiPass = Utils.findRequiredViewAsType(source, R.id.zhiPass, "field 'zhiPass'", TextView.class);
    target.setKass = Utils.findRequiredViewAsType(source, R.id.setKass, "field 'setKass'", TextView.class);
    target.setKas = Utils.findRequiredViewAsType(source, R.id.setKas, "field 'setKas'", TextView.class);
    target.setKa = Utils.findRequiredViewAsType(source, R.id.setKa, "field 'setKa'", TextView.class);
    // This is the eleventh and last listener; unbind detaches it through settingAboutRClick.
    view = Utils.findRequiredView(source, R.id.settingAboutR, "field 'settingAboutR' and method 'onViewClicked'");
    target.settingAboutR = Utils.castView(view, R.id.settingAboutR, "field 'settingAboutR'", RelativeLayout.class);
    settingAboutRClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field before any other work makes a second call
    // throw instead of repeating the clear.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to the views bound above. The activity must
    // not use these fields after unbind.
    target.settingPhotoI = null;
    target.settingPhotoJian = null;
    target.settingPhoto = null;
    target.settingPhotoR = null;
    target.settingNameI = null;
    target.settingNameJian = null;
    target.msetNameT = null;
    target.settingNameR = null;
    target.settingPhoneI = null;
    target.settingPhoneJian = null;
    target.msetPhone = null;
    target.settingPhoneR = null;
    target.settingpassI = null;
    target.settingpassJian = null;
    target.settingAddressR = null;
    target.settingAddressI = null;
    target.settingAddressJian = null;
    target.settingpassR = null;
    target.settingpassTwoI = null;
    target.settingpassTwoJian = null;
    target.settingpassTwoR = null;
    target.settingBankCardI = null;
    target.settingBankCardJian = null;
    target.settingBankCardR = null;
    target.settingWeChatI = null;
    target.settingWeChatJian = null;
    target.settingWeChatR = null;
    target.settingBanI = null;
    target.settingBanTag = null;
    target.settingBanJian = null;
    target.settingBan = null;
    target.settingBanR = null;
    target.settingSignOutBt = null;
    target.jieBang = null;
    target.upaddres = null;
    target.zhiPass = null;
    target.setKass = null;
    target.setKas = null;
    target.setKa = null;
    target.settingAboutR = null;

    // Listeners are detached through the retained views because the activity fields were just
    // nulled. Each anonymous listener holds the final target, so leaving it set would keep the
    // activity reachable from any view that outlives it.
    settingPhotoRClick.setOnClickListener(null);
    settingPhotoRClick = null;
    settingNameRClick.setOnClickListener(null);
    settingNameRClick = null;
    settingPhoneRClick.setOnClickListener(null);
    settingPhoneRClick = null;
    settingAddressRClick.setOnClickListener(null);
    settingAddressRClick = null;
    settingpassRClick.setOnClickListener(null);
    settingpassRClick = null;
    settingpassTwoRClick.setOnClickListener(null);
    settingpassTwoRClick = null;
    settingBankCardRClick.setOnClickListener(null);
    settingBankCardRClick = null;
    settingWeChatRClick.setOnClickListener(null);
    settingWeChatRClick = null;
    settingBanRClick.setOnClickListener(null);
    settingBanRClick = null;
    settingSignOutBtClick.setOnClickListener(null);
    settingSignOutBtClick = null;
    settingAboutRClick.setOnClickListener(null);
    settingAboutRClick = null;
  }
}
