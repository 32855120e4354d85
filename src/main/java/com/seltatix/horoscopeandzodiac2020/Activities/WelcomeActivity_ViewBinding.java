/*
 * Binds WelcomeActivity's ln_btn_welcome field from a source view and clears it in unbind(); a
 * second unbind() throws because the first has nulled target.
 */
package com.seltatix.horoscopeandzodiac2020.Activities;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltatix.horoscopeandzodiac2020.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // Uses the decor view, so the id may be anywhere in the window's tree.
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a LinearLayout.
    target.ln_btn_welcome = Utils.findRequiredViewAsType(source, R.id.ln_btn_welcome, "field 'ln_btn_welcome'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ln_btn_welcome = null;
  }
}
