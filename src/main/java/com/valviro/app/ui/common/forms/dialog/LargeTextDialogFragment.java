/*
 * Shows long text in an alert dialog as a list with one row per line, with a positive button, an
 * optional negative button and handling for cancellation, all reported to a
 * TextDialogFragmentEvents listener. newInstance puts the labels into the arguments bundle and
 * onCreate reads them and creates a builder with the custom theme. onCreateDialog may replace that
 * builder when a theme was set, then inflates the layout and adds the buttons. The body text comes
 * only from setText. Until setText has supplied non-empty text, the progress bar stays visible and
 * the list stays empty.
 */
package com.valviro.app.ui.common.forms.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.common.misc.BindableAdapter;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.valviro.core.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class LargeTextDialogFragment extends DialogFragment {

    /**
     * Created in onCreate and replaced in onCreateDialog when theme is positive.
     */
    protected AlertDialog.Builder builder;

    private ProgressBar progressBar;
    private ListView listView;
    private CharSequence contentText;


    private CharSequence title;
    private CharSequence neutralButtonText;
    private CharSequence cancelButtonText;

    TextDialogFragmentEvents textDialogFragmentEventListener;

    private int titleBarColor;

    /**
     * The default of -1 keeps the builder that onCreate made with the custom dialog theme.
     */
    private int theme = -1;

    public static LargeTextDialogFragment newInstance(CharSequence content, CharSequence title, CharSequence neutralText) {

        final LargeTextDialogFragment fragment = new LargeTextDialogFragment();
        final Bundle args = new Bundle();

        // The first argument goes under the key that onCreate reads as the positive-button label.
        args.putCharSequence("nuetralStringId", content);
        args.putCharSequence("titleStringId", title);
        // The third argument is read back in onCreate as the negative-button label; that button
        // appears only when the text is non-empty.
        args.putCharSequence("com.torravio.valviro.TextDialogFragment.cancel_id_arg", neutralText);
        fragment.setArguments(args);



        return fragment;


    }

    public void setTextDialogFragmentEventListener(TextDialogFragmentEvents textDialogFragmentEventListener) {
        this.textDialogFragmentEventListener = textDialogFragmentEventListener;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        attachEventListener(activity);

    }

    protected void attachEventListener(Activity activity) {
        // An activity that does not implement the interface leaves any listener set earlier in
        // place.
        if (activity instanceof TextDialogFragmentEvents) {

            setTextDialogFragmentEventListener((TextDialogFragmentEvents) activity);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A label set through setNeutralButtonText before onCreate takes precedence over the
        // argument.
        if (neutralButtonText == null)
            neutralButtonText = getArguments().getCharSequence("nuetralStringId");
        cancelButtonText = getArguments().getCharSequence("com.torravio.valviro.TextDialogFragment.cancel_id_arg");
        title = getArguments().getCharSequence("titleStringId");
        builder = new AlertDialog.Builder(getActivity(), R.style.Theme_AlertDialogCustom);
    }

    public void setNeutralButtonText(CharSequence neutralButtonText) {
        this.neutralButtonText = neutralButtonText;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (textDialogFragmentEventListener != null) {
            textDialogFragmentEventListener.onCancel();
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {


        // Any positive theme gets a new builder, so settings made on the onCreate builder are not
        // carried over.
        if (theme > 0) {

            builder = new AlertDialog.Builder(getActivity(), theme);
        }

        updateTitle();

        final View theView = LayoutInflater.from(getActivity()).inflate(R.layout.h_dialog_list, null);
        listView = ButterKnife.findById(theView, R.id.contentText);
        progressBar = ButterKnife.findById(theView, R.id.progressbarLoading);
        updateContentText();


        // Both null and empty text leave the dialog without a negative button.
        if (cancelButtonText != null && !cancelButtonText.toString().isEmpty()) {
            builder.setNegativeButton(cancelButtonText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (textDialogFragmentEventListener != null) {
                        textDialogFragmentEventListener.onCancel();
                    }
                    dismiss();
                }
            });
        }
        // The cancel path also calls onCancel, the same callback the negative button uses.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (textDialogFragmentEventListener != null) {
                    textDialogFragmentEventListener.onCancel();
                }
                dismiss();
            }
        });


        // The label is neutralButtonText, but the button is the positive one and fires onAccept.
        builder.setPositiveButton(neutralButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (textDialogFragmentEventListener != null) {
                    textDialogFragmentEventListener.onAccept();
                }

                dismiss();
            }
        });

        builder.setView(theView);

        return builder.create();

    }

    private void updateContentText() {
        // Null or empty content leaves the progress bar showing and the list without an adapter.
        if (!TextUtils.isEmpty(contentText)) {
            progressBar.setVisibility(View.GONE);
            // each line of the content becomes one list row
            List<String> list = TextUtils.splitText(contentText, "\n");
            LargeTextAdapter adapter = new LargeTextAdapter(getActivity(), list);
            listView.setAdapter(adapter);
        }
    }

    private void updateTitle() {
        if (title != null) {
            builder.setTitle(title);
        }
    }

    public int getTitleBarColor() {
        return titleBarColor;
    }

    public void setTitleBarColor(int titleBarColor) {
        this.titleBarColor = titleBarColor;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    public void setText(String content) {
        // If setText runs before onCreateDialog has found the views, updateContentText throws on
        // the null progress bar. The catch swallows that, and the stored text is shown once
        // onCreateDialog calls updateContentText.
        try {
            contentText = content;
            updateContentText();
            updateTitle();
        } catch (Exception e) {

        }
    }

    /**
     * Read-only adapter in which each string is one non-clickable row.
     */
    public class LargeTextAdapter extends BindableAdapter<String> {

        private List<String> data = new ArrayList<>();

        public LargeTextAdapter(Context context, List<String> data) {
            super(context);
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public String getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public boolean isEnabled(int position) {

            // Disabled rows cannot be clicked or selected in the ListView.
            return false;
        }

        @Override
        public View newView(LayoutInflater inflater, int position, ViewGroup container) {
            return inflater.inflate(R.layout.item_lg_dialog, null);
        }

        @Override
        public void bindView(String item, int position, View view) {

            // The cast assumes item_lg_dialog has a TypefaceTextView as its root; any other root
            // throws ClassCastException.
            TypefaceTextView textView = (TypefaceTextView) view;
            textView.setText(item);


        }
    }
}
