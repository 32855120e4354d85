/*
 * Types a text out on the main thread. displayTextWithAnimation stores the text and posts
 * characterAdder, which shows one more character on each run and reposts itself until all of it is
 * shown.
 */
package com.seltatix.horoscopeandzodiac2020.Util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that types its text out one character at a time.
 */
public class TypeWriterTextView extends TextView {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CharSequence text = "";
    private int index;
    private long characterDelay = 100L;

    /**
     * Each run widens the shown prefix by one, so a 5-character text takes 5 runs, about 500 ms at
     * the default delay.
     */
    private final Runnable characterAdder = new Runnable() {
        @Override
        public void run() {
            setText(text.subSequence(0, ++index));
            if (index < text.length()) {
                handler.postDelayed(this, characterDelay);
            }
        }
    };

    public TypeWriterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void displayTextWithAnimation(CharSequence text) {
        this.text = text;
        index = 0;
        setText("");
        // Dropping a pending run first keeps an earlier animation from typing into the new text;
        // an empty text posts nothing.
        handler.removeCallbacks(characterAdder);
        if (text.length() > 0) {
            handler.postDelayed(characterAdder, characterDelay);
        }
    }

    public void setCharacterDelay(long millis) {
        characterDelay = millis;
    }
}
