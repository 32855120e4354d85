/*
 * ButterKnife binding class for HealthFragment. The constructor looks up each of the twelve zodiac
 * rows in the inflated view, stores it in the fragment's field and attaches a debouncing click
 * listener that calls the fragment's onViewClicked. It also keeps its own reference to each row
 * view. unbind clears the fragment's fields and detaches those listeners through these private
 * references, so the order is always construction first, then at most one unbind.
 */
package com.seltatix.horoscopeandzodiac2020.Fragments.health;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltatix.horoscopeandzodiac2020.R;

public class HealthFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  private HealthFragment target;

  /**
   * These private view references are separate from the fragment's fields, so unbind can still
   * remove each listener after it has set the fragment's fields to null.
   */
  private View ariesClickView;

  private View libraClickView;

  private View taurasClickView;

  private View scorpioClickView;

  private View geminiClickView;

  private View sagittariusClickView;

  private View cancerClickView;

  private View capricornClickView;

  private View leoClickView;

  private View aquariusClickView;

  private View virgoClickView;

  private View piscesClickView;

  /**
   * source is the root view inflated by HealthFragment.onCreateView, and every row id must be
   * found inside it.
   */
  public HealthFragment_ViewBinding(final HealthFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the text names the field and
    // method in the error message. A layout missing ariesLV therefore fails here, not later on a
    // click.
    view = Utils.findRequiredView(source, R.id.ariesLV, "field 'ariesLV' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout, which keeps the field's declared
    // type correct.
    target.ariesLV = Utils.castView(view, R.id.ariesLV, "field 'ariesLV'", LinearLayout.class);
    ariesClickView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a fast double tap on rows triggers one call to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through so onViewClicked can choose the sign by its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.libraLV, "field 'libraLV' and method 'onViewClicked'");
    target.libraLV = Utils.castView(view, R.id.libraLV, "field 'libraLV'", LinearLayout.class);
    libraClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.taurasLV, "field 'taurasLV' and method 'onViewClicked'");
    target.taurasLV = Utils.castView(view, R.id.taurasLV, "field 'taurasLV'", LinearLayout.class);
    taurasClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.scorpioLV, "field 'scorpioLV' and method 'onViewClicked'");
    target.scorpioLV = Utils.castView(view, R.id.scorpioLV, "field 'scorpioLV'", LinearLayout.class);
    scorpioClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.geminiLV, "field 'geminiLV' and method 'onViewClicked'");
    target.geminiLV = Utils.castView(view, R.id.geminiLV, "field 'geminiLV'", LinearLayout.class);
    geminiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Every row repeats the same four steps: find, cast and assign to the field, keep the view for
    // unbind, attach the forwarding listener. A new row needs all four, plus a matching clear in
    // unbind.
    view = Utils.findRequiredView(source, R.id.sagittariusLV, "field 'sagittariusLV' and method 'onViewClicked'");
    target.sagittariusLV = Utils.castView(view, R.id.sagittariusLV, "field 'sagittariusLV'", LinearLayout.class);
    sagittariusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancerLV, "field 'cancerLV' and method 'onViewClicked'");
    target.cancerLV = Utils.castView(view, R.id.cancerLV, "field 'cancerLV'", LinearLayout.class);
    cancerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.capricornLV, "field 'capricornLV' and method 'onViewClicked'");
    target.capricornLV = Utils.castView(view, R.id.capricornLV, "field 'capricornLV'", LinearLayout.class);
    capricornClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.leoLV, "field 'leoLV' and method 'onViewClicked'");
    target.leoLV = Utils.castView(view, R.id.leoLV, "field 'leoLV'", LinearLayout.class);
    leoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.aquariusLV, "field 'aquariusLV' and method 'onViewClicked'");
    target.aquariusLV = Utils.castView(view, R.id.aquariusLV, "field 'aquariusLV'", LinearLayout.class);
    aquariusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.virgoLV, "field 'virgoLV' and method 'onViewClicked'");
    target.virgoLV = Utils.castView(view, R.id.virgoLV, "field 'virgoLV'", LinearLayout.class);
    virgoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Pisces is the last row. Its id is the twelfth value in the @OnClick list and maps to
    // imageDrawableId[11].
    view = Utils.findRequiredView(source, R.id.piscesLV, "field 'piscesLV' and method 'onViewClicked'");
    target.piscesLV = Utils.castView(view, R.id.piscesLV, "field 'piscesLV'", LinearLayout.class);
    piscesClickView = view;
    // The anonymous listener captures target, so it keeps the fragment reachable from the view
    // until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared before the fields are touched, so a failure
    // partway through still leaves the binding marked as cleared.
    HealthFragment target = this.target;
    // A second unbind call, or any later one, ends here with an exception instead of a
    // NullPointerException on the already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fragment's row fields to null stops it holding the destroyed view tree while the
    // fragment instance itself lives on.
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

    // Removing each listener breaks the link from the view back to the fragment through the
    // captured target; the view reference is then dropped as well.
    ariesClickView.setOnClickListener(null);
    ariesClickView = null;
    libraClickView.setOnClickListener(null);
    libraClickView = null;
    taurasClickView.setOnClickListener(null);
    taurasClickView = null;
    scorpioClickView.setOnClickListener(null);
    scorpioClickView = null;
    geminiClickView.setOnClickListener(null);
    geminiClickView = null;
    sagittariusClickView.setOnClickListener(null);
    sagittariusClickView = null;
    cancerClickView.setOnClickListener(null);
    cancerClickView = null;
    capricornClickView.setOnClickListener(null);
    capricornClickView = null;
    leoClickView.setOnClickListener(null);
    leoClickView = null;
    aquariusClickView.setOnClickListener(null);
    aquariusClickView = null;
    virgoClickView.setOnClickListener(null);
    virgoClickView = null;
    // This clears the last of the twelve rows; after this, nothing in the binding refers to the
    // fragment or its views.
    piscesClickView.setOnClickListener(null);
    piscesClickView = null;
  }
}
