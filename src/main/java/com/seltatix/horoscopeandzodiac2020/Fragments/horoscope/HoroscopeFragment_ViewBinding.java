/*
 * Connects HoroscopeFragment to its inflated layout. The constructor finds each of the twelve sign
 * rows in source, stores it in the matching fragment field, and installs a click listener that
 * forwards to target.onViewClicked. Each row is also kept in a private field so unbind can later
 * detach its listener. unbind reverses all of this exactly once, clearing the fragment's fields
 * and the listeners; a second call throws.
 */
package com.seltatix.horoscopeandzodiac2020.Fragments.horoscope;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltatix.horoscopeandzodiac2020.R;

public class HoroscopeFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value is how unbind detects that it has
     * already run.
     */
    private HoroscopeFragment target;

    /**
     * There is one field per bound row, holding the view whose listener unbind must remove; each
     * is assigned in the constructor and set to null in unbind.
     */
    private View view2131296411;
    private View view2131296413;
    private View view2131296696;
    private View view2131296700;
    private View view2131297317;
    private View view2131297591;
    private View view2131297592;
    private View view2131298005;
    private View view2131298152;
    private View view2131298165;
    private View view2131298434;
    private View view2131298647;

    public HoroscopeFragment_ViewBinding(final HoroscopeFragment target, View source) {
        this.target = target;

        // Reused for each row in turn, so every block copies it into its own field before the next
        // lookup overwrites it.
        View view;
        // findRequiredView throws an IllegalStateException naming the field and method when the id
        // is absent from source, so a layout missing any row fails here instead of with a later
        // null dereference.
        view = Utils.findRequiredView(source, R.id.ariesLV, "field 'ariesLV' and method 'onViewClicked'");
        // castView checks that the found view is a LinearLayout and otherwise throws, using the
        // field description in the message.
        target.ariesLV = Utils.castView(view, R.id.ariesLV, "field 'ariesLV'", LinearLayout.class);
        view2131296413 = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread has handled the first one, so a rapid double tap opens only one sign. The clicked
        // view is passed on so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Same lookup, cast, store and listener steps as for aries, repeated for each remaining
        // sign in the order the fragment declares its fields.
        view = Utils.findRequiredView(source, R.id.libraLV, "field 'libraLV' and method 'onViewClicked'");
        target.libraLV = Utils.castView(view, R.id.libraLV, "field 'libraLV'", LinearLayout.class);
        view2131297592 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.taurasLV, "field 'taurasLV' and method 'onViewClicked'");
        target.taurasLV = Utils.castView(view, R.id.taurasLV, "field 'taurasLV'", LinearLayout.class);
        view2131298434 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.scorpioLV, "field 'scorpioLV' and method 'onViewClicked'");
        target.scorpioLV = Utils.castView(view, R.id.scorpioLV, "field 'scorpioLV'", LinearLayout.class);
        view2131298165 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.geminiLV, "field 'geminiLV' and method 'onViewClicked'");
        target.geminiLV = Utils.castView(view, R.id.geminiLV, "field 'geminiLV'", LinearLayout.class);
        view2131297317 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The stored-view field for each row is picked by row, not by declaration order, so unbind
        // must clear the same field that was assigned here.
        view = Utils.findRequiredView(source, R.id.sagittariusLV, "field 'sagittariusLV' and method 'onViewClicked'");
        target.sagittariusLV = Utils.castView(view, R.id.sagittariusLV, "field 'sagittariusLV'", LinearLayout.class);
        view2131298152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancerLV, "field 'cancerLV' and method 'onViewClicked'");
        target.cancerLV = Utils.castView(view, R.id.cancerLV, "field 'cancerLV'", LinearLayout.class);
        view2131296696 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.capricornLV, "field 'capricornLV' and method 'onViewClicked'");
        target.capricornLV = Utils.castView(view, R.id.capricornLV, "field 'capricornLV'", LinearLayout.class);
        view2131296700 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.leoLV, "field 'leoLV' and method 'onViewClicked'");
        target.leoLV = Utils.castView(view, R.id.leoLV, "field 'leoLV'", LinearLayout.class);
        view2131297591 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.aquariusLV, "field 'aquariusLV' and method 'onViewClicked'");
        target.aquariusLV = Utils.castView(view, R.id.aquariusLV, "field 'aquariusLV'", LinearLayout.class);
        view2131296411 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.virgoLV, "field 'virgoLV' and method 'onViewClicked'");
        target.virgoLV = Utils.castView(view, R.id.virgoLV, "field 'virgoLV'", LinearLayout.class);
        view2131298647 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Last row; once this block finishes, all twelve row fields in target are non-null.
        view = Utils.findRequiredView(source, R.id.piscesLV, "field 'piscesLV' and method 'onViewClicked'");
        target.piscesLV = Utils.castView(view, R.id.piscesLV, "field 'piscesLV'", LinearLayout.class);
        view2131298005 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Expected to run once per constructor call, from the fragment's onDestroyView.
     */
    @Override
    public void unbind() {
        // Copied to a local so the fragment's fields can still be reached after this.target is
        // cleared.
        HoroscopeFragment target = this.target;
        // A second call finds target already null and fails here instead of clearing listeners
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // Cleared before the field work, so a later call always hits the guard above even if
            // something below throws.
            this.target = null;
            // Nulling the fields drops the fragment's references to the old views, which matters
            // because the fragment can outlive its view.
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

            // Each anonymous listener captures target, so removing it breaks the path from the
            // view back to the fragment; the field is then nulled so this binding also lets go of
            // the view.
            view2131296413.setOnClickListener(null);
            view2131296413 = null;
            view2131297592.setOnClickListener(null);
            view2131297592 = null;
            view2131298434.setOnClickListener(null);
            view2131298434 = null;
            view2131298165.setOnClickListener(null);
            view2131298165 = null;
            view2131297317.setOnClickListener(null);
            view2131297317 = null;
            view2131298152.setOnClickListener(null);
            view2131298152 = null;
            view2131296696.setOnClickListener(null);
            view2131296696 = null;
            view2131296700.setOnClickListener(null);
            view2131296700 = null;
            view2131297591.setOnClickListener(null);
            view2131297591 = null;
            view2131296411.setOnClickListener(null);
            view2131296411 = null;
            view2131298647.setOnClickListener(null);
            view2131298647 = null;
            // Once pisces is cleared, this object no longer refers to the fragment or to any of
            // its rows.
            view2131298005.setOnClickListener(null);
            view2131298005 = null;
    }
}
