/*
 * Binds DetailsActivity's views for ButterKnife. The constructor looks up each required view by id
 * in a source view and stores it in the activity's fields. It also hooks the speak, whatsapp,
 * share and copy icons to a debounced click handler that forwards to target.onViewClicked.
 * unbind() reverses all of this: it nulls every field the constructor set, clears those four click
 * listeners and forgets the target, so it can succeed only once per binding. The four view fields
 * exist so unbind() can still reach the clickable views after the activity's own fields are
 * nulled.
 */
package com.seltatix.horoscopeandzodiac2020.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.seltatix.horoscopeandzodiac2020.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class DetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null in unbind(), and that null is how a
   * second unbind() call is detected.
   */
  private DetailsActivity target;

  /**
   * The speak icon, kept so unbind() can detach its click listener after target.speak has been
   * nulled.
   */
  private View view7f090813;

  /**
   * The whatsapp icon, kept for the same listener cleanup.
   */
  private View view7f090993;

  /**
   * The share icon, kept for the same listener cleanup.
   */
  private View view7f0907ba;

  /**
   * The copy icon, kept for the same listener cleanup.
   */
  private View view7f09028e;

  /**
   * Binds against the window's decor view, so each id may sit anywhere in the activity's view
   * tree. The content must already be set, or the required lookups fail.
   */
  public DetailsActivity_ViewBinding(DetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws when an id is absent or the view has another type. A layout
   * missing any of these ids therefore fails here, not later with a null field; the string
   * argument names the field in that error.
   */
  public DetailsActivity_ViewBinding(final DetailsActivity target, View source) {
    this.target = target;

    // Scratch holder reused for each of the four clickable views.
    View view;
    target.rl_details = Utils.findRequiredViewAsType(source, R.id.rl_details, "field 'rl_details'", RelativeLayout.class);
    target.signImage = Utils.findRequiredViewAsType(source, R.id.signImage, "field 'signImage'", ImageView.class);
    target.signName = Utils.findRequiredViewAsType(source, R.id.signName, "field 'signName'", TextView.class);
    target.tabStrip = Utils.findRequiredViewAsType(source, R.id.tabStrip, "field 'tabStrip'", NavigationTabStrip.class);
    target.horoscopeText = Utils.findRequiredViewAsType(source, R.id.horoscopeText, "field 'horoscopeText'", TextView.class);
    target.textAreaScroller = Utils.findRequiredViewAsType(source, R.id.textAreaScroller, "field 'textAreaScroller'", ScrollView.class);
    // Looked up untyped first because the same view feeds both the field and the listener; the
    // description names both for the error message.
    view = Utils.findRequiredView(source, R.id.speak, "field 'speak' and method 'onViewClicked'");
    target.speak = Utils.castView(view, R.id.speak, "field 'speak'", MaterialIconView.class);
    view7f090813 = view;
    // All four icons share the one handler, so onViewClicked must tell them apart by the view it
    // receives. The debouncing base class ignores a repeat click that arrives while an earlier one
    // is still being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    // Same pattern for the whatsapp icon: cast into the field, saved for unbind(), then given the
    // shared click route.
    view = Utils.findRequiredView(source, R.id.whatsapp, "field 'whatsapp' and method 'onViewClicked'");
    target.whatsapp = Utils.castView(view, R.id.whatsapp, "field 'whatsapp'", MaterialIconView.class);
    view7f090993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for the share icon.
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", MaterialIconView.class);
    view7f0907ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for the copy icon.
    view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onViewClicked'");
    target.copy = Utils.castView(view, R.id.copy, "field 'copy'", MaterialIconView.class);
    view7f09028e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound as plain fields with no listeners, including the five-image
    // groups for love, money, occupation and health.
    target.img_love_compatibility = Utils.findRequiredViewAsType(source, R.id.img_love_compatibility, "field 'img_love_compatibility'", ImageView.class);
    target.txt_love_compatibility = Utils.findRequiredViewAsType(source, R.id.txt_love_compatibility, "field 'txt_love_compatibility'", TextView.class);
    target.img_friendship_compatibility = Utils.findRequiredViewAsType(source, R.id.img_friendship_compatibility, "field 'img_friendship_compatibility'", ImageView.class);
    target.txt_friendship_compatibility = Utils.findRequiredViewAsType(source, R.id.txt_friendship_compatibility, "field 'txt_friendship_compatibility'", TextView.class);
    target.img_occupation_compatibility = Utils.findRequiredViewAsType(source, R.id.img_occupation_compatibility, "field 'img_occupation_compatibility'", ImageView.class);
    target.txt_occupation_compatibility = Utils.findRequiredViewAsType(source, R.id.txt_occupation_compatibility, "field 'txt_occupation_compatibility'", TextView.class);
    target.txt_stars_todaty_title = Utils.findRequiredViewAsType(source, R.id.txt_stars_todaty_title, "field 'txt_stars_todaty_title'", TextView.class);
    target.txt_stars_todaty_msg = Utils.findRequiredViewAsType(source, R.id.txt_stars_todaty_msg, "field 'txt_stars_todaty_msg'", TextView.class);
    target.img_tarot_card = Utils.findRequiredViewAsType(source, R.id.img_tarot_card, "field 'img_tarot_card'", ImageView.class);
    target.txt_todays_tarot_title = Utils.findRequiredViewAsType(source, R.id.txt_todays_tarot_title, "field 'txt_todays_tarot_title'", TextView.class);
    target.txt_todays_tarot_msg = Utils.findRequiredViewAsType(source, R.id.txt_todays_tarot_msg, "field 'txt_todays_tarot_msg'", TextView.class);
    target.img_love_details_1 = Utils.findRequiredViewAsType(source, R.id.img_love_details_1, "field 'img_love_details_1'", ImageView.class);
    target.img_love_details_2 = Utils.findRequiredViewAsType(source, R.id.img_love_details_2, "field 'img_love_details_2'", ImageView.class);
    target.img_love_details_3 = Utils.findRequiredViewAsType(source, R.id.img_love_details_3, "field 'img_love_details_3'", ImageView.class);
    target.img_love_details_4 = Utils.findRequiredViewAsType(source, R.id.img_love_details_4, "field 'img_love_details_4'", ImageView.class);
    target.img_love_details_5 = Utils.findRequiredViewAsType(source, R.id.img_love_details_5, "field 'img_love_details_5'", ImageView.class);
    target.img_money_details_1 = Utils.findRequiredViewAsType(source, R.id.img_money_details_1, "field 'img_money_details_1'", ImageView.class);
    target.img_money_details_2 = Utils.findRequiredViewAsType(source, R.id.img_money_details_2, "field 'img_money_details_2'", ImageView.class);
    target.img_money_details_3 = Utils.findRequiredViewAsType(source, R.id.img_money_details_3, "field 'img_money_details_3'", ImageView.class);
    target.img_money_details_4 = Utils.findRequiredViewAsType(source, R.id.img_money_details_4, "field 'img_money_details_4'", ImageView.class);
    target.img_money_details_5 = Utils.findRequiredViewAsType(source, R.id.img_money_details_5, "field 'img_money_details_5'", ImageView.class);
    target.img_occupation_details_1 = Utils.findRequiredViewAsType(source, R.id.img_occupation_details_1, "field 'img_occupation_details_1'", ImageView.class);
    target.img_occupation_details_2 = Utils.findRequiredViewAsType(source, R.id.img_occupation_details_2, "field 'img_occupation_details_2'", ImageView.class);
    target.img_occupation_details_3 = Utils.findRequiredViewAsType(source, R.id.img_occupation_details_3, "field 'img_occupation_details_3'", ImageView.class);
    target.img_occupation_details_4 = Utils.findRequiredViewAsType(source, R.id.img_occupation_details_4, "field 'img_occupation_details_4'", ImageView.class);
    target.img_occupation_details_5 = Utils.findRequiredViewAsType(source, R.id.img_occupation_details_5, "field 'img_occupation_details_5'", ImageView.class);
    target.img_health_details_1 = Utils.findRequiredViewAsType(source, R.id.img_health_details_1, "field 'img_health_details_1'", ImageView.class);
    target.img_health_details_2 = Utils.findRequiredViewAsType(source, R.id.img_health_details_2, "field 'img_health_details_2'", ImageView.class);
    target.img_health_details_3 = Utils.findRequiredViewAsType(source, R.id.img_health_details_3, "field 'img_health_details_3'", ImageView.class);
    target.img_health_details_4 = Utils.findRequiredViewAsType(source, R.id.img_health_details_4, "field 'img_health_details_4'", ImageView.class);
    target.img_health_details_5 = Utils.findRequiredViewAsType(source, R.id.img_health_details_5, "field 'img_health_details_5'", ImageView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
  }

  /**
   * May be called only once: the first call nulls target, and any later call throws.
   */
  @Override
  public void unbind() {
    DetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding drops its hold on the activity.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.rl_details = null;
    target.signImage = null;
    target.signName = null;
    target.tabStrip = null;
    target.horoscopeText = null;
    target.textAreaScroller = null;
    target.speak = null;
    target.whatsapp = null;
    target.share = null;
    target.copy = null;
    target.img_love_compatibility = null;
    target.txt_love_compatibility = null;
    target.img_friendship_compatibility = null;
    target.txt_friendship_compatibility = null;
    target.img_occupation_compatibility = null;
    target.txt_occupation_compatibility = null;
    target.txt_stars_todaty_title = null;
    target.txt_stars_todaty_msg = null;
    target.img_tarot_card = null;
    target.txt_todays_tarot_title = null;
    target.txt_todays_tarot_msg = null;
    target.img_love_details_1 = null;
    target.img_love_details_2 = null;
    target.img_love_details_3 = null;
    target.img_love_details_4 = null;
    target.img_love_details_5 = null;
    target.img_money_details_1 = null;
    target.img_money_details_2 = null;
    target.img_money_details_3 = null;
    target.img_money_details_4 = null;
    target.img_money_details_5 = null;
    target.img_occupation_details_1 = null;
    target.img_occupation_details_2 = null;
    target.img_occupation_details_3 = null;
    target.img_occupation_details_4 = null;
    target.img_occupation_details_5 = null;
    target.img_health_details_1 = null;
    target.img_health_details_2 = null;
    target.img_health_details_3 = null;
    target.img_health_details_4 = null;
    target.img_health_details_5 = null;
    target.duration = null;

    // Listeners are removed through the saved views because the matching activity fields were just
    // nulled above. Removing them also drops the anonymous listeners, which capture target.
    view7f090813.setOnClickListener(null);
    view7f090813 = null;
    view7f090993.setOnClickListener(null);
    view7f090993 = null;
    view7f0907ba.setOnClickListener(null);
    view7f0907ba = null;
    view7f09028e.setOnClickListener(null);
    view7f09028e = null;
  }
}
