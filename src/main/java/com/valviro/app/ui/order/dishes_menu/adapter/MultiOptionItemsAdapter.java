/*
 * Shows a list of priced options, each row with its text and a formatted surcharge. When
 * multiSelection is on, tapping a row toggles the selected flag of the matching Item. The items
 * array is the only selection state: rows repaint from it and getAllSelectedItems reads it. Index
 * 0 acts as an exclusive option, so selecting it clears all others and selecting any other row
 * clears it.
 */
package com.valviro.app.ui.order.dishes_menu.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.valviro.core.data.Amount;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MultiOptionItemsAdapter extends ArrayAdapter<MultiOptionItemsAdapter.Item> {

    /**
     * This is the same array passed to ArrayAdapter, so flag changes here are what later calls to
     * getView display.
     */
    Item[] items = null;

    private boolean multiSelection = false;

    public MultiOptionItemsAdapter(Context context, Item[] items, boolean multiSelection) {
        super(context, R.layout.multi_option_item, items);
        this.items = items;
        this.multiSelection = multiSelection;
    }

    @NonNull @Override public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        final ViewHolder tag;
        // A recycled row reuses its holder, so text, price, position and selection below are
        // rewritten for the new position each time.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.multi_option_item, parent, false);
            tag = new ViewHolder(view);
            view.setTag(tag);
        } else {
            tag = (ViewHolder) view.getTag();
        }

        setText(tag.textView, position);
        setPrice(tag.priceView, position);
        // The click listener captures the holder, not the position, so storing the position here
        // makes a recycled row act on the item it currently shows.
        tag.position = position;

        // Without multiSelection the row's background and click listener are not set here.
        if (multiSelection) {
            setSelected(tag, items[position].isSelected());
            tag.rlBackground.setClickable(true);
            // Each bind installs a new listener, replacing the one from the row's previous
            // position.
            tag.rlBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (items[tag.position].selected) {
                        setSelected(tag, false);
                    }else{
                        setSelected(tag, true);
                    }
                }
            });
        }

        return view;
    }

    private void setText(TypefaceTextView textView, int position) {
        textView.setText(items[position].text);
    }

    /**
     * Items are matched by displayed text, not by index, so every item whose text equals the row's
     * text gets the flag. A null text in any item throws here. Example: with item 0 selected,
     * tapping row 2 sets item 2, paints row 2 white, clears item 0 and refreshes so row 0 repaints
     * unselected.
     */
    final void setSelected(MultiOptionItemsAdapter.ViewHolder tag, boolean selected) {

        for (int i=0; i< items.length; i++){
            if (items[i].text.equals(tag.textView.getText().toString())){
                this.items[i].selected = selected;
            }
        }

        // Only the tapped row is repainted directly; other rows change through the
        // notifyDataSetChanged calls below.
        selectBackground(tag, selected);

        if(selected && tag.position != 0 && items[0].isSelected()){
            items[0].selected = false;
            notifyDataSetChanged();
        }

        // unselectAllOptions also clears item 0, so its flag is set again right after.
        if(selected && tag.position == 0){
            unselectAllOptions();
            items[tag.position].selected = selected;
            notifyDataSetChanged();
        }
    }

    private void selectBackground(final ViewHolder tag, final boolean selected) {

        if (selected){
            tag.rlBackground.setBackgroundResource(R.color.white);
        }else{
            tag.rlBackground.setBackgroundResource(R.drawable.jp_card_view_border);
        }
    }

    private void setPrice(TypefaceTextView textView, int position) {
        // A null price throws at intValue(); Amount turns the integer into the value shown to the
        // user.
        Amount amount = new Amount(items[position].price.intValue());
        float amountValue = amount.getViewAmount();
        // The pattern gives at least one whole digit and exactly two decimals, with the default
        // locale's separator; for example 1.5 shows as "+ 1.50€".
        DecimalFormat df = new DecimalFormat("#0.00");

        textView.setText("+ " +df.format(amountValue)+ "\u20ac");

        // A surcharge of zero or less hides the price view entirely.
        if(amountValue > 0){
            textView.setVisibility(View.VISIBLE);
        }else{
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * This changes flags only; views repaint after notifyDataSetChanged, which setSelected calls
     * for index 0.
     */
    public void unselectAllOptions(){

        for (int i=0; i< items.length; i++){
            this.items[i].selected = false;
        }
    }

    /**
     * Returns the selected items in array order, or an empty list when none are selected.
     */
    public List<Item> getAllSelectedItems(){

        List<Item> itemList = new ArrayList<Item>();

        for (int i=0; i< items.length; i++){
            if(this.items[i].selected){
                itemList.add(this.items[i]);
            }
        }
        return itemList;
    }

    /**
     * Text and price are fixed once built; selected is the only mutable field and is changed
     * directly by the adapter.
     */
    public static class Item {

        final String text;
        final Integer price;

        boolean selected;

        public Item(String text, Integer price, boolean selected) {
            this.text = text;
            this.price = price;
            this.selected = selected;
        }

        public String getText(){
            return this.text;
        }

        public Integer getPrice(){
            return this.price;
        }

        public boolean isSelected(){
            return this.selected;
        }

    }

    /**
     * ButterKnife binds the three views by id once, when the holder is created; position is
     * refreshed on every getView.
     */
    static class ViewHolder {
        @BindView(R.id.text)
        TypefaceTextView textView;
        @BindView(R.id.price)
        TypefaceTextView priceView;

        @BindView(R.id.rl_background)
        RelativeLayout rlBackground;

        int position;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
