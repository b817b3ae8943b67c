package com.ralteria.letsupapp.util

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The mobile number box of the login screen (layout fragment_login_mob, id mobNoEditText); an
 * ordinary edit text that the login fragment fills and reads.
 */
class MobileSuggestionEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr)
