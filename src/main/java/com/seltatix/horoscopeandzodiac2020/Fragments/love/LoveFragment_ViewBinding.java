/*
 * Connects LoveFragment to its inflated layout. The constructor looks up each of the twelve sign
 * rows by id and stores it both in the fragment's LinearLayout field and in a private View field.
 * It then attaches a debouncing click listener that forwards to the fragment's onViewClicked.
 * unbind reverses this by clearing the fragment's fields and each row's listener, and it may be
 * called only once. The fragment gets an instance through ButterKnife.bind in onCreateView and
 * calls unbind in onDestroyView.
 */
package com.seltatix.horoscopeandzodiac2020.Fragments.love;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltatix.horoscopeandzodiac2020.R;

public class LoveFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as the marker that bindings were
   * already released.
   */
  private LoveFragment target;

  /**
   * Private references to each row, kept so unbind can still remove the listeners after the
   * fragment's own fields have been set to null.
   */
  private View ariesLVView;
  private View libraLVView;
  private View taurasLVView;
  private View scorpioLVView;
  private View geminiLVView;
  private View sagittariusLVView;
  private View cancerLVView;
  private View capricornLVView;
  private View leoLVView;
  private View aquariusLVView;
  private View virgoLVView;
  private View piscesLVView;

  public LoveFragment_ViewBinding(LoveFragment target, View source) {
    this.target = target;

    // Reused for each of the twelve lookups in turn.
    View view;
    // findRequiredView throws IllegalStateException if the id is absent from source, and the
    // message names the field and method from this description string. A layout missing any of the
    // twelve rows therefore fails here, not on the first click.
    view = Utils.findRequiredView(source, R.id.ariesLV, "field 'ariesLV' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout, the declared type of the fragment
    // field.
    target.ariesLV = Utils.castView(view, R.id.ariesLV, "field 'ariesLV'", LinearLayout.class);
    ariesLVView = view;
    // The debouncing listener ignores further clicks until a re-enable task, posted to the view
    // after the previous click has run, executes, so a quick double tap yields one call. The
    // listener captures the constructor's target parameter rather than the field, so only removing
    // the listener in unbind breaks that link.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The same lookup, cast, copy and listener sequence repeats for each remaining row. An
    // exception partway through leaves earlier rows bound and later fields null.
    view = Utils.findRequiredView(source, R.id.libraLV, "field 'libraLV' and method 'onViewClicked'");
    target.libraLV = Utils.castView(view, R.id.libraLV, "field 'libraLV'", LinearLayout.class);
    libraLVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.taurasLV, "field 'taurasLV' and method 'onViewClicked'");
    target.taurasLV = Utils.castView(view, R.id.taurasLV, "field 'taurasLV'", LinearLayout.class);
    taurasLVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.scorpioLV, "field 'scorpioLV' and method 'onViewClicked'");
    target.scorpioLV = Utils.castView(view, R.id.scorpioLV, "field 'scorpioLV'", LinearLayout.class);
    scorpioLVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.geminiLV, "field 'geminiLV' and method 'onViewClicked'");
    target.geminiLV = Utils.castView(view, R.id.geminiLV, "field 'geminiLV'", LinearLayout.class);
    geminiLVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sagittariusLV, "field 'sagittariusLV' and method 'onViewClicked'");
    target.sagittariusLV = Utils.castView(view, R.id.sagittariusLV, "field 'sagittariusLV'", LinearLayout.class);
    sagittariusLVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancerLV, "field 'cancerLV' and method 'onViewClicked'");
    target.cancerLV = Utils.castView(view, R.id.cancerLV, "field 'cancerLV'", LinearLayout.class);
    cancerLVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.capricornLV, "field 'capricornLV' and method 'onViewClicked'");
    target.capricornLV = Utils.castView(view, R.id.capricornLV, "field 'capricornLV'", LinearLayout.class);
    capricornLVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.leoLV, "field 'leoLV' and method 'onViewClicked'");
    target.leoLV = Utils.castView(view, R.id.leoLV, "field 'leoLV'", LinearLayout.class);
    leoLVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.aquariusLV, "field 'aquariusLV' and method 'onViewClicked'");
    target.aquariusLV = Utils.castView(view, R.id.aquariusLV, "field 'aquariusLV'", LinearLayout.class);
    aquariusLVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.virgoLV, "field 'virgoLV' and method 'onViewClicked'");
    target.virgoLV = Utils.castView(view, R.id.virgoLV, "field 'virgoLV'", LinearLayout.class);
    virgoLVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Last row. Once it completes, every sign field in the fragment and every private View field
    // here is non-null.
    view = Utils.findRequiredView(source, R.id.piscesLV, "field 'piscesLV' and method 'onViewClicked'");
    target.piscesLV = Utils.castView(view, R.id.piscesLV, "field 'piscesLV'", LinearLayout.class);
    piscesLVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first makes a second call throw instead of running
    // again, while the local keeps the fragment reachable for the clears below.
    LoveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  // Nulling the fragment's fields lets the destroyed view hierarchy be collected while the
  // fragment itself survives.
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

    // Removing each listener breaks the path from the row back to the fragment through the
    // anonymous listener. Each private View field is then nulled, so this object holds no
    // references afterwards.
    ariesLVView.setOnClickListener(null);
    ariesLVView = null;
    libraLVView.setOnClickListener(null);
    libraLVView = null;
    taurasLVView.setOnClickListener(null);
    taurasLVView = null;
    scorpioLVView.setOnClickListener(null);
    scorpioLVView = null;
    geminiLVView.setOnClickListener(null);
    geminiLVView = null;
    sagittariusLVView.setOnClickListener(null);
    sagittariusLVView = null;
    cancerLVView.setOnClickListener(null);
    cancerLVView = null;
    capricornLVView.setOnClickListener(null);
    capricornLVView = null;
    leoLVView.setOnClickListener(null);
    leoLVView = null;
    aquariusLVView.setOnClickListener(null);
    aquariusLVView = null;
    virgoLVView.setOnClickListener(null);
    virgoLVView = null;
    piscesLVView.setOnClickListener(null);
    piscesLVView = null;
  }
}
