// Stand-in for the showhidepasswordedittext library, which no registry here serves: the password
// field behaves as the plain EditText it extends (the layout sets its input type).
package com.scottyab.showhidepasswordedittext

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class ShowHidePasswordEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
