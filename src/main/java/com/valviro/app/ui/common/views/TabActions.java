/*
 * Builds a horizontal bar of TabAction children from string and icon arrays named in XML, and
 * reports which tab was clicked. The constructor reads the attributes, then initTabs creates one
 * tab per title, each tagged with its position so a click maps back to an index. The tabs list
 * follows the child views in the same order. onClick notifies the listener and then marks only the
 * clicked tab as selected. Disabling the bar disables every tab and hides the whole bar.
 */
package com.valviro.app.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.valviro.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Generic class to show tabs at the actions
 */
public class TabActions extends LinearLayout implements View.OnClickListener {


    private final Context context;
    private OnTabClickListener listener;
    /**
     * Kept in the same order as the child views, so each tab's position here equals its Integer
     * tag.
     */
    private ArrayList<TabAction> tabs;
    private int tabTextsValuesRes;
    private int tabIconsValuesRes;
    private int tabIconsTextSize;
    private boolean showSeparator = true;
    private int iconColor;

    public TabActions(Context context, AttributeSet attrs) {
        // Uses the platform button bar style as the default style.
        this(context, attrs, android.R.attr.buttonBarStyle);
    }

    public TabActions(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        tabs = new ArrayList<>();
        setBackgroundResource(R.drawable.home_bottom_bar_bg);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ActionsTabHost, 0, 0);
        tabTextsValuesRes = typedArray.getResourceId(0, 0);
        tabIconsValuesRes = typedArray.getResourceId(4, 0);
        // Indexes are positions in the ActionsTabHost styleable. The icon color falls back to the
        // orange resource, and the text size falls back to the home tabs dimension.
        int iconColorRes = typedArray.getResourceId(1, R.color.orange_f68c44);
        showSeparator = typedArray.getBoolean(2, true);
        tabIconsTextSize = typedArray.getDimensionPixelSize(3, getResources().getDimensionPixelSize(R.dimen.home_tabs_icon_text_size));
        iconColor = getResources().getColor(iconColorRes);
        typedArray.recycle();

        // Must run after the attributes are read, since creating tabs uses the titles, icons,
        // color and text size stored above.
        initTabs();
    }

    public TabActions(Context context) {
        this(context, null);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (TabAction tab : tabs) {
            tab.setEnabled(enabled);
        }

        if (!enabled) {
            // GONE rather than INVISIBLE, so a disabled bar takes no layout space.
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    public void setTabVisibility(int tabIndex, boolean visible) {
        // An index past the end is ignored.
        if (tabIndex < tabs.size()) {
            tabs.get(tabIndex).setVisibility(visible ? VISIBLE : GONE);
        }
    }

    private void initTabs() {
        // In the layout editor, when no titles are set, three placeholder tabs with placeholder
        // icons are shown.
        if (isInEditMode() && tabTextsValuesRes == 0) {
            String[] titlesPlaceHolder = new String[]{"Tab 1", "Tab 2", "Tab 3"};
            TypedArray icons = getContext().getResources().obtainTypedArray(R.array.tabs_icons_placeholder);
            setTabs(titlesPlaceHolder, icons);
        } else if (tabTextsValuesRes != 0) {
            String[] titles = context.getResources().getStringArray(tabTextsValuesRes);
            TypedArray icons = getContext().getResources().obtainTypedArray(tabIconsValuesRes);
            // Tabs are built only when titles and icons pair up one to one; otherwise no tabs are
            // added, and the icon array is still recycled.
            if (titles.length == icons.length()) setTabs(titles, icons);
            else icons.recycle();
        }

        int showDividers = showSeparator ? SHOW_DIVIDER_MIDDLE : SHOW_DIVIDER_NONE;
        setShowDividers(showDividers);
    }

    public void setTabs(String[] titles, TypedArray icons) {
        // Clearing both the views and the list restarts the tag numbering at 0.
        removeAllViews();
        tabs.clear();
        for (int i = 0; i < titles.length; i++) {
            // Each title takes the icon at the same index, and -1 is passed when that slot has no
            // resource.
            addView(generateTab(titles[i], icons.getResourceId(i, -1)));
        }
        // This recycles the caller's TypedArray, so the caller cannot reuse it after this call.
        icons.recycle();
    }

    private TabAction generateTab(String title, int icon) {
        TabAction retTab = new TabAction(getContext());
        // The tag is set before addTab, so it equals the tab's list index; the third tab, for
        // example, gets tag 2.
        retTab.setTag(tabs.size());
        retTab.setOnClickListener(this);
        retTab.setText(title);
        retTab.setTextSize(tabIconsTextSize);
        retTab.setIcon(icon, iconColor);
        addTab(retTab);
        return retTab;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < getTabs().size(); i++) {
            // Tags are compared with equals because they are boxed Integers.
            if (getTabs().get(i).getTag().equals(v.getTag())) {
                if (getListener() != null) getListener().onTabClick(i);
                break;
            }
        }
        Integer tag = (Integer) v.getTag();
        // The selection is updated even when no listener is set.
        updateSelections(tag);
    }

    public List<TabAction> getTabs() {
        return tabs;
    }

    public OnTabClickListener getListener() {
        return listener;
    }

    /**
     * updating the selection state
     *
     * @param index index of the selected tab
     */
    public void updateSelections(int index) {
        for (int i = 0; i < tabs.size(); i++) {
            // When index is in range, exactly one tab ends up selected; an out-of-range index
            // leaves every tab unselected.
            tabs.get(i).setSelected(index == i);
        }
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    public void addTab(TabAction tab) {
        tabs.add(tab);
    }

    public interface OnTabClickListener {
        void onTabClick(int position);
    }

}
