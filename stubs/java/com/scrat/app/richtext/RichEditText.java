package com.scrat.app.richtext;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Stand-in for the RichEditText library: an EditText that shows HTML text.
 */
public class RichEditText extends EditText {

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void fromHtml(String source) {
        setText(Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY));
    }
}
