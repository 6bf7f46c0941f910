/*
 * Shows a ticket's detail: header fields for the unit, address, number, waiter and date above a
 * list of checklines that cannot be selected. The host activity must implement TicketDetailView.
 * It is captured in onAttach, notified in onViewCreated, and asked to show or hide its footer
 * views. Every header field starts invisible and appears only when updateUI receives a
 * UITicketDetail. That same call installs the scroll listener that controls pull-to-refresh.
 */
package com.valviro.app.ui.payandgo.ticket

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import com.valviro.app.R
import com.valviro.app.ui.common.fragments.BaseHeaderListFragment
import com.valviro.app.ui.utils.ViewUtils
import com.torravio.valviro.core.data.UITicketCheckline
import com.torravio.valviro.core.data.UITicketDetail
import kotlinx.android.synthetic.main.header_tickets_detail.*
import kotlinx.android.synthetic.main.layout_simple_tickets_list.*

class TicketFragment : BaseHeaderListFragment() {

    lateinit var adapter: TicketListDetailAdapter

    lateinit var view: TicketDetailView

    companion object {
        fun newInstance(): TicketFragment {
            return TicketFragment()
        }
    }

    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)
        // Throws ClassCastException if the host activity does not implement TicketDetailView.
        view = activity as TicketDetailView
    }

    override fun createAdapter() {
        adapter = TicketListDetailAdapter(activity as Context)
        // Rows are disabled, so the checklines are shown as plain content rather than selectable
        // items.
        adapter.setItemsEnabled(false)
    }

    override fun initAdapter() {
        getHeaderListView().adapter = adapter
    }

    override fun initListView() {
        super.initListView()
        initDivider()
    }

    private fun initDivider() {
        getHeaderListView().setDividerHeight(0)
    }

    override fun initHeader() {
        createHeader()
    }

    private fun createHeader() {
        getHeaderListView().setHeaderLayout(R.layout.header_tickets_detail)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // this.view is the host interface, not the inflated layout passed in as the parameter. The
        // host is notified first, and then everything is hidden until data arrives.
        this.view.onViewCreated()
        hideAllViews()
    }

    private fun initScrollListener() {
        val observer = getHeaderListView().viewTreeObserver
        // Runs on every scroll change. Refresh is enabled only while ViewUtils reports the list at
        // its top, so pulling mid-list does not trigger it.
        observer.addOnScrollChangedListener {
            setRefreshEnabled(ViewUtils.listIsAtTop(getHeaderListView()))
        }
    }

    fun updateUI(uiTicketDetail: UITicketDetail) {
        ticket_brand_title.text = uiTicketDetail.unity.description
        ticket_address.text = uiTicketDetail.address
        ticket_number.text = uiTicketDetail.ticketNumber
        ticket_waiter.text = uiTicketDetail.waiterName
        ticket_date.text = uiTicketDetail.openingDate
        // Checklines reach the adapter before the views are revealed, so the header and list
        // appear together.
        updateItems(uiTicketDetail.checklines)
        showAllViews()
    }

    private fun showAllViews() {
        ticket_brand_title.visibility = View.VISIBLE
        ticket_address.visibility = View.VISIBLE
        ticket_number_title.visibility = View.VISIBLE
        ticket_number.visibility = View.VISIBLE
        ticket_date.visibility = View.VISIBLE
        ticket_waiter.visibility = View.VISIBLE
        ticket_waiter_title.visibility = View.VISIBLE
        view.showAllFooterViews()
        // The listener is installed only here, so refresh gating starts once a ticket has been
        // shown.
        initScrollListener()
    }

    private fun hideAllViews() {
        ticket_brand_title.visibility = View.INVISIBLE
        ticket_address.visibility = View.INVISIBLE
        ticket_number_title.visibility = View.INVISIBLE
        ticket_number.visibility = View.INVISIBLE
        ticket_date.visibility = View.INVISIBLE
        ticket_waiter.visibility = View.INVISIBLE
        ticket_waiter_title.visibility = View.INVISIBLE
        view.hideAllFooterViews()
    }

    private fun updateItems(items: MutableList<out UITicketCheckline>) {
        adapter.updateContent(items)
    }

    // Heights are measured values and read 0 until layout has run.
    fun getHeaderHeight(): Int {
        return ticket_header.height
    }

    fun getListContainerHeight(): Int {
        return containerList.height
    }

    override fun getListViewLayoutRes(): Int {
        return R.layout.layout_simple_tickets_list
    }
}
