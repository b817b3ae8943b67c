// Stand-in for OtpView (com.github.mukeshsolanki:android-otpview-pinview, not served): an EditText
// that takes only digits. The app only declares it in a layout and binding; it sets no listener.
package com.mukesh;

import android.content.Context;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * No per-digit boxes, unlike the library.
 */
public class OtpView extends AppCompatEditText {

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setKeyListener(DigitsKeyListener.getInstance("0123456789"));
    }
}
