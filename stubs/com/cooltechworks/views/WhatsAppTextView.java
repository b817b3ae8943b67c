// Stand-in for WhatsAppTextView (com.github.sharish:WhatsAppTextView, not served): a TextView that
// shows WhatsApp markup (*bold*, _italic_, ~strike~) as styled text and, once a click callback is
// set, makes every #hashtag a link that hands the tag (with its '#') to the callback.
package com.cooltechworks.views;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WhatsAppTextView extends AppCompatTextView {

    public interface TextClickCallback {
        void onTextClick(String text);
    }

    private static final Pattern MARKUP = Pattern.compile("([*_~])(\\S(?:.*?\\S)?)\\1");
    private static final Pattern HASHTAG = Pattern.compile("#[\\p{L}\\p{N}_]+");

    private TextClickCallback callback;
    private CharSequence raw;

    public WhatsAppTextView(Context context) {
        super(context);
    }

    public WhatsAppTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WhatsAppTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextClickCallback(TextClickCallback callback) {
        this.callback = callback;
        if (raw != null) setText(raw);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        raw = text;
        super.setText(text == null ? null : format(text), type == BufferType.NORMAL ? BufferType.SPANNABLE : type);
    }

    private CharSequence format(CharSequence text) {
        SpannableStringBuilder out = new SpannableStringBuilder(text);
        Matcher m = MARKUP.matcher(out);
        int from = 0;
        while (m.find(from)) {
            int start = m.start(), end = m.end();
            Object style;
            switch (m.group(1)) {
                case "*": style = new StyleSpan(Typeface.BOLD); break;
                case "_": style = new StyleSpan(Typeface.ITALIC); break;
                default: style = new StrikethroughSpan(); break;
            }
            out.delete(end - 1, end);
            out.delete(start, start + 1);
            out.setSpan(style, start, end - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = end - 2;
            m = MARKUP.matcher(out);
        }
        if (callback != null) {
            Matcher tags = HASHTAG.matcher(out);
            while (tags.find()) {
                String tag = tags.group();
                out.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (callback != null) callback.onTextClick(tag);
                    }
                }, tags.start(), tags.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return out;
    }
}
