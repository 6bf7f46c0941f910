// Small working replacement for the Kotlin Android Extensions synthetic views of layout activity_ticket
// (the compiler plugin no longer works with this Kotlin): the views found by id.
package kotlinx.android.synthetic.main.activity_ticket

import android.app.Activity
import android.view.View
import com.valviro.app.R

val Activity.ticket_panel: View
    get() = findViewById<View>(R.id.ticket_panel)!!

val Activity.header_panel: View
    get() = findViewById<View>(R.id.header_panel)!!

val Activity.ticket_pay_button: View
    get() = findViewById<View>(R.id.ticket_pay_button)!!
