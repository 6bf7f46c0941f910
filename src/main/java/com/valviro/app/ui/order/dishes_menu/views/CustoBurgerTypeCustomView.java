/*
 * Shows one burger-type choice as an icon above a name label and a size label, and colours all
 * three with one of two colours depending on whether the view is selected. The option model's icon
 * code is looked up in the nested enum to get the drawable and string resources, so a code the
 * enum does not know is shown as the TERNERA entry. Clicks on the icon go to the listener passed
 * in. setSelected recolours the view and records the model's id for getSelectedId.
 */
package com.valviro.app.ui.order.dishes_menu.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.utils.ViewUtils;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.sushimenu.app.ui.customview.MultiOptionViewBase.MultiOptionViewModel;

public class CustoBurgerTypeCustomView extends LinearLayout {

    @BindView(R.id.img_item_icon)
    ImageView icon;
    @BindView(R.id.img_item_policy_name)
    TypefaceTextView nameView;
    @BindView(R.id.img_item_size)
    TypefaceTextView sizeView;
    /**
     * Both colours are read once in initCommons; selectedColor is used while selected and color
     * otherwise.
     */
    private int selectedColor;
    private int color;

    /**
     * Null until setSelected runs; every setSelected call, true or false, stores the model's id
     * here.
     */
    private String selectedId = null;

    OnItemClickListener onItemClickListener;
    /**
     * This listener is attached only to the icon image, so the View passed on is that ImageView,
     * which CustoBurgerTypeOptionView compares with each child's img_item_icon.
     */
    OnClickListener clickListener = new OnClickListener() {
        @Override public void onClick(View v) {
            onItemClickListener.onClick(v);
        }
    };
    private MultiOptionViewModel multiOptionViewModel;

    public CustoBurgerTypeCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustoBurgerTypeCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The fields are assigned before init() so that init can draw the model's text and icon
     * straight away.
     */
    public CustoBurgerTypeCustomView(Context context, MultiOptionViewModel multiOptionViewModel, OnItemClickListener onItemClickListener) {
        super(context);
        this.multiOptionViewModel = multiOptionViewModel;
        this.onItemClickListener = onItemClickListener;
        init();
    }

    private void init() {
        setGravity(Gravity.BOTTOM);
        setOrientation(VERTICAL);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the layout is added to this view and the returned root is this
        // view itself, so binding against it finds the three child views.
        View rootView = inflater.inflate(R.layout.view_item_custo_burger_type, this, true);

        // Binding must come before initCommons, because initCommons sets a listener on icon.
        ButterKnife.bind(this, rootView);

        initCommons();

        // The XML constructors leave the model null, so nothing is drawn there; in the model
        // constructor the view starts in the unselected colour.
        if (multiOptionViewModel != null) {
            setText(false);
            setIcon(false);
        }
    }

    private void initCommons() {
        icon.setOnClickListener(clickListener);
        color = getResources().getColor(R.color.gray_custo_burger);
        selectedColor = getResources().getColor(R.color.yellow_custo_burger);
    }

    private void setText(boolean selected) {
        // The enum is looked up from the model's icon code on every call; for example, the code
        // BRGMA gives TERNERA_GRANDE's name and big-size strings.
        CustoBurgerTypeEnum custoBurgerTypeEnum = CustoBurgerTypeEnum.fromIcon(multiOptionViewModel.getIcon());

        nameView.setText(custoBurgerTypeEnum.getName());
        sizeView.setText(custoBurgerTypeEnum.getSizeDescription());
        nameView.setTextColor(selected ? selectedColor : color);
        sizeView.setTextColor(selected ? selectedColor : color);
    }

    private void setIcon(boolean selected) {
        CustoBurgerTypeEnum custoBurgerTypeEnum = CustoBurgerTypeEnum.fromIcon(multiOptionViewModel.getIcon());

        // Tints the enum's drawable with the same state colour as the labels through ViewUtils.
        Drawable drawable = ViewUtils.getColoredDrawable(getContext(), custoBurgerTypeEnum.getDrawableRes(), selected ? selectedColor : color);
        icon.setImageDrawable(drawable);
    }

    @Override public void setSelected(boolean selected) {
        // The base class updates its selected state first, and then the labels and the icon are
        // recoloured to match it.
        super.setSelected(selected);
        setText(selected);
        setIcon(selected);
        selectedId = multiOptionViewModel.getId();
    }

    public interface OnItemClickListener {
        void onClick(View v);
    }

    public String getSelectedId() {
        return selectedId;
    }

    /**
     * Maps a model icon code to a drawable and to name and size string resources; TERNERA and
     * TERNERA_GRANDE share a name string but have different size text and images.
     */
    enum CustoBurgerTypeEnum {

        POLLO("CHICKEN", R.drawable.ic_pollo, R.string.custo_burger_item_name_1, R.string.custo_burger_item_size_chicken),
        TERNERA("BRGMIN", R.drawable.ic_bocata, R.string.custo_burger_item_name_2, R.string.custo_burger_item_size),
        TERNERA_GRANDE("BRGMA", R.drawable.ic_bocata_grande, R.string.custo_burger_item_name_2, R.string.custo_burger_item_size_big),
        FALAFEL("BRGFA", R.drawable.ic_falafel, R.string.custo_burger_item_name_3, R.string.custo_burger_item_size);

        private String iconName;
        private int drawableRes;
        private int name;
        private int sizeDescription;

        CustoBurgerTypeEnum(String iconName, int drawableRes, int name, int sizeDescription) {
            this.iconName = iconName;
            this.drawableRes = drawableRes;
            this.name = name;
            this.sizeDescription = sizeDescription;
        }

        /**
         * equals is called on each constant's code, so a null code does not throw; a null code and
         * any code with no match, such as XYZ, fall through to TERNERA, and the match is
         * case-sensitive.
         */
        public static CustoBurgerTypeEnum fromIcon(String type) {
            if (POLLO.iconName.equals(type)) {
                return POLLO;
            } else if (TERNERA.iconName.equals(type)) {
                return TERNERA;
            } else if (TERNERA_GRANDE.iconName.equals(type)) {
                return TERNERA_GRANDE;
            } else if (FALAFEL.iconName.equals(type)) {
                return FALAFEL;
            } else {
                return TERNERA;
            }
        }

        public int getDrawableRes() {
            return drawableRes;
        }

        public int getName() {
            return name;
        }

        public int getSizeDescription() {
            return sizeDescription;
        }
    }
}
