/*
 * Connects each of the fifteen clickable views in the compatibility layout to the matching field
 * of a CompatibilityFragment and routes their clicks to its onViewClicked. The constructor looks
 * up, type-checks and stores every view, then attaches a debouncing click listener that forwards
 * the clicked view. unbind reverses this by nulling the fragment's fields and detaching every
 * listener. Each view is also kept in a private field of its own, so unbind can still reach it
 * after the fragment's fields are gone. The fragment releases this object from onDestroyView, and
 * it can be unbound once at most.
 */
package com.seltatix.horoscopeandzodiac2020.Fragments.compatibility;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltatix.horoscopeandzodiac2020.R;

public class CompatibilityFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind sets it to null, which also marks that the bindings
   * were already cleared.
   */
  private CompatibilityFragment target;

  /**
   * Each private View field below holds one bound view. It exists only so unbind can remove that
   * view's click listener after the fragment's own field has been nulled.
   */
  private View view7f09009d;

  private View view7f090538;

  private View view7f090882;

  private View view7f090775;

  private View view7f090425;

  private View view7f090768;

  private View view7f0901b8;

  private View view7f0901bc;

  private View view7f090537;

  private View view7f09009b;

  private View view7f090957;

  private View view7f0906d5;

  private View view7f090179;

  private View view7f0904e1;

  private View view7f0904e2;

  /**
   * source is the inflated layout root passed in by the fragment, and the single local view is
   * reused for each lookup. findRequiredView throws with the given description when an id is
   * absent from source, so a layout missing any of the fifteen ids fails at bind time rather than
   * on the first click.
   */
  public CompatibilityFragment_ViewBinding(final CompatibilityFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ariesLV, "field 'ariesLV' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout, naming the field in its message.
    target.ariesLV = Utils.castView(view, R.id.ariesLV, "field 'ariesLV'", LinearLayout.class);
    view7f09009d = view;
    // doClick is the debounced callback. It passes the clicked view on, so onViewClicked can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every block from here on repeats the same four steps for another id: find the view, cast it
    // into the fragment field, remember it for unbind, and attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.libraLV, "field 'libraLV' and method 'onViewClicked'");
    target.libraLV = Utils.castView(view, R.id.libraLV, "field 'libraLV'", LinearLayout.class);
    view7f090538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.taurasLV, "field 'taurasLV' and method 'onViewClicked'");
    target.taurasLV = Utils.castView(view, R.id.taurasLV, "field 'taurasLV'", LinearLayout.class);
    view7f090882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scorpioLV, "field 'scorpioLV' and method 'onViewClicked'");
    target.scorpioLV = Utils.castView(view, R.id.scorpioLV, "field 'scorpioLV'", LinearLayout.class);
    view7f090775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.geminiLV, "field 'geminiLV' and method 'onViewClicked'");
    target.geminiLV = Utils.castView(view, R.id.geminiLV, "field 'geminiLV'", LinearLayout.class);
    view7f090425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sagittariusLV, "field 'sagittariusLV' and method 'onViewClicked'");
    target.sagittariusLV = Utils.castView(view, R.id.sagittariusLV, "field 'sagittariusLV'", LinearLayout.class);
    view7f090768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancerLV, "field 'cancerLV' and method 'onViewClicked'");
    target.cancerLV = Utils.castView(view, R.id.cancerLV, "field 'cancerLV'", LinearLayout.class);
    view7f0901b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.capricornLV, "field 'capricornLV' and method 'onViewClicked'");
    target.capricornLV = Utils.castView(view, R.id.capricornLV, "field 'capricornLV'", LinearLayout.class);
    view7f0901bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leoLV, "field 'leoLV' and method 'onViewClicked'");
    target.leoLV = Utils.castView(view, R.id.leoLV, "field 'leoLV'", LinearLayout.class);
    view7f090537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aquariusLV, "field 'aquariusLV' and method 'onViewClicked'");
    target.aquariusLV = Utils.castView(view, R.id.aquariusLV, "field 'aquariusLV'", LinearLayout.class);
    view7f09009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.virgoLV, "field 'virgoLV' and method 'onViewClicked'");
    target.virgoLV = Utils.castView(view, R.id.virgoLV, "field 'virgoLV'", LinearLayout.class);
    view7f090957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.piscesLV, "field 'piscesLV' and method 'onViewClicked'");
    target.piscesLV = Utils.castView(view, R.id.piscesLV, "field 'piscesLV'", LinearLayout.class);
    view7f0906d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The check button is wired to the same onViewClicked as the sign rows. The switch there tells
    // them apart by id and calls goToCompatibility.
    view = Utils.findRequiredView(source, R.id.btn_check, "field 'btn_check' and method 'onViewClicked'");
    target.btn_check = Utils.castView(view, R.id.btn_check, "field 'btn_check'", Button.class);
    view7f090179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two slot images are clickable too; a click on one clears that slot in the fragment.
    view = Utils.findRequiredView(source, R.id.img_sign_1, "field 'img_sign_1' and method 'onViewClicked'");
    target.img_sign_1 = Utils.castView(view, R.id.img_sign_1, "field 'img_sign_1'", ImageView.class);
    view7f0904e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sign_2, "field 'img_sign_2' and method 'onViewClicked'");
    target.img_sign_2 = Utils.castView(view, R.id.img_sign_2, "field 'img_sign_2'", ImageView.class);
    view7f0904e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The target is read, checked and cleared before any other work. A second call therefore throws
   * IllegalStateException without touching any field.
   */
  @Override
  public void unbind() {
    CompatibilityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the destroyed view hierarchy be released while the
    // fragment itself lives on, for example on the back stack.
    target.ariesLV = null;
    target.libraLV = null;
    target.taurasLV = null;
    target.scorpioLV = null;
    target.geminiLV = null;
    target.sagittariusLV = null;
    target.cancerLV = null;
    target.capricornLV = null;
    target.leoLV = null;
    target.aquariusLV = null;
    target.virgoLV = null;
    target.piscesLV = null;
    target.btn_check = null;
    target.img_sign_1 = null;
    target.img_sign_2 = null;

    // Removing each listener drops the view's path to the fragment through the anonymous listener.
    // Nulling the private field then drops this object's reference to the view itself.
    view7f09009d.setOnClickListener(null);
    view7f09009d = null;
    view7f090538.setOnClickListener(null);
    view7f090538 = null;
    view7f090882.setOnClickListener(null);
    view7f090882 = null;
    view7f090775.setOnClickListener(null);
    view7f090775 = null;
    view7f090425.setOnClickListener(null);
    view7f090425 = null;
    view7f090768.setOnClickListener(null);
    view7f090768 = null;
    view7f0901b8.setOnClickListener(null);
    view7f0901b8 = null;
    view7f0901bc.setOnClickListener(null);
    view7f0901bc = null;
    view7f090537.setOnClickListener(null);
    view7f090537 = null;
    view7f09009b.setOnClickListener(null);
    view7f09009b = null;
    view7f090957.setOnClickListener(null);
    view7f090957 = null;
    view7f0906d5.setOnClickListener(null);
    view7f0906d5 = null;
    view7f090179.setOnClickListener(null);
    view7f090179 = null;
    view7f0904e1.setOnClickListener(null);
    view7f0904e1 = null;
    view7f0904e2.setOnClickListener(null);
    view7f0904e2 = null;
  }
}
