package com.gigamole.navigationtabstrip;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Replacement for the NavigationTabStrip view, which no registry here serves: a row of the titles
 * given to setTitles, the selected one on a solid colour, that tells its listener which tab a user
 * picked.
 */
public class NavigationTabStrip extends LinearLayout {

    public interface OnTabStripSelectedIndexListener {
        void onStartTabSelected(String title, int index);

        void onEndTabSelected(String title, int index);
    }

    private String[] titles = new String[0];
    private int tabIndex;
    private OnTabStripSelectedIndexListener listener;

    public NavigationTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitles(String... titles) {
        this.titles = titles;
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> setTabIndex(index));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        showSelected();
    }

    public void setOnTabStripSelectedIndexListener(OnTabStripSelectedIndexListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing when index is already selected.
     */
    public void setTabIndex(int index) {
        setTabIndex(index, false);
    }

    /**
     * force selects index even when it is selected already.
     */
    public void setTabIndex(int index, boolean force) {
        if (index == tabIndex && !force) {
            return;
        }
        tabIndex = index;
        showSelected();
        if (listener != null) {
            listener.onStartTabSelected(titles[index], index);
            listener.onEndTabSelected(titles[index], index);
        }
    }

    private void showSelected() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setBackgroundColor(i == tabIndex ? Color.parseColor("#5E35B1") : Color.TRANSPARENT);
            tab.setTextColor(i == tabIndex ? Color.WHITE : Color.parseColor("#424242"));
        }
    }
}
