// Stand-in for the searchablespinner library, which no registry here serves: the spinner behaves
// as the plain Spinner it extends, without the search dialog.
package pl.utkala.searchablespinner

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

class SearchableSpinner(context: Context, attrs: AttributeSet?) : AppCompatSpinner(context, attrs)
