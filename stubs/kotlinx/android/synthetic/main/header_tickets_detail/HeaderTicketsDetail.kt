// Small working replacement for the Kotlin Android Extensions views of layout header_tickets_detail (the
// plugin no longer works with this Kotlin): the views found by id in the fragment's view.
package kotlinx.android.synthetic.main.header_tickets_detail

import android.support.v4.app.Fragment
import android.view.View
import android.widget.TextView
import com.valviro.app.R

val Fragment.ticket_header: View
    get() = view!!.findViewById<View>(R.id.ticket_header)!!

val Fragment.ticket_brand_title: TextView
    get() = view!!.findViewById<TextView>(R.id.ticket_brand_title)!!

val Fragment.ticket_address: TextView
    get() = view!!.findViewById<TextView>(R.id.ticket_address)!!

val Fragment.ticket_number_title: View
    get() = view!!.findViewById<View>(R.id.ticket_number_title)!!

val Fragment.ticket_number: TextView
    get() = view!!.findViewById<TextView>(R.id.ticket_number)!!

val Fragment.ticket_waiter_title: View
    get() = view!!.findViewById<View>(R.id.ticket_waiter_title)!!

val Fragment.ticket_waiter: TextView
    get() = view!!.findViewById<TextView>(R.id.ticket_waiter)!!

val Fragment.ticket_date: TextView
    get() = view!!.findViewById<TextView>(R.id.ticket_date)!!
