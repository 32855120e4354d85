package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Replacement for MaterialIconView, which no registry here serves. Only View calls are made on
 * it: instead of an icon it shows the word for its action on the solid background that the layout
 * gives it.
 */
public class MaterialIconView extends TextView {

    public MaterialIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
