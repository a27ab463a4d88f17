/*
 * Shows a text view whose whole text is one clickable span, drawn in a fixed blue with an
 * underline, with a click handler that does nothing.
 */
package com.normelor.xyg;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.normelor.xyg.activity.BaseActivity;

public class TestActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        SpannableString spannableString = new SpannableString("Learn more about fees");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The base call applies the default link colour and underline; the lines below
                // then override the colour.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#009ed3"));
                // The underline flag is added to the existing paint flags, so flags such as
                // anti-aliasing are kept.
                ds.setFlags(ds.getFlags() | Paint.UNDERLINE_TEXT_FLAG); // 加下划线
            }
        };
        // The span runs from 0 to the text length (21 characters for "Learn more about fees").
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
        spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.text_view)).setText(spannableString);
    }
}
