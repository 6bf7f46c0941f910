// Small working replacement for the Kotlin Android Extensions views of layout layout_simple_tickets_list
// (the plugin no longer works with this Kotlin): the views found by id in the fragment's view.
package kotlinx.android.synthetic.main.layout_simple_tickets_list

import android.support.v4.app.Fragment
import android.view.View
import com.valviro.app.R

val Fragment.containerList: View
    get() = view!!.findViewById<View>(R.id.containerList)!!
