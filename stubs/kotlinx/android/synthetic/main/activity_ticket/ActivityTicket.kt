// Small working replacement for the Kotlin Android Extensions synthetic views of layout activity_ticket
// (the compiler plugin no longer works with this Kotlin): the views found by id.
package kotlinx.android.synthetic.main.activity_ticket

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import com.valviro.app.R

val Activity.ticket_panel: LinearLayout
    get() = findViewById<LinearLayout>(R.id.ticket_panel)!!

val Activity.header_panel: View
    get() = findViewById<View>(R.id.header_panel)!!

val Activity.ticket_pay_button: View
    get() = findViewById<View>(R.id.ticket_pay_button)!!

val Activity.collapseExpandIcon: ImageView
    get() = findViewById<ImageView>(R.id.collapseExpandIcon)!!

val Activity.scrollViewContainer: ScrollView
    get() = findViewById<ScrollView>(R.id.scrollViewContainer)!!

val Activity.containerPaymentsWithTitle: View
    get() = findViewById<View>(R.id.containerPaymentsWithTitle)!!

val Activity.containerPaymentsOnPanel: LinearLayout
    get() = findViewById<LinearLayout>(R.id.containerPaymentsOnPanel)!!

val Activity.containerPromotionsWithTitle: View
    get() = findViewById<View>(R.id.containerPromotionsWithTitle)!!

val Activity.containerPromotionsOnPanel: LinearLayout
    get() = findViewById<LinearLayout>(R.id.containerPromotionsOnPanel)!!
