// Stand-in for BandCardEditText (library not served): a plain EditText for bank card numbers.
package com.example.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText for a bank card number.
 */
public class BandCardEditText extends EditText {
    public BandCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
